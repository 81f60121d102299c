/*
 * Sets up the home-screen widget so that tapping it opens SettingActivity. Each update gives every
 * widget id a fresh RemoteViews from the widget layout, whose layout_main view carries a
 * PendingIntent for the settings screen. The other callbacks only defer to the base class.
 */
package com.pelnotro.loverssunset;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class LCWidgetProvider extends AppWidgetProvider {
	
	@Override  
    public void onDeleted(Context context, int[] appWidgetIds) {  
        super.onDeleted(context, appWidgetIds);  
    }  
	
	@Override  
    public void onReceive(Context context, Intent intent) {  
        super.onReceive(context, intent);  
    }  
	
	//在widget被创建和每次自动更新时被调用，在这里进行设置  
	@Override  
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {  
        // An empty id array skips the loop, and only the base update runs.
        for (int i = 0; i < appWidgetIds.length; i++) {  
            Intent intent = new Intent(context, SettingActivity.class);  
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,intent, 0);  
            RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.widget);  
            views.setOnClickPendingIntent(R.id.layout_main, pendingIntent);  
            appWidgetManager.updateAppWidget(appWidgetIds[i], views);  
        }  
        super.onUpdate(context, appWidgetManager, appWidgetIds);  
    }  
	
}
