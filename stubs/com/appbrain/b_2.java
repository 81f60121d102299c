// Stand-in for the AppBrain SDK: only logs its calls.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class b_2 {
	public static void b(Context context) {
		Log.i("AppBrain", "start");
	}

	public static b_2 a() {
		return new b_2();
	}

	public void a(Context context) {
		Log.i("AppBrain", "offer wall");
	}
}
