/*
 * A modeless dialog, built and shown by its constructor, titled "About" plus the application
 * frame's title, showing the about image centred over that frame.
 */
package moi.gui.dialogs;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;

import lib.GraphicsUtilities;

import moi.variables.Globals;
import moi.variables.Resources;

public class AboutDialog
    extends JDialog
{
    public AboutDialog()
    {
	super( Globals.applicationFrame, "About " + Globals.applicationFrame.getTitle(), false );
	setDefaultCloseOperation( DISPOSE_ON_CLOSE );
	getContentPane().add( new JLabel( new ImageIcon( GraphicsUtilities.loadImage( Resources.aboutImage ) ) ) );
	pack();
	setLocationRelativeTo( Globals.applicationFrame );
	setVisible( true );
    }
}
