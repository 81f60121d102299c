/*
 * Shows the settings screen. Preferences are inflated from XML and a banner ad view is added below
 * them. Taps on a few fixed preference keys launch offer-wall, store, share or feedback actions
 * before default handling runs. It also works out a language tag from the default locale and
 * starts an AppListLoader with this activity. Analytics pause and resume calls follow the activity
 * lifecycle.
 */
package com.pelnotro.loverssunset;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.LinearLayout;

import com.appbrain.AppBrain;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.umeng.analytics.MobclickAgent;
import com.adsdk.core.AdHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * SettingActivity.
 */
public class SettingActivity extends PreferenceActivity {
	SharedPreferences preferences = null;
	PreferenceCategory recommendCategory;
	
	Map valueMap = new HashMap();
	
	String language; // Android 语言
	
	private AdView adView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   preferences = PreferenceManager.getDefaultSharedPreferences(this);
	   addPreferencesFromResource(R.xml.settings);
	   setContentView(R.layout.google_adview);
	   // This lookup comes after the XML is inflated; before that, findPreference finds nothing.
	   recommendCategory = (PreferenceCategory) findPreference("recommend_apps");
	   
	   Locale locale = Locale.getDefault();
	   String lan = locale.getLanguage();
	   String country = locale.getCountry().toLowerCase();
	   // Only Chinese gets a region. zh with CN gives zh-CN and with TW gives zh-TW, while any
	   // other country leaves plain zh. Other languages keep the bare code, such as en.
	   if ("zh".equals(lan)) {
		   if ("cn".equals(country)) {
			   lan = "zh-CN";
		   } else if ("tw".equals(country)) {
			   lan = "zh-TW";
		   }
	   }
	   language = lan;
	   
	   // language and recommendCategory are both set before the loader is given this activity.
	   new AppListLoader(this).execute();
	   
	      // 在布局之中创建广告视图
       adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
       LinearLayout layout = (LinearLayout)findViewById(R.id.google_ad);
       layout.addView(adView);
       AdRequest request = new AdRequest();
       adView.loadAd(request);
	   
    adHelper = new AdHelper(this);
    AdHelper.start(false);
	}
    
    AdHelper adHelper;
    
    @Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
    
    @Override
	public void onPause() {
	   super.onPause();
	   // Paired with the MobclickAgent.onResume call in onResume.
	   MobclickAgent.onPause(this);
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		preference.getSharedPreferences();
		// A preference without a key skips all the checks and goes straight to default handling.
		if(preference.getKey() != null){
			// Each key is checked in its own if; because the keys differ, at most one branch runs.
			if(preference.getKey().equals("setting_commend")) {
				AppBrain.getAds().showOfferWall(this);
			}
			
			if(preference.getKey().equals("app_more")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri .parse("https://play.google.com/store/apps/developer?id=exampledev"));
				startActivity(intent);
			}
			
			if(preference.getKey().equals("share_this_app")) {
				    // Subject and body both come from string resources, so the shared text follows
				    // the app's resources.
				    Intent intent = new Intent(Intent.ACTION_SEND);
				    intent.setType("text/plain");
				    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.setting_subject));
				    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.setting_extratext));
				    startActivity(intent);  
			}
			
			if(preference.getKey().equals("feedback_this_app")) {
			      Intent intent = new Intent(Intent.ACTION_SEND);
			      intent.setType("text/plain");
			      intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.setting_subject));
			      intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@exampledev.example" });
			      // Only the subject and the recipient are filled in; the body starts empty for
			      // the user to write.
			      intent.putExtra(Intent.EXTRA_TEXT, "");
			      startActivity(intent);  
			}
			if(preference.getKey().equals("assess_this_app")) {
			    Intent intent = new Intent(Intent.ACTION_VIEW, Uri .parse("https://play.google.com/store/apps/details?id=com.exampledev.beautifulsunset"));
			    startActivity(intent);
			}
		}
		// The base class still gets every click, so nested screens and built-in preferences keep
		// working.
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
