// Stand-in for an ad SDK's helper: only logs its calls.
package com.adsdk.core;

import android.app.Activity;
import android.util.Log;

public class AdHelper {
	public AdHelper(Activity activity) {
		Log.i("AdHelper", "created");
	}

	public static void start(boolean test) {
		Log.i("AdHelper", "start");
	}
}
