// Stand-in for the AppBrain SDK: only logs its calls.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {
	public static void init(Context context) {
		Log.i("AppBrain", "start");
	}

	public static AdService getAds() {
		return new AdService();
	}
}
