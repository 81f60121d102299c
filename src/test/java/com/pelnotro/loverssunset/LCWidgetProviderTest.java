/*
 * Checks that every widget made from LCWidgetProvider starts SettingActivity when its layout_main
 * view is clicked.
 */
package com.pelnotro.loverssunset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class LCWidgetProviderTest {
	@Test
	public void eachWidgetOpensTheSettingsScreen() {
		Application app = RuntimeEnvironment.getApplication();
		// The shadow creates widgets and returns the views bound to them, with no launcher
		// running.
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		// Runs LCWidgetProvider.onUpdate for both new widget ids.
		for (int id : widgets.createWidgets(LCWidgetProvider.class, R.layout.widget, 2)) {
			widgets.getViewFor(id).findViewById(R.id.layout_main).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// start caused by its own click.
			assertEquals(new ComponentName(app, SettingActivity.class),
					shadowOf(app).getNextStartedActivity().getComponent());
		}
	}
}
