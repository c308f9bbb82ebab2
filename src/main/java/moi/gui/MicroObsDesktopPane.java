/*
 * A desktop pane adding nothing to JDesktopPane; Globals holds the shared one.
 */
package moi.gui;

import javax.swing.JDesktopPane;

public class MicroObsDesktopPane
    extends JDesktopPane
{
}
