/*
 * Stand-in for the Baidu location SDK (not served by any registry here): the settings of a
 * LocationClient. It only keeps the values; of them the stand-in client uses the coordinate
 * type, whether the address is wanted and whether the POI list is wanted.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean needAddress;
    private boolean needLocationDescribe;
    private boolean needDeviceDirect;
    private boolean locationNotify;
    private boolean ignoreKillProcess = true;
    private boolean needLocationPoiList;
    private boolean ignoreCacheException = true;
    private boolean openGps;
    private boolean needAltitude;

    public void setLocationMode(LocationMode mode) { this.locationMode = mode; }
    public LocationMode getLocationMode() { return locationMode; }

    /** "gcj02", "bd09" or "bd09ll". The stand-in does not convert: it only reports the type. */
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public String getCoorType() { return coorType; }

    /** Interval between fixes in ms; the stand-in still delivers one fix per start/restart. */
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public int getScanSpan() { return scanSpan; }

    public void setIsNeedAddress(boolean need) { this.needAddress = need; }
    public boolean isNeedAddress() { return needAddress; }

    public void setIsNeedLocationDescribe(boolean need) { this.needLocationDescribe = need; }
    public void setNeedDeviceDirect(boolean need) { this.needDeviceDirect = need; }
    public void setLocationNotify(boolean notify) { this.locationNotify = notify; }
    public void setIgnoreKillProcess(boolean ignore) { this.ignoreKillProcess = ignore; }

    public void setIsNeedLocationPoiList(boolean need) { this.needLocationPoiList = need; }
    public boolean isNeedLocationPoiList() { return needLocationPoiList; }

    /** Capital S as in the SDK. */
    public void SetIgnoreCacheException(boolean ignore) { this.ignoreCacheException = ignore; }

    public void setOpenGps(boolean open) { this.openGps = open; }
    public boolean isOpenGps() { return openGps; }

    public void setIsNeedAltitude(boolean need) { this.needAltitude = need; }
}
