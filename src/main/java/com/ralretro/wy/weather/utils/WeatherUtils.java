/*
 * Turns weather data strings into what the screens show: slugs and color words for alarms,
 * drawable ids built from those words, and localized day, hour and range labels. Lookup methods
 * map a string through a switch or the code-to-icon map, join the pieces into a drawable name and
 * resolve it with getIdentifier, so the names must match drawables packaged with the app. All text
 * and ids come from the running application through Utils.getApp(). The week-name array is read
 * when the class loads, so the application must already be set up by then.
 */
package com.ralretro.wy.weather.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.ralretro.wy.weather.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds no instance state; every method is static and reads only the two static tables below or
 * the app resources.
 */
public class WeatherUtils {

    // Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday comes first
    private static final String[] weekNames = new String[]{
            Utils.getApp().getResources().getString(R.string.sunday),
            Utils.getApp().getResources().getString(R.string.monday),
            Utils.getApp().getResources().getString(R.string.tuesday),
            Utils.getApp().getResources().getString(R.string.wednesday),
            Utils.getApp().getResources().getString(R.string.thursday),
            Utils.getApp().getResources().getString(R.string.friday),
            Utils.getApp().getResources().getString(R.string.saturday),
    };

    /**
     * Maps a weather code to a drawable name. It is filled by the static block at the end of the
     * class, which Java runs after this field is created because static initializers run in
     * textual order. Codes missing here fall back to ic_weather_999 in getWeatherIconResId.
     */
    private static final HashMap<String, String> weatherIconMap = new HashMap<>();

    /**
     * Maps alarm type text to the slug used inside alarm drawable names, and unmatched text gives
     * "default". A null argument throws NullPointerException, because a switch on a String
     * dereferences it. Two case labels fall through to the same slug "huozai".
     */
    public static String getWeatherSlug(String weatherType) {
        switch (weatherType) {
            case "冰雹":
                return "bingbao";
            case "台风":
                return "taifeng";
            case "大雾":
                return "dawu";
            case "大风":
                return "dafeng";
            case "寒潮":
                return "hanchao";
            case "干旱":
                return "ganhan";
            case "暴雨":
                return "baoyu";
            case "暴雪":
                return "baoxue";
            case "沙尘":
                return "shachen";
            case "雷雨大风":
                return "leiyudafeng";
            case "雷电":
                return "leidian";
            case "高温":
                return "gaowen";
            case "霜冻":
                return "shangdong";
            case "沙尘暴":
                return "shachenbao";
            case "持续低温":
                return "diwen";
            case "森林火险":
            case "森林（草原）火险":
                return "huozai";
            case "道路结冰":
                return "jiebing";
            case "霾":
                return "mai";
        }
        return "default";
    }

    /**
     * Maps alarm color text to an English color word. Unlike the other two switches, it returns
     * null for unmatched text, and callers concatenate that into drawable names as the literal
     * "null".
     */
    public static String getAlarmColorName(String alarmColor) {
        switch (alarmColor) {
            case "蓝色":
                return "blue";
            case "黄色":
                return "yellow";
            case "橙色":
                return "orange";
            case "红色":
                return "red";
            case "白色":
                return "white";
        }
        return null;
    }

    /**
     * Only five alarm types get their own English name here; any other type returns "default", so
     * getAlarmIconResId resolves ic_alarm_default.
     */
    public static String getAlarmTypeName(String alarmType) {
        switch (alarmType) {
            case "暴雨":
                return "storm";
            case "高温":
                return "high_temp";
            case "台风":
                return "typhoon";
            case "大风":
                return "high_wind";
            case "雷电":
                return "thunder";
        }
        return "default";
    }

    /**
     * Looks up the code in the static map and resolves the drawable by that name. For example
     * "102" maps to ic_weather_101. An unknown code, or null (HashMap accepts a null key and
     * returns null), falls back to ic_weather_999. getIdentifier returns 0 when no drawable of
     * that name exists.
     */
    public static int getWeatherIconResId(String weatherCode) {
        String resName = weatherIconMap.get(weatherCode);
        if (TextUtils.isEmpty(resName)) resName = "ic_weather_999";
        return Utils.getApp().getResources().getIdentifier(resName, "drawable", Utils.getApp().getPackageName());
    }

    /**
     * Builds the name straight from the level with no table, so "3" gives ic_ls_3; a level with no
     * matching drawable gets 0 from getIdentifier.
     */
    public static int getLsIconResId(String lsLevel) {
        String resName = "ic_ls_" + lsLevel;
        return Utils.getApp().getResources().getIdentifier(resName, "drawable", Utils.getApp().getPackageName());
    }

    /**
     * Joins the weather slug and the color word, so type 台风 with color 红色 gives alarm_taifeng_red.
     * An unmatched type puts "default" in the middle, and an unmatched color makes the name end in
     * _null.
     */
    public static int getAlarmResId(String alarmTypeName, String alarmColor) {
        String resName = "alarm_" + WeatherUtils.getWeatherSlug(alarmTypeName) + "_" + WeatherUtils.getAlarmColorName(alarmColor);
        return Utils.getApp().getResources().getIdentifier(resName, "drawable", Utils.getApp().getPackageName());
    }

    /**
     * Same as getAlarmResId without the color part, so an unmatched type resolves alarm_default.
     */
    public static int getAlarmWeatherResId(String alarmTypeName) {
        String resName = "alarm_" + WeatherUtils.getWeatherSlug(alarmTypeName);
        return Utils.getApp().getResources().getIdentifier(resName, "drawable", Utils.getApp().getPackageName());
    }

    /**
     * Uses getAlarmTypeName rather than getWeatherSlug, so these icons are keyed by the short
     * English names, e.g. ic_alarm_typhoon for 台风.
     */
    public static int getAlarmIconResId(String alarmType) {
        String resName = "ic_alarm_" + WeatherUtils.getAlarmTypeName(alarmType);
        return Utils.getApp().getResources().getIdentifier(resName, "drawable", Utils.getApp().getPackageName());
    }

    /**
     * The background depends on color alone, e.g. bg_alarm_red. An unmatched color looks up
     * bg_alarm_null.
     */
    public static int getAlarmBgResId(String alarmColor) {
        String resName = "bg_alarm_" + WeatherUtils.getAlarmColorName(alarmColor);
        return Utils.getApp().getResources().getIdentifier(resName, "drawable", Utils.getApp().getPackageName());
    }

    /**
     * Equal values collapse to one, so ("3","3") gives "3", while ("3","5") gives "3", then the
     * localized "to" string, then "5". If either side is null the method returns null rather than
     * half a range.
     */
    public static String joinIfDifferent(String v1, String v2) {
        if (v1 == null || v2 == null) return null;
        if (v1.equals(v2)) {
            return v1;
        } else {
            return v1 + Utils.getApp().getResources().getString(R.string.to) + v2;
        }
    }

    /**
     * Compares calendar dates as yyyy-MM-dd strings, so the time of day is ignored. Today is
     * checked first, then yesterday, then tomorrow, and any other date gets its weekday name.
     */
    public static String getDayLabel(java.util.Date day) {
        Calendar calendar = Calendar.getInstance();
        // Moving back one day gives yesterday; the later +2 on the same calendar then lands on
        // tomorrow.
        calendar.add(Calendar.DATE, -1);
        java.util.Date yesterday = calendar.getTime();
        String yesterdayStr = TimeUtils.date2String(yesterday, "yyyy-MM-dd");
        calendar.add(Calendar.DATE, 2);
        java.util.Date tomorrow = calendar.getTime();
        String tomorrowStr = TimeUtils.date2String(tomorrow, "yyyy-MM-dd");
        String dayStr = null;
        if (TimeUtils.isToday(day)) {
            dayStr = Utils.getApp().getResources().getString(R.string.today);
        } else if (yesterdayStr.equals(TimeUtils.date2String(day, "yyyy-MM-dd"))) {
            dayStr = Utils.getApp().getResources().getString(R.string.yesterday);
        } else if (tomorrowStr.equals(TimeUtils.date2String(day, "yyyy-MM-dd"))) {
            dayStr = Utils.getApp().getResources().getString(R.string.tomorrow);
        } else {
            // Reuses the calendar for the target date. DAY_OF_WEEK runs from 1 (Sunday) to 7, so
            // subtracting 1 indexes weekNames 0 to 6; Wednesday, for example, is 4 and gives index
            // 3.
            calendar.setTime(day);
            int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            dayStr = weekNames[i];
        }
        return dayStr;
    }

    /**
     * Chooses the label the same way as getDayLabel, then appends a space and the date formatted
     * with the pattern from the time_format_ymd_hm string resource.
     */
    public static String getDayLabelWithTime(java.util.Date day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        java.util.Date yesterday = calendar.getTime();
        String yesterdayStr = TimeUtils.date2String(yesterday, "yyyy-MM-dd");
        calendar.add(Calendar.DATE, 2);
        java.util.Date tomorrow = calendar.getTime();
        String tomorrowStr = TimeUtils.date2String(tomorrow, "yyyy-MM-dd");
        String dayStr = null;
        if (TimeUtils.isToday(day)) {
            dayStr = Utils.getApp().getResources().getString(R.string.today);
        } else if (yesterdayStr.equals(TimeUtils.date2String(day, "yyyy-MM-dd"))) {
            dayStr = Utils.getApp().getResources().getString(R.string.yesterday);
        } else if (tomorrowStr.equals(TimeUtils.date2String(day, "yyyy-MM-dd"))) {
            dayStr = Utils.getApp().getResources().getString(R.string.tomorrow);
        } else {
            calendar.setTime(day);
            int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            dayStr = weekNames[i];
        }
        return dayStr + " " + TimeUtils.date2String(day, Utils.getApp().getResources().getString(R.string.time_format_ymd_hm));
    }

    /**
     * Returns the localized "now" text when the date has the current hour and the current day of
     * month; otherwise it returns the hour number plus the hour suffix, so 14:30 at another hour
     * gives "14" followed by that suffix. Month and year are not compared.
     */
    public static String getHourLabel(java.util.Date date) {
        Calendar calendar = Calendar.getInstance();
        // Reads the current hour and day before setTime replaces the calendar's time with the
        // target date.
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (hour == nowHour && nowDay == day) {
            return Utils.getApp().getResources().getString(R.string.now);
        } else {
            return hour + Utils.getApp().getResources().getString(R.string.hour);
        }
    }

    static {
        // Several codes share one icon: 102 and 103 reuse ic_weather_101, and 311 uses
        // ic_weather_312. Names ending in _n are separate drawables that only some codes select.
        weatherIconMap.put("100", "ic_weather_100");
        weatherIconMap.put("101", "ic_weather_101");
        weatherIconMap.put("102", "ic_weather_101");
        weatherIconMap.put("103", "ic_weather_101");
        weatherIconMap.put("104", "ic_weather_104");
        weatherIconMap.put("150", "ic_weather_100_n");
        weatherIconMap.put("151", "ic_weather_101_n");
        weatherIconMap.put("152", "ic_weather_101_n");
        weatherIconMap.put("153", "ic_weather_101_n");
        weatherIconMap.put("154", "ic_weather_104_n");
        weatherIconMap.put("300", "ic_weather_300");
        weatherIconMap.put("301", "ic_weather_301");
        weatherIconMap.put("350", "ic_weather_300_n");
        weatherIconMap.put("351", "ic_weather_301");
        weatherIconMap.put("302", "ic_weather_302");
        weatherIconMap.put("303", "ic_weather_302");
        weatherIconMap.put("304", "ic_weather_302");
        weatherIconMap.put("305", "ic_weather_305");
        weatherIconMap.put("306", "ic_weather_306");
        weatherIconMap.put("307", "ic_weather_307");
        weatherIconMap.put("308", "ic_weather_308");
        weatherIconMap.put("309", "ic_weather_305");
        weatherIconMap.put("310", "ic_weather_310");
        weatherIconMap.put("311", "ic_weather_312");
        weatherIconMap.put("312", "ic_weather_312");
        weatherIconMap.put("313", "ic_weather_313");
        weatherIconMap.put("314", "ic_weather_305");
        weatherIconMap.put("315", "ic_weather_306");
        weatherIconMap.put("316", "ic_weather_310");
        weatherIconMap.put("317", "ic_weather_312");
        weatherIconMap.put("318", "ic_weather_312");
        weatherIconMap.put("399", "ic_weather_399");
        weatherIconMap.put("400", "ic_weather_400");
        weatherIconMap.put("401", "ic_weather_401");
        weatherIconMap.put("402", "ic_weather_402");
        weatherIconMap.put("403", "ic_weather_403");
        weatherIconMap.put("404", "ic_weather_404");
        weatherIconMap.put("405", "ic_weather_404");
        weatherIconMap.put("406", "ic_weather_407");
        weatherIconMap.put("407", "ic_weather_407");
        weatherIconMap.put("456", "ic_weather_407_n");
        weatherIconMap.put("457", "ic_weather_407_n");
        weatherIconMap.put("408", "ic_weather_401");
        weatherIconMap.put("409", "ic_weather_402");
        weatherIconMap.put("410", "ic_weather_403");
        weatherIconMap.put("499", "ic_weather_400");
        weatherIconMap.put("500", "ic_weather_500");
        weatherIconMap.put("501", "ic_weather_500");
        weatherIconMap.put("502", "ic_weather_502");
        weatherIconMap.put("503", "ic_weather_503");
        weatherIconMap.put("504", "ic_weather_504");
        weatherIconMap.put("507", "ic_weather_507");
        weatherIconMap.put("508", "ic_weather_507");
        weatherIconMap.put("509", "ic_weather_500");
        weatherIconMap.put("510", "ic_weather_500");
        weatherIconMap.put("511", "ic_weather_502");
        weatherIconMap.put("512", "ic_weather_502");
        weatherIconMap.put("513", "ic_weather_502");
        weatherIconMap.put("514", "ic_weather_500");
        weatherIconMap.put("515", "ic_weather_500");
        weatherIconMap.put("800", "ic_weather_100_n");
        weatherIconMap.put("801", "ic_weather_100_n");
        weatherIconMap.put("802", "ic_weather_100_n");
        weatherIconMap.put("803", "ic_weather_100_n");
        weatherIconMap.put("804", "ic_weather_100_n");
        weatherIconMap.put("805", "ic_weather_100_n");
        weatherIconMap.put("806", "ic_weather_100_n");
        weatherIconMap.put("807", "ic_weather_100_n");
        weatherIconMap.put("900", "ic_weather_100");
        weatherIconMap.put("901", "ic_weather_901");
        weatherIconMap.put("999", "ic_weather_999");
    }
}
