/*
 * Carries the current conditions for one city and moves them through Android Parcels. The fields
 * are temperature, icon, text, wind, pressure, humidity, UV, feels-like, precipitation and an
 * optional Air object. Every measurement except temp is stored as a String exactly as supplied, so
 * nothing here parses values or handles units. writeToParcel, the Parcel constructor and
 * readFromParcel must list all twelve fields in one sequence. Inserting a field in only one of
 * them shifts every later read onto the wrong value.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Weather implements Parcelable {

    /**
     * An empty instance has cityId 0 and temp 0, with every String and air left null until the
     * setters run.
     */
    public Weather(){}

    /**
     * 目标城市id。
     */
    private long cityId;
    /**
     * 温度。
     */
    private int temp;

    private String icon;

    /**
     * 天气文字描述
     */
    private String text;

    /**
     * 风向
     */
    private String windDir;

    /**
     * 风级
     */
    private String windScale;

    /**
     * 大气压
     */
    private String pressure;

    /**
     * 湿度。
     */
    private String humidity;

    /**
     * 紫外线强度。
     */
    private String uvText;

    /**
     * 体感温度。
     */
    private String feelsLike;
    /**
     * 降水量。
     */
    private String pcpn;

    /**
     * 空气质量。
     */
    private Air air;


    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getUvText() {
        return uvText;
    }

    public void setUvText(String uvText) {
        this.uvText = uvText;
    }

    public Air getAir() {
        return air;
    }

    public void setAir(Air air) {
        this.air = air;
    }

    public String getWindDir() {
        return windDir;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public String getWindScale() {
        return windScale;
    }

    public void setWindScale(String windScale) {
        this.windScale = windScale;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getFeelsLike() {
        return feelsLike;
    }

    public void setFeelsLike(String feelsLike) {
        this.feelsLike = feelsLike;
    }

    public String getPcpn() {
        return pcpn;
    }

    public void setPcpn(String pcpn) {
        this.pcpn = pcpn;
    }


    /**
     * Refills an existing instance in the same order as the Parcel constructor, so a caller can
     * reuse one object instead of going through CREATOR.
     */
    public void readFromParcel(Parcel src) {
        cityId = src.readLong();
        // temp is written with writeInt, so it must be read with readInt at this position, between
        // the long cityId and the first String.
        temp = src.readInt();
        icon = src.readString();
        text = src.readString();
        windDir = src.readString();
        windScale = src.readString();
        pressure = src.readString();
        humidity = src.readString();
        uvText = src.readString();
        feelsLike = src.readString();
        pcpn = src.readString();
        // Air is rebuilt with its own class loader so the Parcel can find its CREATOR, and a null
        // air written by writeParcelable reads back as null.
        air = src.readParcelable(Air.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.cityId);
        dest.writeInt(this.temp);
        dest.writeString(this.icon);
        dest.writeString(this.text);
        dest.writeString(this.windDir);
        dest.writeString(this.windScale);
        dest.writeString(this.pressure);
        dest.writeString(this.humidity);
        dest.writeString(this.uvText);
        dest.writeString(this.feelsLike);
        dest.writeString(this.pcpn);
        // The incoming flags are passed on, so the nested Air is written under the same parcel
        // flags as this object.
        dest.writeParcelable(this.air, flags);
    }


    protected Weather(Parcel in) {
        this.cityId = in.readLong();
        this.temp = in.readInt();
        this.icon = in.readString();
        this.text = in.readString();
        this.windDir = in.readString();
        this.windScale = in.readString();
        this.pressure = in.readString();
        this.humidity = in.readString();
        this.uvText = in.readString();
        this.feelsLike = in.readString();
        this.pcpn = in.readString();
        this.air = in.readParcelable(Air.class.getClassLoader());
    }

    public static final Creator<Weather> CREATOR = new Creator<Weather>() {
        @Override
        public Weather createFromParcel(Parcel source) {
            return new Weather(source);
        }

        @Override
        public Weather[] newArray(int size) {
            return new Weather[size];
        }
    };
}
