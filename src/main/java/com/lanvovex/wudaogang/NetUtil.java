/*
 * Returns true only when an active network exists and reports itself available, and false when no
 * network is active.
 */
package com.lanvovex.wudaogang;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {
	public static boolean checkNetworkInfo(Context context) {
		ConnectivityManager conMan = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = conMan.getActiveNetworkInfo();
		return networkinfo != null && networkinfo.isAvailable();
	}
}
