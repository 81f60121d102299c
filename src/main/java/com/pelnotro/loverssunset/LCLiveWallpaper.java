/*
 * Hosts the live wallpaper service and keeps, in static fields, the state its engines and
 * WallpaperLayer share: preferences, screen size, the single Director, the background scale and
 * the last scroll offset. onCreate fills in preferences and screen size before any engine exists.
 */
package com.pelnotro.loverssunset;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;

import com.wiyun.engine.nodes.Director;

import net.rbgrn.opengl.GLWallpaperService;

public class LCLiveWallpaper extends GLWallpaperService {
	protected static SharedPreferences preferences;
	static int screenWidth;
	static int screenHeight;
	static Director director;
	static float backgroundScale = 0;
	/**
	 * Live engine count: the first engine created starts the scene, and the last one destroyed
	 * ends the Director.
	 */
	static int engineCount = 0;
	static float xOffset = 0f;	
	
	static { 
		System.loadLibrary("wiskia"); 
		System.loadLibrary("xml2"); 
		System.loadLibrary("wiengine"); 
		System.loadLibrary("wiengine_binding"); 
	}
	
	@Override
    public void onCreate() {
        // get preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        super.onCreate();
        DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}
	
	@Override
    public WallpaperService.Engine onCreateEngine() {
        return new LiveWallpaperEngine(this);
	}
	
	@Override
    public void onDestroy() {
        super.onDestroy();
    }
	
}
