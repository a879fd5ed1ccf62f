/*
 * Refreshes every placed copy of the WeatherAppWidget home-screen widget. It looks up their ids
 * through AppWidgetManager and calls WeatherAppWidget.updateWidget once for each id.
 */
package com.ralretro.wy.weather.manager;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.ralretro.wy.weather.provider.WeatherAppWidget;

public class WeatherAppWidgetManager {

    public static void updateAll(Context context) {
        // A null context returns at once, because both the widget manager lookup and the package
        // name need it.
        if (context == null) {
            return;
        }

        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // The component is identified by this app's package name plus the widget class name, so
        // only this provider's widgets are returned.
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context.getPackageName(), WeatherAppWidget.class.getName()));
        if (appWidgetIds == null) {
            return;
        }

        // An empty id array means no widget is placed, and the loop then does nothing.
        for (int appWidgetId : appWidgetIds) {
            WeatherAppWidget.updateWidget(context, instance, appWidgetId);
        }
    }
}
