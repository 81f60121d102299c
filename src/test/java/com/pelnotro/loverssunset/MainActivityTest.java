/*
 * Builds MainActivity through Robolectric's full start-up and checks what each button does: which
 * activity it starts, with what intent, and whether the activity then finishes. Starts are read
 * from the shadow's queue of started intents. The offer wall starts no activity, so it is seen
 * through the AppBrain log instead.
 */
package com.pelnotro.loverssunset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Returns the intent the click started and removes it from the queue, or returns null if the
	 * click started nothing.
	 */
	private Intent click(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startsWithFourButtonsAndTheAdView() {
		for (int id : new int[] { R.id.main_use_btn, R.id.main_setting_btn, R.id.app_more, R.id.app_wall }) {
			assertTrue(activity.findViewById(id) instanceof Button);
		}
		// The ad container's first child must be the AdView.
		assertTrue(((ViewGroup) activity.findViewById(R.id.google_ad)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void useOpensThisWallpapersPreviewAndFinishes() {
		Intent preview = click(R.id.main_use_btn);
		// Nothing else was started after the preview.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.tips_selecting_wallpaper), ShadowToast.getTextOfLatestToast());
		// The preview is the system's live wallpaper chooser, aimed at LCLiveWallpaper through the
		// component extra.
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		assertEquals(new ComponentName(activity, LCLiveWallpaper.class),
				preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingsOpensTheSettingsScreen() {
		assertEquals(new ComponentName(activity, SettingActivity.class), click(R.id.main_setting_btn).getComponent());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void moreOpensTheDeveloperPage() {
		Intent intent = click(R.id.app_more);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=sample-developer"), intent.getData());
	}

	@Test
	public void appWallShowsTheOfferWall() {
		assertNull(click(R.id.app_wall));
		// Index 1 is read because the test expects one earlier AppBrain entry before the offer
		// wall's.
		assertEquals("offer wall", ShadowLog.getLogsForTag("AppBrain").get(1).msg);
	}
}
