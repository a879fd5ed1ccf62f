/*
 * Stand-in for the Tencent location SDK's TencentLocationManager. The real SDK cannot run on the
 * JVM (Java 7 classes fail verification, native library, encrypted dex component), so this is a
 * plain stand-in for a location device: there is no positioning, the fix comes from settings
 * (system properties, read at each request) - the same ones the Baidu stand-in reads:
 *   location.province  (default 北京市)    location.city (default 北京市)
 *   location.district  (default 东城区)    location.lat  (default 39.9289)
 *   location.lon       (default 116.4160)
 *   location.poi       (optional: name of the one POI in the POI list; default an empty list)
 * requestSingleFreshLocation posts ONE fix (error TencentLocation.ERROR_OK, reason "ok", the
 * lat/lon as given - no conversion) to the listener on the given looper (the main looper if none
 * is given) and returns 0. The request level is not honoured: every fix carries the address and
 * the POI list. onStatusUpdate is never called.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        final TencentLocation fix = fixFromSettings();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "ok");
            }
        });
        return 0;
    }

    private static TencentLocation fixFromSettings() {
        String poi = System.getProperty("location.poi");
        List<TencentPoi> pois = poi == null ? new ArrayList<TencentPoi>() : new ArrayList<>(Collections.singletonList(new Poi(poi)));
        return new Fix(System.getProperty("location.province", "北京市"),
                System.getProperty("location.city", "北京市"),
                System.getProperty("location.district", "东城区"),
                number("location.lat", "39.9289"),
                number("location.lon", "116.4160"),
                pois);
    }

    private static double number(String key, String fallback) {
        String value = System.getProperty(key, fallback);
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("setting " + key + " is not a number: " + value, e);
        }
    }

    private static final class Fix implements TencentLocation {
        private final String province;
        private final String city;
        private final String district;
        private final double latitude;
        private final double longitude;
        private final List<TencentPoi> poiList;

        Fix(String province, String city, String district, double latitude, double longitude, List<TencentPoi> poiList) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.latitude = latitude;
            this.longitude = longitude;
            this.poiList = poiList;
        }

        @Override public String getProvince() { return province; }
        @Override public String getCity() { return city; }
        @Override public String getDistrict() { return district; }
        @Override public double getLatitude() { return latitude; }
        @Override public double getLongitude() { return longitude; }
        @Override public List<TencentPoi> getPoiList() { return poiList; }
    }

    private static final class Poi implements TencentPoi {
        private final String name;

        Poi(String name) {
            this.name = name;
        }

        @Override public String getName() { return name; }
    }
}
