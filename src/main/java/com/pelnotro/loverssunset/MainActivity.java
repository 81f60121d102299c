/*
 * Shows the launcher screen. Four buttons share one click listener, and an ad banner is placed in
 * the google_ad container. The ad helpers and the analytics pause and resume calls run alongside
 * the activity lifecycle.
 */
package com.pelnotro.loverssunset;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.appbrain.AppBrain;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.umeng.analytics.MobclickAgent;
import com.adsdk.core.AdHelper;

public class MainActivity extends Activity {
	  
	private Button mainSettingButton;
	private Button mainUseButton;
	private AdView adView;
	
	private Button appMoreButton;
	private Button appWallButton;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, or the findViewById lookups there return null.
		setContentView(R.layout.main);
		initView();
				
		// clickListener is a field initializer, so it already exists by the time onCreate runs.
		mainSettingButton.setOnClickListener(clickListener);
		mainUseButton.setOnClickListener(clickListener);
		
		appMoreButton.setOnClickListener(clickListener);
		appWallButton.setOnClickListener(clickListener);
		
	      // 在布局之中创建广告视图
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        LinearLayout layout = (LinearLayout)findViewById(R.id.google_ad);
        // The banner lives only inside this container, and onDestroy destroys it.
        layout.addView(adView);
        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
		AppBrain.init(this);
		
		adHelper = new AdHelper(this);
		AdHelper.start(false);
		
	}
		
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
	   super.onPause();
	   // Paired with the MobclickAgent.onResume call in onResume. Keep the two calls together.
	   MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	    
	}
	
	private void initView() {
		mainSettingButton = (Button)findViewById(R.id.main_setting_btn);
		mainUseButton = (Button)findViewById(R.id.main_use_btn);
		appMoreButton = (Button)findViewById(R.id.app_more);
		appWallButton = (Button)findViewById(R.id.app_wall);
	}
	
	/**
	 * One listener instance, holding this activity, serves all four buttons.
	 */
	private View.OnClickListener clickListener = new MainButtonListener(this);
	AdHelper adHelper;

}
