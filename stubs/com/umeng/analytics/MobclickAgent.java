// Stand-in for the Umeng analytics SDK: only logs its calls.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void onPause(Context context) {
		Log.i("Umeng", "pause");
	}

	public static void onResume(Context context) {
		Log.i("Umeng", "resume");
	}
}
