import com.apple.eawt.Application;
import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import lib.GraphicsUtilities;

import moi.gui.DocumentAdministration;
import moi.gui.MenuManager;
import moi.gui.MicroObsDesktopManager;
import moi.gui.MicroObsDesktopPane;
import moi.gui.WindowUtilites;
import moi.gui.dialogs.AboutDialog;
import moi.gui.windows.SplashWindow;
import moi.variables.Globals;
import moi.variables.Resources;

public class MicroObservatoryImage
    extends JFrame
{
    /**
     * Each construction overwrites Globals.applicationFrame and Globals.desktopPane, and builds
     * the menus before the desktop pane exists.
     */
    public MicroObservatoryImage()
    {
	super( "MicroObservatory Image" );
	
	// Provide BorderLayout on the content pane
	getContentPane().setLayout( new BorderLayout() );

	// Keep a reference to the MicroObservatoryImage frame for all to use
	Globals.applicationFrame = this;   

	// Define the MicroObservatory menus
	MenuManager.buildMenus( Globals.applicationFrame );

	// Create an application model
	Application application = Application.getApplication();
	
	// Add an ApplicationListener that will respond to menu items
	// in the Apple menu
	application.addApplicationListener
	    (
	     new ApplicationAdapter()
	     {
		 // Marking the event handled keeps the system's default About box from appearing.
		 public void handleAbout( ApplicationEvent ae )
		 {
		     // Display about dialog
		     new AboutDialog();
		     // We need to set event handled since this class overrides handlers
		     ae.setHandled( true );
		 }
		 
		 public void handleOpenApplication( ApplicationEvent ae ) 
		 {
		     // User has started the application; nothing to do here
		 }
		 
		 public void handleOpenFile( ApplicationEvent ae )
		 {
		     // Get name of file
		     String filename = ae.getFilename();
		     
		     if( filename != null )
		     {
			 // Open the requested local file
			 DocumentAdministration.openLocalDocument( filename );
			 // The event stays unhandled when no filename is given.
			 ae.setHandled( true );
		     }
		 }
		 
		 public void handlePreferences( ApplicationEvent ae )
		 {
		     // There are no preferences to set in this application.
		 }
		 
		 public void handlePrintFile( ApplicationEvent ae )
		 {
		 }
		 
		 public void handleQuit( ApplicationEvent ae )
		 {
		     // Use our original quit code to quit, making sure all open
		     // windows are properly disposed of beforehand.
		     DocumentAdministration.quit();
		     
		     // We need to set event handled since this class overrides handlers
		     // for Quit
		     ae.setHandled( true );
		 }
	     }
	     );

	// Set up the main desktop pane for this application
	Globals.desktopPane = new MicroObsDesktopPane();
	     
	// Set the MicroObservatory desktop manager
	Globals.desktopPane.setDesktopManager( new MicroObsDesktopManager() );

	// Place the desktop in the content pane
	getContentPane().add( Globals.desktopPane,
			      BorderLayout.CENTER );

	// Display the Image Information window
	WindowUtilites.showImageInfoFrame();
    }

    // Main method
    public static void main( String[] args )
    {
	// Swing components must be built on the event dispatch thread, so all setup is queued there.
	SwingUtilities.invokeLater( new Runnable()
	    {
		public void run()
		{
		    createAndShowGUI();
		}
	    } );
    }

    private static void createAndShowGUI()
    {
	// Preload appearance images
	GraphicsUtilities.loadImage( Resources.lineUnSelectedToolImage );
	GraphicsUtilities.loadImage( Resources.rectangleUnSelectedToolImage );
	GraphicsUtilities.loadImage( Resources.circleUnSelectedToolImage );
	GraphicsUtilities.loadImage( Resources.textUnSelectedToolImage );
	GraphicsUtilities.loadImage( Resources.penUnSelectedToolImage );
	
	GraphicsUtilities.loadImage( Resources.lineSelectedToolImage );
	GraphicsUtilities.loadImage( Resources.rectangleSelectedToolImage );
	GraphicsUtilities.loadImage( Resources.circleSelectedToolImage );
	GraphicsUtilities.loadImage( Resources.textSelectedToolImage );
	GraphicsUtilities.loadImage( Resources.penSelectedToolImage );
	
	// Load splash and about images while the user waits
	GraphicsUtilities.loadImage( Resources.splashScreenImage );
	GraphicsUtilities.loadImage( Resources.aboutImage );

        try
        { 
	    // Look and feel for this application
	    UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName() );

	    // These properties are set before any frame or menu is created, since the constructor
	    // builds the menus. If setLookAndFeel throws, both are skipped.
	    System.setProperty( "apple.laf.useScreenMenuBar", "true" );
            System.setProperty( "apple.awt.textantialiasing", "false" );
        }
        catch( Exception e ) 
        {
            // A failed look and feel is only logged; startup continues with the default one.
            System.err.println( "Error loading Look And Feel: " + e );
        }


	// Determine the Java version
	String javaVersion = System.getProperty( "java.version" ) + ".0.0";
	// Only the first three dot-separated parts count, and of the third only its first character.
	StringTokenizer st = new StringTokenizer( javaVersion, "." );
	String token100 = st.nextToken();	
	String token10 = st.nextToken();	
	String token1 = st.nextToken().substring( 0, 1 );
	
	// For "1.4.2_05" this gives 100 + 40 + 2 = 142, and dividing by 100 below yields 1.42.
	Globals.javaVersion =  ( new Double( token100 )).doubleValue()*100.
	    + ( new Double( token10 )).doubleValue()*10.
	    + ( new Double( token1 )).doubleValue();
	Globals.javaVersion = Globals.javaVersion / 100.;
 
	// Check configuration and quit if not adequate
	if( !checkComputerConfiguration() )
	    System.exit( 1 );

	// Create the perimeter frame MicroObservatory Image
	JFrame frame = new
	    MicroObservatoryImage();
	
	// Quit upon closing this JFrame
	WindowListener windowListener = new WindowAdapter()
	    {
		public void windowClosing( WindowEvent e )
		{
		    // Quit nicely, disposing frames properly as needed
		    DocumentAdministration.quit();
		}
	    };
	frame.addWindowListener( windowListener );
	
	// Lay out the frame
	frame.pack();
	
	// Get the size of the physical screen
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	// Both screen dimensions must exceed the preferred desktop size; otherwise the frame is sized
	// to the full screen.
	if( screenSize.width > Globals.initDesktopWidth &&
	    screenSize.height > Globals.initDesktopHeight )
	{
	    // Set size of perimeter frame at the size required by the application
	    frame.setSize( new Dimension( Globals.initDesktopWidth,
					  Globals.initDesktopHeight ) );
	}
	else
	{
	    // Set size of perimeter frame at the size of the physical screen
	    frame.setSize( new Dimension( screenSize.width,
					  screenSize.height ) );
	}
	
	// Make piece of code below always last
	new SplashWindow( frame,
			  new Frame(),
			  Resources.splashScreenImage,
			  12000 );
    }

    /**
     * Shows a message and returns false when the Java version is below 1.41; the caller then exits
     * with status 1. Globals.javaVersion must be set before this is called.
     */
    public static boolean checkComputerConfiguration()
    {
	boolean canExecuteApplication = true;
	
	// Must at least have Java version 1.41
	if( System.getProperty( "os.name" ).equals( "Mac OS X" ) )
	{
	    // A 1.4.1 runtime gives exactly 1.41 and passes.
	    if( Globals.javaVersion < 1.41 )
	    {
		JOptionPane.showMessageDialog( null,
					       "Java 1.41 or above required to run MicroObservatory Image" );
		
		canExecuteApplication = false;
	    }
	}
	else if( Globals.javaVersion < 1.41 )
	{
	    JOptionPane.showMessageDialog( null,
					   "Java 1.41 or above required to run MicroObservatory Image" );
	    
	    canExecuteApplication = false;
	}

	return( canExecuteApplication );
    }
}
