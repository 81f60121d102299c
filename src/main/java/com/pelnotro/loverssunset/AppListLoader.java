/*
 * Downloads an app catalog page off the main thread and turns each of its app elements into a
 * clickable preference on the settings screen. doInBackground runs fetchApps and hands the list to
 * onPostExecute on the UI thread. onPostExecute writes into the activity's shared valueMap and
 * recommendCategory, so both must be ready before the task finishes. Each preference carries a
 * view intent for the app's url, so tapping it opens that link.
 */
package com.pelnotro.loverssunset;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.Preference;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

final class AppListLoader extends AsyncTask<Object, Object, Object> {

	final SettingActivity activity;

	AppListLoader(SettingActivity activity) {
		this.activity = activity;
	}

	/**
	 * Errors are only printed, so a failed connection or read returns an empty list rather than
	 * throwing. jsoup gives an empty string for any attribute an element lacks.
	 */
	private static List<AppInfo> fetchApps() {
		List<AppInfo> apps = new ArrayList<AppInfo>();

		try {
			Connection conn = HttpConnection.connect(new URL(
					"https://www.app-catalog.example/apps/apps.html"));
			// jsoup counts the timeout in milliseconds, so this waits up to 50 seconds.
			conn.timeout(50000);
			Document doc = conn.get();

			// Matches every element whose tag name is app, in document order.
			Elements appsElements = doc.select("app");

			for (Element appElement : appsElements) {
				AppInfo appInfo = new AppInfo();
				appInfo.nameEn = appElement.attr("en");
				appInfo.nameZh = appElement.attr("zh");
				appInfo.nameZhCn = appElement.attr("zhcn");
				appInfo.url = appElement.attr("url");
				appInfo.iconName = appElement.attr("icon");
				apps.add(appInfo);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return apps;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected final void onPostExecute(Object result) {
		List<AppInfo> apps = (List<AppInfo>) result;

		// An empty list, as after a failed fetch, adds nothing to the screen.
		if (apps != null && apps.size() > 0) {
			for (AppInfo app : apps) {
				Preference p = new Preference(this.activity);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(app.url));
				p.setIntent(intent);

				// With no language set, the preference gets no title. zh-CN maps to nameZhCn and
				// zh-TW to nameZh.
				if (activity.language != null) {
					if (activity.language.trim().equals("zh-CN")) {
						p.setTitle(app.nameZhCn);
					} else if (activity.language.trim().equals("zh-TW")) {
						p.setTitle(app.nameZh);
					} else {
						p.setTitle(app.nameEn);
					}
				}
				// Entries are keyed by the element's icon attribute.
				activity.valueMap.put(app.iconName, p);
				activity.recommendCategory.addPreference(p);
			}
		}

		super.onPostExecute(apps);
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return fetchApps();
	}

}
