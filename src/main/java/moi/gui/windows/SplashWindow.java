package moi.gui.windows;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.Timer;

import lib.GraphicsUtilities;

// Shows the image centred on the screen for waitTime ms or until clicked, then the frame
public class SplashWindow
    extends JWindow
{
    public SplashWindow( final JFrame frame, Frame owner, String image, int waitTime )
    {
	super( owner );
	getContentPane().add( new JLabel( new ImageIcon( GraphicsUtilities.loadImage( image ) ) ) );
	pack();
	setLocationRelativeTo( null );

	final Timer timer = new Timer( waitTime, new ActionListener()
	    {
		public void actionPerformed( ActionEvent e )
		{
		    dispose();
		    frame.setVisible( true );
		}
	    } );
	timer.setRepeats( false );

	// A click makes the timer fire at once
	addMouseListener( new MouseAdapter()
	    {
		public void mousePressed( MouseEvent e )
		{
		    timer.setInitialDelay( 0 );
		    timer.restart();
		}
	    } );

	setVisible( true );
	timer.start();
    }
}
