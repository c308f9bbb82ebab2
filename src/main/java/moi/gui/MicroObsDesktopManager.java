package moi.gui;

import javax.swing.DefaultDesktopManager;
import javax.swing.JInternalFrame;

public class MicroObsDesktopManager
    extends DefaultDesktopManager
{
    public void activateFrame( JInternalFrame f )
    {
	super.activateFrame( f );

	// An activated image window shows in the Image Information window
	Object imageInfo = f.getClientProperty( "imageInfo" );
	if( imageInfo != null )
	{
	    WindowUtilites.imageInfo = (String) imageInfo;
	    WindowUtilites.showImageInfoFrame();
	}
    }
}
