/*
 * Holds one hourly reading for a city: two long ids, an int temperature, a Date time, icon and
 * text strings, a nested Air and a wind scale string. writeToParcel flattens these for Android
 * Parcels, turning the Date into milliseconds (-1 for null) and nesting Air through
 * writeParcelable. The Parcel constructor behind CREATOR and readFromParcel undo both steps in the
 * same order.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Hourly implements Parcelable {
    private long cityId;
    private long timeId;
    private int temp;
    /**
     * The time is parceled as epoch milliseconds, with -1 meaning no time.
     */
    private Date time;
    private String icon;
    private String text;
    private Air air;
    private String windScale;

    public Hourly() {
    }

    public Air getAir() {
        return air;
    }

    public long getCityId() {
        return cityId;
    }

    public String getIcon() {
        return icon;
    }

    public int getTemp() {
        return temp;
    }

    public String getText() {
        return text;
    }

    public Date getTime() {
        return time;
    }

    public long getTimeId() {
        return timeId;
    }

    public String getWindScale() {
        return windScale;
    }

    public void readFromParcel(Parcel source) {
        /** 必须按照声明的顺序读取数据 */
        cityId = source.readLong();
        timeId = source.readLong();
        temp = source.readInt();
        // temp is read before the time because writeToParcel writes the int first; the long that
        // follows is the time, with -1 mapped back to null.
        long tmpTime = source.readLong();
        time = tmpTime == -1 ? null : new Date(tmpTime);
        icon = source.readString();
        text = source.readString();
        // The Air class loader lets readParcelable find Air.CREATOR, and a null Air comes back
        // null.
        air = source.readParcelable(Air.class.getClassLoader());
        windScale = source.readString();
    }

    public void setAir(Air air) {
        this.air = air;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTimeId(long timeId) {
        this.timeId = timeId;
    }

    public void setWindScale(String windScale) {
        this.windScale = windScale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        /** 记录当前类的非静态成员变量 */
        dest.writeLong(this.cityId);
        dest.writeLong(this.timeId);
        dest.writeInt(this.temp);
        // A null time is written as -1; for example, a Date at 3600000 ms is written as 3600000
        // and read back as an equal Date.
        dest.writeLong(this.time != null ? this.time.getTime() : -1);
        dest.writeString(this.icon);
        dest.writeString(this.text);
        // Passing flags on writes the nested Air in the same context as this object.
        dest.writeParcelable(this.air, flags);
        dest.writeString(this.windScale);
    }

    protected Hourly(Parcel in) {

        /** 必须按照声明的顺序读取数据 */
        this.cityId = in.readLong();
        this.timeId = in.readLong();
        this.temp = in.readInt();
        long tmpTime = in.readLong();
        // The -1 marker becomes null again, which matches readFromParcel.
        this.time = tmpTime == -1 ? null : new Date(tmpTime);
        this.icon = in.readString();
        this.text = in.readString();
        this.air = in.readParcelable(Air.class.getClassLoader());
        this.windScale = in.readString();
    }

    public static final Creator<Hourly> CREATOR = new Creator<Hourly>() {
        @Override
        public Hourly createFromParcel(Parcel in) {
            return new Hourly(in);
        }

        @Override
        public Hourly[] newArray(int size) {
            return new Hourly[size];
        }
    };
}
