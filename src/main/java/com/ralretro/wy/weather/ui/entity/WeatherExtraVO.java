/*
 * Builds icon, title and value rows for extra weather details from a Forecast or a Weather. Each
 * row kind has a lazily created static map keyed by the value string, so equal values reuse one
 * instance across calls. The three list methods choose different rows and orders, and each returns
 * null for null input. A title is read from app resources only when its item is first created. The
 * caches are never cleared, so a cached item keeps that title.
 */
package com.ralretro.wy.weather.ui.entity;

import com.blankj.utilcode.util.Utils;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.entity.Weather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherExtraVO {

    private int iconRes;
    private String title;
    private String  value;

    public WeatherExtraVO(int iconRes, String title, String value) {
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
    }

    /**
     * Each map is created on first use and lives as long as the class. HashMap accepts a null key,
     * so a null value also shares one cached item.
     */
    private static HashMap<String, WeatherExtraVO> airCache;
    private static HashMap<String, WeatherExtraVO> humidityCache;
    private static HashMap<String, WeatherExtraVO> pressureCache;
    private static HashMap<String, WeatherExtraVO> uvCache;
    private static HashMap<String, WeatherExtraVO> windCache;

    /**
     * Look up or create: the first call for a category builds the item, and later calls with an
     * equal string return that same object.
     */
    private static WeatherExtraVO airItem(String category) {
        if (airCache == null) {
            airCache = new HashMap<>();
        }
        WeatherExtraVO item = airCache.get(category);
        if (item == null) {
            item = new WeatherExtraVO(R.drawable.ic_weather_air, Utils.getApp().getString(R.string.air), category);
            airCache.put(category, item);
        }
        return item;
    }

    private static WeatherExtraVO humidityItem(String humidity) {
        if (humidityCache == null) {
            humidityCache = new HashMap<>();
        }
        WeatherExtraVO item = humidityCache.get(humidity);
        if (item == null) {
            item = new WeatherExtraVO(R.drawable.ic_weather_humidity, Utils.getApp().getString(R.string.humidity), humidity);
            humidityCache.put(humidity, item);
        }
        return item;
    }

    private static WeatherExtraVO pressureItem(String pressure) {
        if (pressureCache == null) {
            pressureCache = new HashMap<>();
        }
        WeatherExtraVO item = pressureCache.get(pressure);
        if (item == null) {
            item = new WeatherExtraVO(R.drawable.ic_weather_pressure, Utils.getApp().getString(R.string.pressure), pressure);
            pressureCache.put(pressure, item);
        }
        return item;
    }

    private static WeatherExtraVO uvItem(String uvText) {
        if (uvCache == null) {
            uvCache = new HashMap<>();
        }
        WeatherExtraVO item = uvCache.get(uvText);
        if (item == null) {
            item = new WeatherExtraVO(R.drawable.ic_weather_uv, Utils.getApp().getString(R.string.uv), uvText);
            uvCache.put(uvText, item);
        }
        return item;
    }

    private static WeatherExtraVO windItem(String wind, String windScale) {
        if (windCache == null) {
            windCache = new HashMap<>();
        }
        // The wind text is both part of the key and the item's title, with the scale string as its
        // value. The other kinds use a fixed resource string as their title.
        String key = wind + windScale;
        WeatherExtraVO item = windCache.get(key);
        if (item == null) {
            item = new WeatherExtraVO(R.drawable.ic_weather_wind, wind, windScale);
            windCache.put(key, item);
        }
        return item;
    }

    public static List<WeatherExtraVO> listForecastExtras(Forecast f) {
        if (f == null) {
            return null;
        }
        //风力 空气 湿度 紫外线 气压
        List<WeatherExtraVO> extras = new ArrayList<>();
        // Forecast order is wind, air (only when air data exists), humidity, UV, then pressure.
        // Wind scale and humidity are first wrapped in resource format strings, so the formatted
        // text is the cache key and the shown value.
        extras.add(windItem(f.getWind(), String.format(Utils.getApp().getString(R.string.experience_wind), f.getWindScale())));
        if (f.getAir() != null) {
            extras.add(airItem(f.getAir().getCategory()));
        }
        extras.add(humidityItem(String.format(Utils.getApp().getString(R.string.humidity_2), f.getHumidity())));
        extras.add(uvItem(f.getUvText()));
        extras.add(pressureItem(f.getPressure()));
        return extras;
    }

    public static List<WeatherExtraVO> listWeatherExtras(Weather w) {
        if (w == null) {
            return null;
        }
        //空气 紫外线 气压
        List<WeatherExtraVO> extras = new ArrayList<>();
        // The current-weather list is air when present, then UV and pressure, with no wind or
        // humidity row.
        if (w.getAir() != null) {
            extras.add(airItem(w.getAir().getCategory()));
        }
        extras.add(uvItem(w.getUvText()));
        extras.add(pressureItem(w.getPressure()));
        return extras;
    }

    public static List<WeatherExtraVO> listCompactWeatherExtras(Weather w){
        if (w == null) {
            return null;
        }

        List<WeatherExtraVO> extras = new ArrayList<>();
        //AQI 空气质量 湿度 气压 紫外线
        if (w.getAir() != null) {
            extras.add(airItem(w.getAir().getCategory()));
        }
        // Humidity is passed raw here, without the humidity_2 format used for forecasts, so this
        // row shows the unformatted string.
        extras.add(humidityItem(w.getHumidity()));
        extras.add(pressureItem(w.getPressure()));
        extras.add(uvItem(w.getUvText()));
        return extras;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
