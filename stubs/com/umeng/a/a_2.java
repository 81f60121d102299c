// Stand-in for the Umeng analytics SDK: only logs its calls.
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class a_2 {
	public static void a(Context context) {
		Log.i("Umeng", "pause");
	}

	public static void b(Context context) {
		Log.i("Umeng", "resume");
	}
}
