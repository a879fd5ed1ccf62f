/*
 * Holds one air-quality reading, made of two ints (aqi, level) and two strings (category,
 * primary), and carries it across Android Parcels. writeToParcel emits aqi, level, category and
 * primary in that order. The Parcel constructor, which CREATOR calls, and the public
 * readFromParcel read the same sequence back, so a field added to one of the three must go in the
 * same position in the other two.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Air implements Parcelable {
    private int aqi;
    private String category;
    private int level;
    private String primary;

    public Air() {
    }

    public int getAqi() {
        return aqi;
    }

    public String getCategory() {
        return category;
    }

    public int getLevel() {
        return level;
    }

    public String getPrimary() {
        return primary;
    }

    public void readFromParcel(Parcel source) {
        /** 必须按照写入的顺序读取数据 */
        aqi = source.readInt();
        // level is read second, although it is declared third, because writeToParcel writes both
        // ints ahead of the strings.
        level = source.readInt();
        category = source.readString();
        primary = source.readString();
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        /** 记录当前类的非静态成员变量 */
        dest.writeInt(this.aqi);
        dest.writeInt(this.level);
        dest.writeString(this.category);
        dest.writeString(this.primary);
    }


    protected Air(Parcel in) {
        /** 必须按照写入的顺序读取数据 */
        this.aqi = in.readInt();
        this.level = in.readInt();
        this.category = in.readString();
        this.primary = in.readString();
    }

    /**
     * Forecast and Hourly rebuild their nested Air through this creator when they call
     * readParcelable.
     */
    public static final Parcelable.Creator<Air> CREATOR = new Parcelable.Creator<Air>() {
        @Override
        public Air createFromParcel(Parcel source) {
            return new Air(source);
        }

        @Override
        public Air[] newArray(int size) {
            return new Air[size];
        }
    };

}
