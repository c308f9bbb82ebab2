package com.apple.eawt;

// The Mac host's part in the tests
public class Host
{
    public static ApplicationAdapter listener()
    {
	return( (ApplicationAdapter) Application.getApplication().listeners.lastElement() );
    }

    public static boolean handled( ApplicationEvent ae )
    {
	return( ae.handled );
    }
}
