package com.ralretro.common.entity;

/**
 * Process-wide bag of values that go out with every request: the last located city and
 * coordinates, and which coordinate system they are in. The locating code writes it, the
 * network interceptor reads it through the getters.
 */
public class BaseHeader {

    private static volatile BaseHeader instance;

    private String cityName;
    private double lat;
    private double lon;
    private int coordinateSystem;

    private BaseHeader() {
    }

    public static BaseHeader get() {
        if (instance == null) {
            synchronized (BaseHeader.class) {
                if (instance == null) {
                    instance = new BaseHeader();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces all three values at once, so a reader never sees a new latitude with an old
     * longitude. cityName may be null.
     */
    public synchronized void setCityInfo(String cityName, double lat, double lon) {
        this.cityName = cityName;
        this.lat = lat;
        this.lon = lon;
    }

    public synchronized void setCoordinateSystem(int coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
    }

    public synchronized String getCityName() {
        return cityName;
    }

    public synchronized double getLat() {
        return lat;
    }

    public synchronized double getLon() {
        return lon;
    }

    /**
     * 0 until a location has been taken, then 1 (Baidu SDK), 2 (Tencent SDK) or 3 (system
     * location service).
     */
    public synchronized int getCoordinateSystem() {
        return coordinateSystem;
    }
}
