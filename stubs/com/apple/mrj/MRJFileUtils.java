// Stand-in for the Mac OS runtime's file utilities: xdg-open opens the URL in a browser
package com.apple.mrj;

import java.io.IOException;

public class MRJFileUtils
{
    public static void openURL( String url )
	throws IOException
    {
	Runtime.getRuntime().exec( new String[] { "xdg-open", url } );
    }
}
