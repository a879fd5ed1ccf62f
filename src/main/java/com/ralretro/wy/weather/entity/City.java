/*
 * Represents a saved city: coordinates, province and city names, a display name, a full location
 * string, a location flag, a note and an updateWeatherAt long. Instances cross Android Parcels:
 * writeToParcel writes the eleven fields in declaration order, and the Parcel constructor behind
 * CREATOR and readFromParcel read them back the same way. compareTo orders entries solely by the
 * location flag, so sorting moves flagged entries behind the others.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable, Comparable<City> {

    public static final long LOCATION_ID = 99999999L;

    private long id;

    private String cid;

    private double lat;
    private double lon;

    /**
     * 省
     */
    private String provinceName;
    /**
     * 市
     */
    private String cityName;
    private String name;

    /**
     * 完整的位置信息
     */
    private String locationInfo;

    /**
     * compareTo uses this flag as its only sort key; its accessors are named setLocation and
     * isLocation.
     */
    private boolean isLocation;

    private String note;
    private long updateWeatherAt;


    public City() {
    }

    public String getCid() {
        return cid;
    }

    public String getCityName() {
        return cityName;
    }

    public long getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public String getLocationInfo() {
        return locationInfo;
    }

    public double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public long getUpdateWeatherAt() {
        return updateWeatherAt;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void readFromParcel(Parcel source) {
        /** 必须按照声明的顺序读取数据 */
        id = source.readLong();
        cid = source.readString();
        lat = source.readDouble();
        lon = source.readDouble();
        provinceName = source.readString();
        cityName = source.readString();
        name = source.readString();
        locationInfo = source.readString();
        // One byte holds the flag: 1 for true and 0 for false.
        isLocation = (source.readByte() != 0);
        note = source.readString();
        updateWeatherAt = source.readLong();
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setUpdateWeatherAt(long updateWeatherAt) {
        this.updateWeatherAt = updateWeatherAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        /** 记录当前类的非静态成员变量 */
        dest.writeLong(this.id);
        dest.writeString(this.cid);
        // lat and lon are written as full doubles, so coordinates survive the Parcel without
        // rounding.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.name);
        dest.writeString(this.locationInfo);
        dest.writeByte((byte) (this.isLocation ? 1 : 0));
        dest.writeString(this.note);
        // updateWeatherAt is written last, and readers take it as the final long.
        dest.writeLong(this.updateWeatherAt);
    }

    protected City(Parcel in) {

        /** 必须按照声明的顺序读取数据 */
        this.id = in.readLong();
        this.cid = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.name = in.readString();
        this.locationInfo = in.readString();
        this.isLocation = (in.readByte() != 0);
        this.note = in.readString();
        this.updateWeatherAt = in.readLong();
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    /**
     * Compares only isLocation and ignores id, names and coordinates: two entries with the same
     * flag compare equal, and a flagged entry is greater than an unflagged one. Example: a stable
     * sort such as Collections.sort applied to [L, A, B], where only L is flagged, yields [A, B,
     * L], and A and B keep their relative order.
     */
    @Override
    public int compareTo(City o) {
        if (isLocation == o.isLocation) {
            return 0;
        }
        // This line is reached only when the flags differ: a flagged this returns 1 and an
        // unflagged this returns -1.
        return isLocation ? 1 : -1;
    }
}
