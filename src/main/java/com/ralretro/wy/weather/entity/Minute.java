/*
 * Holds a city's minute-by-minute precipitation data: a summary text, a has-water flag and a list
 * of MinuteItem entries, and moves it through Android Parcels. writeToParcel and both readers must
 * handle the fields in one sequence: cityId, summary, the item list, then the flag. The two
 * readers are the Parcel constructor, which CREATOR uses, and readFromParcel, which refills an
 * existing instance.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Minute implements Parcelable {

    /**
     * The no-argument constructor leaves the list null and the flag false, so callers fill the
     * object through the setters.
     */
    public Minute(){}

    private long cityId;
    private boolean hasWater;
    private String summary;//分钟降水描述
    private List<MinuteItem> minuteItem;

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public List<MinuteItem> getMinuteItem() {
        return minuteItem;
    }

    public void setMinuteItem(List<MinuteItem> minuteItem) {
        this.minuteItem = minuteItem;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isHasWater() {
        return hasWater;
    }

    public void setHasWater(boolean hasWater) {
        this.hasWater = hasWater;
    }


    public void readFromParcel(Parcel src) {
        cityId = src.readLong();
        summary = src.readString();
        // Each item is rebuilt through MinuteItem.CREATOR, and a list written as null comes back
        // null rather than empty.
        minuteItem = src.createTypedArrayList(MinuteItem.CREATOR);
        hasWater = src.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.cityId);
        dest.writeString(this.summary);
        dest.writeTypedList(this.minuteItem);
        // The boolean travels as one byte, 1 or 0, and on reading any non-zero byte becomes true.
        dest.writeByte((byte) (this.hasWater ? 1 : 0));
    }

    protected Minute(Parcel in) {
        this.cityId = in.readLong();
        this.summary = in.readString();
        this.minuteItem = in.createTypedArrayList(MinuteItem.CREATOR);
        hasWater = in.readByte() != 0;
    }

    public static final Creator<Minute> CREATOR = new Creator<Minute>() {
        @Override
        public Minute createFromParcel(Parcel source) {
            return new Minute(source);
        }

        @Override
        public Minute[] newArray(int size) {
            return new Minute[size];
        }
    };
}
