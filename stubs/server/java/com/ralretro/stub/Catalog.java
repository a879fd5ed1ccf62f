/*
 * Stand-in for the weather app's backend, for local runs and tests: the read-only data (cities,
 * weather per city, background groups/items, mood sources, diary template, VIP prices, message
 * backgrounds), loaded once from JSON files in a file system directory (system property
 * "stub.data", default stubs/server/data relative to the working directory). The text "{base}" in
 * any data file is replaced by the server's own URL (e.g. http://127.0.0.1:8089/).
 *
 * Weather files (weather/<cid>.json) hold values without times; times are set when answering:
 * hourly[i] is the current hour + i, daily[i] is today + i days, minute.precip[i] is now (rounded
 * down to 5 minutes) + 5*i minutes.
 */
package com.ralretro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {

    /** Textual date form the app's Gson reads ("yyyy-MM-dd HH:mm:ss"). */
    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[] CITY_FIELDS = {"cid", "lat", "lon", "provinceName", "cityName", "name", "locationInfo"};

    final Path dir;
    private final String base;
    final JsonArray cities;
    private final Map<String, JsonObject> weather = new HashMap<>();
    final JsonArray fittingGroups;
    final JsonArray fittingItems;
    final JsonArray moodSources;
    final JsonObject diaryTemplate;
    final JsonArray vipSkus;
    final JsonArray messageBgs;

    Catalog(Path dir, String base) {
        this.dir = dir;
        this.base = base;
        cities = read("cities.json").getAsJsonArray();
        for (JsonElement c : cities) {
            String cid = c.getAsJsonObject().get("cid").getAsString();
            weather.put(cid, read("weather/" + cid + ".json").getAsJsonObject());
        }
        fittingGroups = read("fitting-groups.json").getAsJsonArray();
        fittingItems = read("fitting-items.json").getAsJsonArray();
        moodSources = read("mood-sources.json").getAsJsonArray();
        diaryTemplate = read("diary-template.json").getAsJsonObject();
        vipSkus = read("vip-prices.json").getAsJsonArray();
        messageBgs = read("message-bgs.json").getAsJsonArray();
    }

    private JsonElement read(String name) {
        try {
            String text = Files.readString(dir.resolve(name), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{base}", base));
        } catch (IOException e) {
            throw new UncheckedIOException("stub data file missing: " + dir.resolve(name).toAbsolutePath(), e);
        }
    }

    // ---- cities ----

    JsonObject cityByCid(String cid) {
        for (JsonElement c : cities) {
            if (c.getAsJsonObject().get("cid").getAsString().equals(cid)) return c.getAsJsonObject();
        }
        return null;
    }

    /** The City entity for a data entry: only City's fields, local-only fields zeroed. */
    static JsonObject cityJson(JsonObject c, String name, boolean location) {
        JsonObject o = new JsonObject();
        o.addProperty("id", 0);
        for (String f : CITY_FIELDS) o.add(f, c.get(f));
        if (name != null) {
            o.addProperty("name", name);
            o.addProperty("locationInfo", c.get("cityName").getAsString() + " " + name);
        }
        o.addProperty("isLocation", location);
        o.add("note", null);
        o.addProperty("updateWeatherAt", 0);
        return o;
    }

    /** Keyword search over name, cityName, provinceName, pinyin and district names; cid by prefix. */
    List<JsonObject> search(String keyword) {
        List<JsonObject> exact = new ArrayList<>(), partial = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return exact;
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            boolean isExact = false, hit = c.get("cid").getAsString().startsWith(k);
            List<String> names = new ArrayList<>(List.of(s(c, "name"), s(c, "cityName"), s(c, "provinceName"), s(c, "pinyin")));
            if (c.has("districts")) c.getAsJsonArray("districts").forEach(d -> names.add(d.getAsString()));
            for (String n : names) {
                String low = n.toLowerCase(Locale.ROOT);
                if (low.equals(k) || norm(low).equals(norm(k))) isExact = true;
                if (low.contains(k)) hit = true;
            }
            if (isExact) exact.add(cityJson(c, null, false));
            else if (hit) partial.add(cityJson(c, null, false));
        }
        exact.addAll(partial);
        return exact;
    }

    /**
     * The city for a located place: by city name (the district becomes the display name when it is
     * one of the city's districts), else by district alone. Null if nothing matches. The province
     * only has to agree when it is given.
     */
    JsonObject locate(String province, String city, String district) {
        String p = norm(province), c = norm(city), d = norm(district);
        JsonObject byDistrict = null;
        for (JsonElement e : cities) {
            JsonObject o = e.getAsJsonObject();
            if (!p.isEmpty() && !norm(s(o, "provinceName")).equals(p)) continue;
            boolean hasDistrict = false;
            if (o.has("districts")) {
                for (JsonElement x : o.getAsJsonArray("districts")) hasDistrict |= !d.isEmpty() && norm(x.getAsString()).equals(d);
            }
            boolean cityHit = !c.isEmpty() && (norm(s(o, "cityName")).equals(c) || norm(s(o, "name")).equals(c));
            if (cityHit) return cityJson(o, hasDistrict ? district.trim() : null, true);
            if (hasDistrict && byDistrict == null) byDistrict = cityJson(o, district.trim(), true);
        }
        return byDistrict;
    }

    /** Drops administrative suffixes so 北京市/北京 or 东城区/东城 compare equal. */
    static String norm(String s) {
        if (s == null) return "";
        String t = s.trim();
        for (String suf : new String[]{"特别行政区", "自治区", "自治州", "省", "市", "区", "县"}) {
            if (t.endsWith(suf) && t.length() > suf.length() + 1) return t.substring(0, t.length() - suf.length());
        }
        return t;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- weather ----

    /** WeatherInfo for a data city (as returned by cityJson), times relative to now. */
    JsonObject weatherInfo(JsonObject city) {
        JsonObject w = weather.get(city.get("cid").getAsString());
        if (w == null) return null;
        SimpleDateFormat fmt = new SimpleDateFormat(DATE_FORMAT, Locale.ROOT);
        SimpleDateFormat hourId = new SimpleDateFormat("yyyyMMddHH", Locale.ROOT);
        SimpleDateFormat dayId = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        long now = System.currentTimeMillis();
        JsonObject city2 = city.deepCopy();
        city2.addProperty("updateWeatherAt", now);

        JsonObject info = new JsonObject();
        JsonObject nowW = w.getAsJsonObject("now").deepCopy();
        nowW.addProperty("cityId", 0);
        info.add("now", nowW);
        info.add("city", city2);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        JsonArray hourly = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("hourly")) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            Date t = cal.getTime();
            h.addProperty("cityId", 0);
            h.addProperty("timeId", Long.parseLong(hourId.format(t)));
            h.addProperty("time", fmt.format(t));
            hourly.add(h);
            cal.add(Calendar.HOUR_OF_DAY, 1);
        }
        info.add("hourly", hourly);
        info.add("air", w.get("air"));

        cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        JsonArray daily = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("daily")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            Date t = cal.getTime();
            f.addProperty("cityId", 0);
            f.addProperty("timeId", Long.parseLong(dayId.format(t)));
            f.addProperty("dayLabel", fmt.format(t));
            daily.add(f);
            cal.add(Calendar.DATE, 1);
        }
        info.add("daily", daily);

        JsonObject src = w.getAsJsonObject("minute");
        if (src != null) {
            JsonObject minute = new JsonObject();
            minute.addProperty("cityId", 0);
            JsonArray items = new JsonArray();
            boolean water = false;
            long t0 = now - now % (5 * 60_000L);
            int i = 0;
            for (JsonElement p : src.getAsJsonArray("precip")) {
                JsonObject it = new JsonObject();
                it.addProperty("fxTime", fmt.format(new Date(t0 + 5 * 60_000L * i++)));
                it.add("type", src.get("type"));
                it.addProperty("precip", p.getAsFloat());
                water |= p.getAsFloat() > 0;
                items.add(it);
            }
            minute.addProperty("hasWater", water);
            minute.add("summary", src.get("summary"));
            minute.add("minuteItem", items);
            info.add("minute", minute);
        }
        JsonArray alarms = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("warningInfo")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("id", 0); // 0 lets the app's Room table number the rows itself
            a.addProperty("cityId", 0);
            alarms.add(a);
        }
        info.add("warningInfo", alarms);
        JsonArray life = new JsonArray();
        int sort = 0;
        for (JsonElement e : w.getAsJsonArray("lifeStyle")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("cityId", 0);
            l.addProperty("sort", sort++);
            life.add(l);
        }
        info.add("lifeStyle", life);
        return info;
    }

    JsonObject lifeStyle(String cid, String type) {
        JsonObject w = weather.get(cid);
        if (w == null) return null;
        for (JsonElement e : w.getAsJsonArray("lifeStyle")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- other lists ----

    JsonObject byId(JsonArray list, long id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }
}
