/*
 * Describes one point in a minute precipitation series, with a time, a type string and a
 * precipitation amount, and moves it through an Android Parcel in the order time, type, precip.
 * The Parcel constructor and readFromParcel mirror writeToParcel, so a change to one has to be
 * made in all three.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class MinuteItem implements Parcelable {

    public MinuteItem(){}

    private Date fxTime;
    private String type;
    private float precip;

    public Date getFxTime() {
        return fxTime;
    }

    public void setFxTime(Date fxTime) {
        this.fxTime = fxTime;
    }

    public float getPrecip() {
        return precip;
    }

    public void setPrecip(float precip) {
        this.precip = precip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void readFromParcel(Parcel src) {
        long time = src.readLong();
        // -1 marks a missing time, so a Date whose getTime() is exactly -1 also reads back as
        // null.
        fxTime = time == -1 ? null : new Date(time);
        type = src.readString();
        precip = src.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A long cannot carry null, so a null fxTime is written as the sentinel -1 and any other
        // date as epoch milliseconds.
        dest.writeLong(this.fxTime != null ? this.fxTime.getTime() : -1);
        dest.writeString(this.type);
        dest.writeFloat(this.precip);
    }

    protected MinuteItem(Parcel in) {
        long tmpFxTime = in.readLong();
        this.fxTime = tmpFxTime == -1 ? null : new Date(tmpFxTime);
        this.type = in.readString();
        this.precip = in.readFloat();
    }

    public static final Creator<MinuteItem> CREATOR = new Creator<MinuteItem>() {
        @Override
        public MinuteItem createFromParcel(Parcel source) {
            return new MinuteItem(source);
        }

        @Override
        public MinuteItem[] newArray(int size) {
            return new MinuteItem[size];
        }
    };
}
