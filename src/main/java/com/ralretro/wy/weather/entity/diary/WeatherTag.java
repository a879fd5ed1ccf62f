package com.ralretro.wy.weather.entity.diary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A weather a diary can be tagged with, from the diary template (weatherItems). Stored in the
 * weather_tags table and as JSON inside the diary table.
 *
 * Parcel layout is id, name, icon.
 */
public class WeatherTag implements Parcelable {

    private long id;
    private String name;
    private String icon;

    public WeatherTag() {
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
    }

    protected WeatherTag(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.icon = in.readString();
    }

    public static final Creator<WeatherTag> CREATOR = new Creator<WeatherTag>() {
        @Override
        public WeatherTag createFromParcel(Parcel source) {
            return new WeatherTag(source);
        }

        @Override
        public WeatherTag[] newArray(int size) {
            return new WeatherTag[size];
        }
    };
}
