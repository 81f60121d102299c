// Stand-in for the AppBrain SDK's ad service: only logs its calls.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AdService {
	public void showOfferWall(Context context) {
		Log.i("AppBrain", "offer wall");
	}
}
