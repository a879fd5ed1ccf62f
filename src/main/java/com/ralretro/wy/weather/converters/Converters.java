/*
 * Pairs of static helpers turn diary and weather objects, string lists and minute items into JSON
 * text and back. They also map a Date to epoch milliseconds and back. Each reader passes a
 * TypeToken type to GsonUtils so that generic lists keep their element type. A reader returns null
 * instead of throwing when the text is not valid JSON for that shape. The writers and the date
 * helpers have no try block.
 */
package com.ralretro.wy.weather.converters;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralretro.wy.weather.entity.Air;
import com.ralretro.wy.weather.entity.MinuteItem;
import com.ralretro.wy.weather.entity.diary.Author;
import com.ralretro.wy.weather.entity.diary.Comment;
import com.ralretro.wy.weather.entity.diary.MoodTag;
import com.ralretro.wy.weather.entity.diary.WeatherTag;

import java.util.Date;
import java.util.List;

/**
 * JSON转换
 */
public class Converters {

    public static MoodTag moodTagFromJson(String json) {
        try {
            // Only JsonParseException, including its syntax subclass, is caught. Any other
            // exception reaches the caller.
            return GsonUtils.fromJson(json, new TypeToken<MoodTag>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static WeatherTag weatherTagFromJson(String json) {
        try {
            return GsonUtils.fromJson(json, new TypeToken<WeatherTag>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static Author authorFromJson(String json) {
        try {
            return GsonUtils.fromJson(json, new TypeToken<Author>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String authorToJson(Author author) {
        return GsonUtils.toJson(author);
    }

    public static List<String> stringsFromJson(String json) {
        try {
            // The List<String> token keeps the element type, so a JSON array such as ["a","b"]
            // becomes a two-element list of strings.
            return GsonUtils.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String stringsToJson(List<String> strings) {
        return GsonUtils.toJson(strings);
    }

    public static Air airFromJson(String json) {
        try {
            return GsonUtils.fromJson(json, new TypeToken<Air>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String airToJson(Air air) {
        return GsonUtils.toJson(air);
    }

    public static List<MinuteItem> minuteItemsFromJson(String json) {
        try {
            // Without the generic token, Gson would build maps instead of MinuteItem objects for
            // each array element.
            return GsonUtils.fromJson(json, new TypeToken<List<MinuteItem>>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String minuteItemsToJson(List<MinuteItem> items) {
        return GsonUtils.toJson(items);
    }

    public static List<Comment> commentsFromJson(String json) {
        try {
            return GsonUtils.fromJson(json, new TypeToken<List<Comment>>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String moodTagToJson(MoodTag tag) {
        return GsonUtils.toJson(tag);
    }

    public static String weatherTagToJson(WeatherTag weatherTag) {
        return GsonUtils.toJson(weatherTag);
    }

    public static String commentsToJson(List<Comment> comments) {
        return GsonUtils.toJson(comments);
    }

    /**
     * Null in gives null out. For example, 1000L becomes a Date one second after the epoch, and
     * dateToLong turns it back into 1000L.
     */
    public static Date longToDate(Long time) {
        return time == null ? null : new Date(time);
    }

    public static Long dateToLong(Date date) {
        return date == null ? null : date.getTime();
    }

}
