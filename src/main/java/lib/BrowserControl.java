/*
 * Hands a URL to MRJFileUtils.openURL and reports whether the call returned without throwing.
 */
package lib;

import com.apple.mrj.MRJFileUtils;

public class BrowserControl {
	
	private static final String WIN_PATH = "rundll32";
	private static final String WIN_FLAG = "url.dll,FileProtocolHandler";
	
	public static boolean displayURL(String url)
	{		
		try{
			MRJFileUtils.openURL(url);
	        return true;
		}catch(Exception e){
			// Every exception is swallowed here, so callers see only false.
			return false;
		}
	
	}

}
