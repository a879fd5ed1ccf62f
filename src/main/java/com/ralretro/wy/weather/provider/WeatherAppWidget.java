/*
 * Builds the home-screen weather widget from locally stored weather data. onUpdate calls
 * updateWidget for each widget id. updateWidget runs a task on WeatherDataBase.executor, where
 * fillWidgetData copies the city, current weather and up to three days of forecasts into a
 * WidgetWeatherVO. The task then applies the skin stored under the MMKV key "widgetSkinId" and
 * binds the values into a RemoteViews, which is posted back to the UI thread for
 * AppWidgetManager.updateAppWidget. onEnabled and onDisabled just write a "widgetEnabled" flag to
 * multi-process MMKV, and all calls share the static database handle.
 */
package com.ralretro.wy.weather.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.entity.WidgetSkin;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.ui.entity.WidgetWeatherVO;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.ralretro.wy.weather.utils.WeatherUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Home screen weather widget.
 */
public class WeatherAppWidget extends AppWidgetProvider {
    /**
     * Set on the first updateWidget call and reused afterwards; fillWidgetData dereferences it
     * without a check, so it must run only after updateWidget has assigned it.
     */
    private static WeatherDataBase weatherDataBase;

    /**
     * Runs on the database executor because it performs DAO queries. Any field of widgetData that
     * no branch reaches keeps the default WidgetWeatherVO gives it, for example when no city or
     * weather row is stored.
     */
    private static void fillWidgetData(final Context context, WidgetWeatherVO widgetData) {
        City city = weatherDataBase.cityDao().getLocationCity();
        // Weather and forecasts are both read with the fixed id 99999999L, while the city comes
        // from getLocationCity, which takes no id.
        Weather weather = weatherDataBase.weatherDao().getWeather(99999999L);
        List<Forecast> forecasts = weatherDataBase.forecastDao().getByCityId(99999999L);

        if (city != null) {
            // Name and locationInfo are joined only when both are non-empty, so a name "A" with
            // locationInfo "B" gives "A B". Otherwise the name is used alone, even if it is empty
            // or null.
            if (!TextUtils.isEmpty(city.getName()) && !TextUtils.isEmpty(city.getLocationInfo())) {
                widgetData.setCityName(city.getName() + " " + city.getLocationInfo());
            } else {
                widgetData.setCityName(city.getName());
            }
        }
        if (weather != null) {
            widgetData.setTemperature(weather.getTemp());
            widgetData.setWeatherCode(weather.getIcon());
            widgetData.setWeatherText(weather.getText());
        }

        // CollectionUtils.isNotEmpty covers both a null list and an empty one, so the loop below
        // never sees null.
        if (CollectionUtils.isNotEmpty(forecasts)) {
            // One Calendar is advanced by one day twice to yield today, tomorrow and the day
            // after; Calendar.add rolls the month and year over as needed.
            Calendar calendar = Calendar.getInstance();
            Date todayDate = calendar.getTime();
            calendar.add(Calendar.DATE, 1);
            Date tomorrowDate = calendar.getTime();
            calendar.add(Calendar.DATE, 1);
            Date dayAfterTomorrowDate = calendar.getTime();
            for (Forecast forecast : forecasts) {
                // Days are compared as "yyyy-MM-dd" strings, so the time of day on either Date is
                // ignored. Forecasts outside these three days match no branch and are skipped, and
                // a later forecast for the same day overwrites an earlier one.
                if (TimeUtils.date2String(todayDate, "yyyy-MM-dd").equals(TimeUtils.date2String(forecast.getDayLabel(), "yyyy-MM-dd"))) {
                    widgetData.setLowTemp(forecast.getTempMax());
                    widgetData.setHighTemp(forecast.getTempMin());
                } else if (TimeUtils.date2String(tomorrowDate, "yyyy-MM-dd").equals(TimeUtils.date2String(forecast.getDayLabel(), "yyyy-MM-dd"))) {
                    widgetData.setHumidityText(WeatherUtils.getDayLabel(forecast.getDayLabel()));
                    // The text is set only when both the day and night texts are non-empty. Equal
                    // texts appear once, so "Rain" and "Rain" give "Rain"; otherwise the day text,
                    // the weather_text_day string and the night text are concatenated.
                    if (!TextUtils.isEmpty(forecast.getTextDay()) && !TextUtils.isEmpty(forecast.getTextNight())) {
                        if (forecast.getTextDay().equals(forecast.getTextNight())) {
                            widgetData.setWindText(forecast.getTextDay());
                        } else {
                            widgetData.setWindText(forecast.getTextDay() + context.getResources().getString(R.string.weather_text_day) + forecast.getTextNight());
                        }
                    }
                    widgetData.setHighTempFeel(forecast.getTempMax());
                    widgetData.setLowTempFeel(forecast.getTempMin());
                } else if (TimeUtils.date2String(dayAfterTomorrowDate, "yyyy-MM-dd").equals(TimeUtils.date2String(forecast.getDayLabel(), "yyyy-MM-dd"))) {
                    widgetData.setPressureText(WeatherUtils.getDayLabel(forecast.getDayLabel()));
                    if (!TextUtils.isEmpty(forecast.getTextDay()) && !TextUtils.isEmpty(forecast.getTextNight())) {
                        if (forecast.getTextDay().equals(forecast.getTextNight())) {
                            widgetData.setUvText(forecast.getTextDay());
                        } else {
                            widgetData.setUvText(forecast.getTextDay() + context.getResources().getString(R.string.weather_text_day) + forecast.getTextNight());
                        }
                    }
                    widgetData.setRangeHigh(forecast.getTempMax());
                    widgetData.setRangeLow(forecast.getTempMin());
                }


            }
        }

    }

    /**
     * Returns at once; the queries and view building happen on WeatherDataBase.executor, and the
     * widget is refreshed later from that task.
     */
    public static void updateWidget(final Context context, final AppWidgetManager manager, final int appWidgetId) {
        // Fetches the shared database singleton on the calling thread before the executor task
        // needs it.
        if (weatherDataBase == null) {
            weatherDataBase = WeatherDataBase.getInstance();
        }
        WeatherDataBase.executor.execute(() -> {
            WidgetWeatherVO widgetData = new WidgetWeatherVO();
            fillWidgetData(context, widgetData);
            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.widget_weather_app);

            // Read in multi-process mode so a skin id written by another process of the app is
            // seen here; 2 is used when the key is absent.
            WidgetSkin.Config config = WidgetSkin.getWidgetSkinById(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeInt("widgetSkinId", 2)).getConfig();

            // RemoteViews.setInt calls the named view method with an int argument, which is how
            // the background resource and the line color are applied. Below, the primary color
            // goes to the temperature and weather text, and the accent color goes to the city and
            // forecast lines.
            view.setInt(R.id.layout_widget_container, "setBackgroundResource", config.getBgRes());
            view.setTextColor(R.id.tv_weather_page_temperature, context.getResources().getColor(config.getColorPrimary()));
            view.setTextColor(R.id.tv_weather_page_temperature_unit, context.getResources().getColor(config.getColorPrimary()));
            view.setTextColor(R.id.tv_weather_text, context.getResources().getColor(config.getColorPrimary()));
            view.setTextColor(R.id.tv_weather_page_temperature_range, context.getResources().getColor(config.getColorPrimary()));
            view.setTextColor(R.id.tv_weather_page_city_name, context.getResources().getColor(config.getColorAccent()));
            view.setTextColor(R.id.tv_weather_page_city_position, context.getResources().getColor(config.getColorAccent()));
            view.setTextColor(R.id.tv_weather_page_wind_strength, context.getResources().getColor(config.getColorAccent()));
            view.setTextColor(R.id.tv_weather_page_pm25, context.getResources().getColor(config.getColorAccent()));
            view.setTextColor(R.id.tv_weather_page_pm25_l3, context.getResources().getColor(config.getColorAccent()));
            view.setTextColor(R.id.tv_weather_page_pm25_l4, context.getResources().getColor(config.getColorAccent()));
            view.setTextColor(R.id.tv_weather_page_pm25_l5, context.getResources().getColor(config.getColorAccent()));
            view.setInt(R.id.v_line, "setBackgroundColor", context.getResources().getColor(config.getLineColor()));
            // A positive image resource means the skin has its own picture, which is shown in
            // v_kiki while iv_weather_page_bg is hidden; otherwise the reverse, so exactly one of
            // the two is visible.
            if (config.getImgRes() > 0) {
                view.setViewVisibility(R.id.iv_weather_page_bg, View.GONE);
                view.setViewVisibility(R.id.v_kiki, View.VISIBLE);
                view.setImageViewResource(R.id.v_kiki, config.getImgRes());
            } else {
                view.setViewVisibility(R.id.iv_weather_page_bg, View.VISIBLE);
                view.setViewVisibility(R.id.v_kiki, View.GONE);
            }

            view.setTextViewText(R.id.tv_weather_page_city_name, widgetData.getCityName());
            view.setTextViewText(R.id.tv_weather_page_temperature, String.valueOf(widgetData.getTemperature()));
            view.setTextViewText(R.id.tv_weather_text, widgetData.getWeatherText());
            // The same weather_page_temperature_range pattern formats all three two-value lines:
            // today here, then tomorrow and the day after below.
            view.setTextViewText(R.id.tv_weather_page_temperature_range, String.format(context.getString(R.string.weather_page_temperature_range), widgetData.getHighTemp(), widgetData.getLowTemp()));
            view.setImageViewResource(R.id.iv_widget_weather_icon, WeatherUtils.getWeatherIconResId(widgetData.getWeatherCode()));
            view.setTextViewText(R.id.tv_weather_page_city_position, widgetData.getHumidityText());
            view.setTextViewText(R.id.tv_weather_page_wind_strength, widgetData.getWindText());
            view.setTextViewText(R.id.tv_weather_page_pm25, String.format(context.getString(R.string.weather_page_temperature_range), widgetData.getLowTempFeel(), widgetData.getHighTempFeel()));
            view.setTextViewText(R.id.tv_weather_page_pm25_l3, widgetData.getPressureText());
            view.setTextViewText(R.id.tv_weather_page_pm25_l4, widgetData.getUvText());
            view.setTextViewText(R.id.tv_weather_page_pm25_l5, String.format(context.getString(R.string.weather_page_temperature_range), widgetData.getRangeLow(), widgetData.getRangeHigh()));

            // An explicit intent built from the package name and MainActivity's class name, so
            // tapping the container opens the app.
            Intent intent = new Intent();
            intent.setClassName(view.getPackage(), MainActivity.class.getName());

            // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT
            // alone. Apps targeting newer platforms must give an explicit mutability flag.
            int flagImmutable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flagImmutable = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                flagImmutable = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            // The fixed request code 102 with an identical intent makes every widget instance
            // share one PendingIntent, which FLAG_UPDATE_CURRENT updates instead of duplicating.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 102, intent, flagImmutable);
            view.setOnClickPendingIntent(R.id.layout_widget_container, pendingIntent);

            // Hands the finished views to the main thread once every setter above has run on the
            // executor.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    manager.updateAppWidget(appWidgetId, view);
                }
            });

        });
    }

    @Override
    public void onDisabled(Context context) {
        // Called when the last widget instance is removed; the flag is stored where other app
        // processes can read it.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("widgetEnabled", false);
    }

    @Override
    public void onEnabled(Context context) {
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("widgetEnabled", true);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own executor task, so every widget instance is queried and built
        // separately.
        for (int widgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, widgetId);
        }
    }

}
