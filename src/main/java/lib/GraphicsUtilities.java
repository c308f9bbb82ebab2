package lib;

import java.awt.Image;

import javax.swing.ImageIcon;

public class GraphicsUtilities
{
    // Loads the named class-path image; the toolkit keeps it for later calls
    public static Image loadImage( String name )
    {
	return( new ImageIcon( GraphicsUtilities.class.getResource( name ) ).getImage() );
    }
}
