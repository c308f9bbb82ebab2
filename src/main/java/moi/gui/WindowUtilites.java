package moi.gui;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import moi.variables.Globals;

public class WindowUtilites
{
    // Name and size of the image window last activated
    public static String imageInfo = "No image";

    private static JInternalFrame imageInfoFrame;
    private static JLabel imageInfoLabel;

    // Shows the Image Information window, made anew only once closed, on the current desktop
    public static void showImageInfoFrame()
    {
	if( imageInfoFrame == null || imageInfoFrame.isClosed() )
	{
	    imageInfoFrame = new JInternalFrame( "Image Information" );
	    imageInfoLabel = new JLabel();
	    imageInfoFrame.getContentPane().add( imageInfoLabel );
	    imageInfoFrame.setSize( 220, 100 );
	}
	// A new desktop takes the window over
	if( imageInfoFrame.getParent() != Globals.desktopPane )
	    Globals.desktopPane.add( imageInfoFrame );

	imageInfoLabel.setText( imageInfo );
	imageInfoFrame.setVisible( true );
    }
}
