/*
 * Builds the File and Help menus on a frame, with one listener that tells the three items apart by
 * their action command.
 */
package moi.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import moi.gui.dialogs.AboutDialog;
import moi.variables.Globals;

public class MenuManager
{
    public static void buildMenus( JFrame frame )
    {
	// Read Globals when fired, since the desktop does not exist yet
	ActionListener actions = new ActionListener()
	    {
		public void actionPerformed( ActionEvent e )
		{
		    // The command is the item text, so "Open..." is the only item reaching the chooser
		    // branch below.
		    if( e.getActionCommand().equals( "Quit" ) )
			DocumentAdministration.quit();
		    else if( e.getActionCommand().equals( "About" ) )
			new AboutDialog();
		    else
		    {
			JFileChooser chooser = new JFileChooser();
			// Cancelling the chooser opens nothing.
			if( chooser.showOpenDialog( Globals.applicationFrame ) == JFileChooser.APPROVE_OPTION )
			    DocumentAdministration.openLocalDocument( chooser.getSelectedFile().getPath() );
		    }
		}
	    };

	JMenuBar menuBar = new JMenuBar();
	JMenu fileMenu = menuBar.add( new JMenu( "File" ) );
	fileMenu.add( "Open..." ).addActionListener( actions );
	fileMenu.add( "Quit" ).addActionListener( actions );
	menuBar.add( new JMenu( "Help" ) ).add( "About" ).addActionListener( actions );
	frame.setJMenuBar( menuBar );
    }
}
