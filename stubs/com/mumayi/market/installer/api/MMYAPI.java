/* Stand-in for the app market's service, which is not rebuilt here: startService does nothing. */
package com.mumayi.market.installer.api;

import android.content.Context;

public class MMYAPI
{
	private static MMYAPI api;

	public static MMYAPI getApi(){
		if(api == null){
			api = new MMYAPI();
		}
		return api;
	}

	public void startService(Context context){
	}
}
