// Stand-in for the Mac OS X application model; the host delivers events to the listeners
package com.apple.eawt;

import java.util.Vector;

public class Application
{
    private static Application application = new Application();

    Vector listeners = new Vector();

    public static Application getApplication()
    {
	return( application );
    }

    public void addApplicationListener( ApplicationAdapter listener )
    {
	listeners.add( listener );
    }
}
