/*
 * Opens image files as internal frames on the shared desktop and shuts the application down.
 * openLocalDocument reads the file with ImageIO, reports failure in a message dialog over the
 * application frame, and otherwise shows the image in a scrollable frame. That frame is tagged
 * with an "imageInfo" client property of name and pixel size, and then selected. quit disposes
 * every internal frame, then the main frame, then exits with status 0. Both read Globals, so the
 * frame and desktop must already exist.
 */
package moi.gui;

import java.awt.image.BufferedImage;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import moi.variables.Globals;

public class DocumentAdministration
{
    // Opens an image file in a selected window of its own; any other file gives a message
    public static void openLocalDocument( String filename )
    {
	File file = new File( filename );
	BufferedImage image = null;
	try
	{
	    // ImageIO.read gives null when no reader knows the format, and a swallowed IOException
	    // also leaves null, so one check covers both.
	    image = ImageIO.read( file );
	}
	catch( IOException e )
	{
	}
	if( image == null )
	{
	    JOptionPane.showMessageDialog( Globals.applicationFrame,
					   "Cannot open " + filename + " as an image" );
	    return;
	}

	JInternalFrame frame = new JInternalFrame( file.getName(), true, true, true, true );
	// Read back on activation, e.g. "a.png: 30 x 20" for a 30 by 20 image.
	frame.putClientProperty( "imageInfo",
				 file.getName() + ": " + image.getWidth() + " x " + image.getHeight() );
	frame.getContentPane().add( new JScrollPane( new JLabel( new ImageIcon( image ) ) ) );
	frame.pack();

	// Right of the Image Information window
	frame.setLocation( 220, 0 );
	Globals.desktopPane.add( frame );
	frame.setVisible( true );
	try
	{
	    // A veto is ignored and leaves the frame unselected.
	    frame.setSelected( true );
	}
	catch( PropertyVetoException e )
	{
	}
    }

    public static void quit()
    {
	JInternalFrame[] frames = Globals.desktopPane.getAllFrames();
	for( int i = 0; i < frames.length; i++ )
	    frames[i].dispose();

	Globals.applicationFrame.dispose();
	System.exit( 0 );
    }
}
