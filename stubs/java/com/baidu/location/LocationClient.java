/*
 * Stand-in for the Baidu location SDK's LocationClient. The SDK is not served by any registry
 * here, so this is a plain stand-in for a location device: there is no positioning, the fix comes
 * from settings (system properties, read at each start/restart):
 *   location.province  (default 北京市)    location.city (default 北京市)
 *   location.district  (default 东城区)    location.lat  (default 39.9289)
 *   location.lon       (default 116.4160)  location.street (optional, default none)
 *   location.poi       (optional: name of the one POI in the POI list; default an empty list)
 * start() and restart() each deliver ONE fix (loc type TypeNetWorkLocation, coordinate type from
 * the option, the lat/lon as given - no conversion) to the listeners registered at the time of
 * delivery, posted to the main looper; nothing is delivered if stop() comes first. The scan span
 * is not honoured (no repeated fixes). Address fields are filled only if the option asks for the
 * address, the POI list only if it asks for it.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option;
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        deliverOneFix();
    }

    public void restart() {
        started = true;
        deliverOneFix();
    }

    public void stop() {
        started = false;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    private void deliverOneFix() {
        final BDLocation fix = fixFromSettings();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    private BDLocation fixFromSettings() {
        LocationClientOption opt = option != null ? option : new LocationClientOption();
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        fix.setCoorType(opt.getCoorType());
        fix.setLatitude(number("location.lat", "39.9289"));
        fix.setLongitude(number("location.lon", "116.4160"));
        if (opt.isNeedAddress()) {
            fix.setProvince(System.getProperty("location.province", "北京市"));
            fix.setCity(System.getProperty("location.city", "北京市"));
            fix.setDistrict(System.getProperty("location.district", "东城区"));
            fix.setStreet(System.getProperty("location.street"));
        }
        if (opt.isNeedLocationPoiList()) {
            String poi = System.getProperty("location.poi");
            List<Poi> pois = poi == null ? new ArrayList<Poi>() : new ArrayList<>(Collections.singletonList(new Poi(poi)));
            fix.setPoiList(pois);
        }
        return fix;
    }

    private static double number(String key, String fallback) {
        String value = System.getProperty(key, fallback);
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("setting " + key + " is not a number: " + value, e);
        }
    }
}
