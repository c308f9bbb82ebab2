/*
 * Static state shared across the GUI: the main frame and desktop, a Java version number and the
 * initial desktop size.
 */
package moi.variables;

import javax.swing.JFrame;

import moi.gui.MicroObsDesktopPane;

public class Globals
{
    public static JFrame applicationFrame;
    public static MicroObsDesktopPane desktopPane;

    public static double javaVersion;

    public static int initDesktopWidth = 800;
    public static int initDesktopHeight = 600;
}
