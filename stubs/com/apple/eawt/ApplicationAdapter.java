// Stand-in for the Mac OS X application model: a listener doing nothing
package com.apple.eawt;

public class ApplicationAdapter
{
    public void handleAbout( ApplicationEvent ae )
    {
    }

    public void handleOpenApplication( ApplicationEvent ae )
    {
    }

    public void handleOpenFile( ApplicationEvent ae )
    {
    }

    public void handlePreferences( ApplicationEvent ae )
    {
    }

    public void handlePrintFile( ApplicationEvent ae )
    {
    }

    public void handleQuit( ApplicationEvent ae )
    {
    }
}
