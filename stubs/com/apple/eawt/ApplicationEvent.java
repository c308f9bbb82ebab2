// Stand-in for the Mac OS X application model: an event from the host
package com.apple.eawt;

import java.util.EventObject;

public class ApplicationEvent
    extends EventObject
{
    private String filename;

    boolean handled;

    public ApplicationEvent( Object source, String filename )
    {
	super( source );
	this.filename = filename;
    }

    public String getFilename()
    {
	return( filename );
    }

    public void setHandled( boolean handled )
    {
	this.handled = handled;
    }
}
