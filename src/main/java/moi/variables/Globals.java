package moi.variables;

import javax.swing.JFrame;

import moi.gui.MicroObsDesktopPane;

public class Globals
{
    public static JFrame applicationFrame;
    public static MicroObsDesktopPane desktopPane;

    // Java version, e.g. 1.42 for 1.4.2
    public static double javaVersion;

    public static int initDesktopWidth = 800;
    public static int initDesktopHeight = 600;
}
