/*
 * Handles clicks on the main screen's buttons, choosing the action by view id. One button applies
 * the live wallpaper, one opens the settings screen, one opens a store developer page and one
 * shows an ad offer wall. Every action starts from the held MainActivity. Only the wallpaper
 * action also finishes that activity.
 */
package com.pelnotro.loverssunset;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.appbrain.AppBrain;

final class MainButtonListener implements View.OnClickListener {

	final MainActivity activity;

	MainButtonListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The cast means a view that is not a Button throws ClassCastException. Ids that match no
		// case do nothing.
		switch (((Button) v).getId()) {
			case R.id.main_use_btn: {
				// If the chooser cannot be started, a tip is shown instead of failing.
				// From Jelly Bean the preview below opens instead, so the chooser does not stack under it.
				try {
					Intent intent = new Intent(
							WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					Toast.makeText(activity,
							R.string.tips_selecting_wallpaper,
							Toast.LENGTH_LONG).show();
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
						activity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(
							activity,
							R.string.tips_info_wallpaper_simulator,
							5).show();
				}
				// From Jelly Bean the change-live-wallpaper action opens the system preview
				// directly for LCLiveWallpaper. The wallpaper is named by a ComponentName in the
				// extra.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					Intent intent = new Intent();
					ComponentName component = new ComponentName(activity,
							LCLiveWallpaper.class);
					intent.setAction(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					intent.putExtra(
							android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
							component);
					activity.startActivity(intent);
					// Finishing removes the main screen, so backing out of the preview does not
					// return to it.
					activity.finish();
				} else {
					Toast.makeText(activity,
							R.string.tips_info_wallpaper_simulator,
							5).show();
					Intent intent = new Intent(
							WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					activity.startActivity(intent);
					activity.finish();
				}
				break;
			}
			case R.id.main_setting_btn: {
				Intent intent = new Intent(activity, SettingActivity.class);
				activity.startActivity(intent);
				break;
			}
			case R.id.app_more: {
				Intent intent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=sample-developer"));
				activity.startActivity(intent);
				break;
			}
			// The offer wall is shown by the AppBrain ad SDK over the given activity.
			case R.id.app_wall: {
				AppBrain.getAds().showOfferWall(activity);
				break;
			}
		}
	}
}
