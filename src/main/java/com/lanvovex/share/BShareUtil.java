/*
 * Keeps one lazily created shared instance, handed out as Object, that stores whatever Context
 * setContext is given.
 */
package com.lanvovex.share;

import android.content.Context;

public class BShareUtil
{
	private Context context;
	private static BShareUtil shareUtil;

	public static Object getInstance(){
		if(shareUtil == null){
			shareUtil = new BShareUtil();
		}
		return shareUtil;
	}

	public void setContext(Context context){
		this.context=context;
	}
}
