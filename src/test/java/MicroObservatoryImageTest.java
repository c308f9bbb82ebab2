/*
 * Drives the application end to end through Swing. Each test starts from a fresh frame, acts
 * through menus, direct calls or Mac application events, and checks the resulting windows, dialogs
 * and desktop frames. Helpers poll for showing windows, close message dialogs and return their
 * text, write temporary PNG images and click menu items. Another helper traps System.exit with a
 * security manager, so quitting can be checked without ending the test run.
 */
import static org.junit.Assert.*;

import com.apple.eawt.*;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.security.Permission;

import javax.imageio.ImageIO;
import javax.swing.*;

import lib.BrowserControl;

import moi.gui.DocumentAdministration;
import moi.gui.dialogs.AboutDialog;
import moi.gui.windows.SplashWindow;
import moi.variables.Globals;

import org.junit.*;

public class MicroObservatoryImageTest
{
    @Before
    public void newFrame() throws Exception
    {
	// Waiting on the event thread means the new frame is built before the test body runs; the
	// tests then reach it through Globals.applicationFrame.
	SwingUtilities.invokeAndWait( new Runnable()
	    {
		public void run()
		{
		    if( Globals.applicationFrame != null )
			Globals.applicationFrame.dispose();
		    new MicroObservatoryImage().setVisible( true );
		}
	    } );
    }

    static Window showing( Class c ) throws Exception
    {
	// Up to 50 passes with a 100 ms sleep after each miss, about 5 s, before giving up with null.
	for( int t = 0; t < 50; t++, Thread.sleep( 100 ) )
	{
	    Window[] windows = Window.getWindows();
	    for( int i = 0; i < windows.length; i++ )
		if( c.isInstance( windows[i] ) && windows[i].isShowing() )
		    return( windows[i] );
	}
	return( null );
    }

    static Object message() throws Exception
    {
	// A JOptionPane message dialog is a JDialog whose content pane holds the option pane as its
	// first component.
	JDialog dialog = (JDialog) showing( JDialog.class );
	// Disposing the modal dialog lets the code that showed it carry on.
	dialog.dispose();
	return( ((JOptionPane) dialog.getContentPane().getComponent( 0 )).getMessage() );
    }

    static String image( int width, int height ) throws Exception
    {
	File file = File.createTempFile( "image", ".png" );
	// A blank RGB image of the given size, so the opened window reports exactly these dimensions.
	ImageIO.write( new BufferedImage( width, height, BufferedImage.TYPE_INT_RGB ), "png", file );
	return( file.getPath() );
    }

    static Runnable menuItem( final int menu, final int item )
    {
	return( new Runnable()
	    {
		public void run()
		{
		    // Indices follow MenuManager's order: (1, 0) is Help > About and (0, 1) is File >
		    // Quit.
		    Globals.applicationFrame.getJMenuBar().getMenu( menu ).getItem( item ).doClick();
		}
	    } );
    }

    static void checkQuit( Runnable quit ) throws Exception
    {
	final int[] status = { -1 };
	// Allowing every other permission keeps the test able to remove this manager afterwards.
	System.setSecurityManager( new SecurityManager()
	    {
		public void checkPermission( Permission p )
		{
		}

		public void checkExit( int s )
		{
		    status[0] = s;
		    // Throwing stops the exit, so the JVM keeps running; the exception then surfaces from
		    // invokeAndWait and is swallowed below.
		    throw new SecurityException();
		}
	    } );
	try
	{
	    SwingUtilities.invokeAndWait( quit );
	}
	catch( Exception e )
	{
	}
	System.setSecurityManager( null );
	// Quitting must have asked for status 0, closed all internal frames and disposed the main
	// frame.
	assertEquals( 0, status[0] );
	assertEquals( 0, Globals.desktopPane.getAllFrames().length );
	assertFalse( Globals.applicationFrame.isDisplayable() );
    }

    @Test( timeout = 9000 )
    public void start() throws Exception
    {
	System.setProperty( "java.version", "17" );
	MicroObservatoryImage.main( null );
	Window splash = showing( SplashWindow.class );
	// A press makes the splash timer fire at once, so the frame appears without the full wait.
	splash.dispatchEvent( new MouseEvent( splash, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false ) );
	while( !Globals.applicationFrame.isShowing() )
	    Thread.sleep( 100 );
	assertFalse( splash.isShowing() );
	JMenuBar bar = Globals.applicationFrame.getJMenuBar();
	assertEquals( "File", bar.getMenu( 0 ).getText() );
	assertEquals( "Help", bar.getMenu( 1 ).getText() );
	assertEquals( "Image Information", Globals.desktopPane.getAllFrames()[ 0 ].getTitle() );
    }

    @Test
    public void javaCheck() throws Exception
    {
	// 1.41 passes silently; 1.4 fails and shows a message first.
	Globals.javaVersion = 1.41;
	assertTrue( MicroObservatoryImage.checkComputerConfiguration() );
	Globals.javaVersion = 1.4;
	final boolean[] passed = { true };
	// The failing check shows a modal dialog, so it runs off the test thread while message() finds
	// and closes that dialog.
	Thread check = new Thread()
	    {
		public void run()
		{
		    passed[0] = MicroObservatoryImage.checkComputerConfiguration();
		}
	    };
	check.start();
	assertTrue( message().toString().startsWith( "Java 1.41 or above required" ) );
	check.join();
	assertFalse( passed[0] );
    }

    @Test
    public void open() throws Exception
    {
	final String first = image( 30, 20 );
	final String second = image( 50, 40 );
	final String text = File.createTempFile( "text", ".png" ).getPath();
	// Not invokeAndWait: the third call blocks the event thread on a modal dialog that only
	// message() on this thread closes, so waiting here would never return.
	SwingUtilities.invokeLater( new Runnable()
	    {
		public void run()
		{
		    DocumentAdministration.openLocalDocument( first );
		    DocumentAdministration.openLocalDocument( second );
		    DocumentAdministration.openLocalDocument( text );
		}
	    } );
	assertEquals( "Cannot open " + text + " as an image", message() );
	JInternalFrame[] frames = Globals.desktopPane.getAllFrames();
	// Two image windows and the Image Information window; the unreadable file adds none.
	assertEquals( 3, frames.length );
	// The info window stays behind the images
	assertEquals( new File( second ).getName() + ": 50 x 40",
		      ((JLabel) frames[ 2 ].getContentPane().getComponent( 0 )).getText() );
    }

    @Test
    public void about() throws Exception
    {
	SwingUtilities.invokeAndWait( menuItem( 1, 0 ) );
	JDialog about = (JDialog) showing( AboutDialog.class );
	about.dispose();
	assertEquals( "About " + Globals.applicationFrame.getTitle(), about.getTitle() );
    }

    @Test
    public void quit() throws Exception
    {
	checkQuit( menuItem( 0, 1 ) );
    }

    @Test
    public void macEvents() throws Exception
    {
	final ApplicationEvent about = new ApplicationEvent( this, null );
	final ApplicationEvent none = new ApplicationEvent( this, null );
	// Only this event carries a file name; none has null and must stay unhandled.
	final ApplicationEvent open = new ApplicationEvent( this, image( 30, 20 ) );
	SwingUtilities.invokeAndWait( new Runnable()
	    {
		public void run()
		{
		    Host.listener().handleAbout( about );
		    Host.listener().handleOpenFile( none );
		    Host.listener().handleOpenFile( open );
		}
	    } );
	assertTrue( Host.handled( about ) && Host.handled( open ) );
	assertFalse( Host.handled( none ) );
	// The Image Information window plus the one opened image.
	assertEquals( 2, Globals.desktopPane.getAllFrames().length );
	checkQuit( new Runnable()
	    {
		public void run()
		{
		    // The about event is reused; only the quit behaviour is checked.
		    Host.listener().handleQuit( about );
		}
	    } );
    }

    @Test
    public void displayURL()
    {
	assertTrue( BrowserControl.displayURL( "about:blank" ) );
	assertFalse( BrowserControl.displayURL( null ) );
    }
}
