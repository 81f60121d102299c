/*
 * Opens SettingActivity, waits for its background fetch of the recommended-apps catalog, and then
 * works its preference list the way a user would, by clicking rows and dialog entries. Chosen
 * values are read back from the activity's preferences. For the recommended apps, a local HTTPS
 * server serves a generated catalog page. The tests check that the names shown follow the phone's
 * locale, English by default, and that with no server the list stays empty.
 */
package com.pelnotro.loverssunset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import catalog.CatalogServer;

import com.sun.net.httpserver.HttpsServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private SettingActivity activity;

	private SettingActivity start() throws InterruptedException {
		activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// The serial executor runs this after the loader's fetch; then onPostExecute is delivered.
		CountDownLatch fetched = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
		// The result of await is ignored: after 60 seconds the test goes on, and the later checks
		// fail instead.
		fetched.await(60, TimeUnit.SECONDS);
		// Idling the main looper delivers the fetch result to the activity.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Clicks the preference's row in the screen's list, as a finger would. */
	private Intent click(String key) {
		PreferenceScreen screen = activity.getPreferenceScreen();
		for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
			// Rows are compared by identity, so only the row holding that very preference is
			// clicked; an unknown key clicks nothing.
			if (screen.getRootAdapter().getItem(i) == activity.findPreference(key)) {
				activity.getListView().performItemClick(null, i, i);
			}
		}
		// Runs the click handlers, and any dialog or intent they post, before the started activity
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Opens a list preference's dialog and clicks the entry at index, counted from 0. Index 2 is
	 * the third entry, which the test expects to be bg3 for the background and 100 for
	 * bubble_quantity.
	 */
	private void choose(String key, int index) {
		click(key);
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void optionsAreShownAndStoredUnderTheirKeys() throws Exception {
		start();
		for (String key : new String[] { "setting_commend", "app_more", "share_this_app", "feedback_this_app",
				"assess_this_app" }) {
			assertNotNull(key, activity.findPreference(key));
		}
		assertNotNull(activity.findPreference("recommend_apps"));
		click("open_touch");
		choose("settings_basic_choosfo", 2);
		choose("bubble_quantity", 2);
		assertFalse(activity.preferences.getBoolean("open_touch", true));
		assertEquals("bg3", activity.preferences.getString("settings_basic_choosfo", null));
		assertEquals("100", activity.preferences.getString("bubble_quantity", null));
		assertEquals(true, ((CheckBoxPreference) activity.findPreference("open_zhihe")).isChecked());
		assertEquals(true, ((CheckBoxPreference) activity.findPreference("open_auto_flow")).isChecked());
	}

	@Test
	public void shareAndFeedbackSendMail() throws Exception {
		start();
		Intent share = click("share_this_app");
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getString(R.string.setting_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.setting_extratext), share.getStringExtra(Intent.EXTRA_TEXT));
		Intent feedback = click("feedback_this_app");
		assertEquals(Intent.ACTION_SEND, feedback.getAction());
		assertArrayEquals(new String[] { "feedback@exampledev.example" }, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(activity.getString(R.string.setting_subject), feedback.getStringExtra(Intent.EXTRA_SUBJECT));
		// Feedback carries one address and an empty body rather than the share text.
		assertEquals("", feedback.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateMoreAndRecommendOpenTheStoreAndOfferWall() throws Exception {
		start();
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.beautifulsunset"),
				click("assess_this_app").getData());
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=exampledev"), click("app_more").getData());
		click("setting_commend");
		// Index 0 is read here because the test expects no AppBrain entry before the offer wall on
		// this screen.
		assertEquals("offer wall", ShadowLog.getLogsForTag("AppBrain").get(0).msg);
	}

	/**
	 * Serves three apps from a temporary folder, each with names under en, zh and zhcn, a link and
	 * an icon. Returns the category the activity filled from them.
	 */
	private PreferenceCategory recommended() throws Exception {
		// The real path is absolute and normalized, so the server's normalize() of a requested
		// file keeps this root as its prefix.
		Path root = Files.createTempDirectory("catalog").toRealPath();
		Files.createDirectories(root.resolve("apps"));
		StringBuilder page = new StringBuilder("<html><body><apps>");
		for (int i = 1; i <= 3; i++) {
			page.append("<app en=\"App" + i + "\" zh=\"TW" + i + "\" zhcn=\"CN" + i + "\" url=\"https://apps.example/" + i
					+ "\" icon=\"icon" + i + "\"></app>");
		}
		Files.writeString(root.resolve("apps/apps.html"), page.append("</apps></body></html>"));
		// The file named by javax.net.ssl.trustStore, with its password, also serves as the
		// server's key store.
		HttpsServer server = CatalogServer.start(root, System.getProperty("javax.net.ssl.trustStore"),
				System.getProperty("javax.net.ssl.trustStorePassword"));
		try {
			return start().recommendCategory;
		} finally {
			server.stop(0);
		}
	}

	private static void assertTitles(PreferenceCategory apps, String prefix) {
		assertEquals(3, apps.getPreferenceCount());
		for (int i = 1; i <= 3; i++) {
			assertEquals(prefix + i, apps.getPreference(i - 1).getTitle());
			assertEquals(Uri.parse("https://apps.example/" + i), apps.getPreference(i - 1).getIntent().getData());
		}
	}

	@Test
	public void recommendedAppsComeFromTheCatalog() throws Exception {
		assertTitles(recommended(), "App");
	}

	@Test
	@Config(qualifiers = "zh-rCN")
	public void aMainlandPhoneGetsTheZhcnNames() throws Exception {
		// A zh-rCN locale picks the zhcn names.
		assertTitles(recommended(), "CN");
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void aTaiwanPhoneGetsTheZhNames() throws Exception {
		// A zh-rTW locale picks the zh names.
		assertTitles(recommended(), "TW");
	}

	@Test
	public void withoutTheCatalogTheListStaysEmpty() throws Exception {
		// With no server running, the fetch fails, leaving the category empty and the screen open.
		assertEquals(0, start().recommendCategory.getPreferenceCount());
		assertFalse(activity.isFinishing());
	}
}
