/*
 * Holds one day's forecast for a city: ids, a Date day label, sunrise and sunset strings, the max
 * temperature with day text and icon, the min temperature with night text and icon, wind, a nested
 * Air reading, UV strings, humidity and pressure. writeToParcel flattens these for Android
 * Parcels, and the Parcel constructor behind CREATOR and readFromParcel read them back in the
 * written order. Two steps need matching care on both sides: the date is encoded as a long with -1
 * for null, and the Air is nested through writeParcelable and readParcelable.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Forecast implements Parcelable {
    private long cityId;
    private long timeId;
    /**
     * The day label is kept as a Date in memory but sent through a Parcel as epoch milliseconds.
     */
    private Date dayLabel;
    private String sunrise;
    private String sunset;

    private int tempMax;
    private String textDay;
    private String iconDay;

    private int tempMin;
    private String textNight;
    private String iconNight;

    private String wind;
    private String windScale;

    /**
     * The nested reading is parceled with its class name, so readParcelable can locate
     * Air.CREATOR.
     */
    private Air air;

    private String uvIndex;
    private String uvText;


    private String humidity;
    private String pressure;

    public Forecast() {
    }

    public Air getAir() {
        return air;
    }

    public long getCityId() {
        return cityId;
    }

    public Date getDayLabel() {
        return dayLabel;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getIconDay() {
        return iconDay;
    }

    public String getIconNight() {
        return iconNight;
    }

    public String getPressure() {
        return pressure;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public int getTempMax() {
        return tempMax;
    }

    public int getTempMin() {
        return tempMin;
    }

    public String getTextDay() {
        return textDay;
    }

    public String getTextNight() {
        return textNight;
    }

    public long getTimeId() {
        return timeId;
    }

    public String getUvIndex() {
        return uvIndex;
    }

    public String getUvText() {
        return uvText;
    }

    public String getWind() {
        return wind;
    }

    public String getWindScale() {
        return windScale;
    }

    public void readFromParcel(Parcel source) {
        /** 必须按照写入的顺序读取数据 */
        cityId = source.readLong();
        timeId = source.readLong();
        // Reads the millisecond value and turns the -1 marker back into null; for example, 0
        // becomes a Date at the epoch and -1 becomes null.
        long tmpDayLabel = source.readLong();
        dayLabel = tmpDayLabel == -1 ? null : new Date(tmpDayLabel);
        sunrise = source.readString();
        sunset = source.readString();
        // Each temperature int comes just before its day or night text and icon strings.
        tempMax = source.readInt();
        textDay = source.readString();
        iconDay = source.readString();
        tempMin = source.readInt();
        textNight = source.readString();
        iconNight = source.readString();
        wind = source.readString();
        windScale = source.readString();
        // The Air class loader lets readParcelable resolve Air.CREATOR from the class name written
        // beside the data; a null Air written by writeParcelable comes back as null.
        air = source.readParcelable(Air.class.getClassLoader());
        // uvText comes before uvIndex here and in writeToParcel, the reverse of their declaration
        // order, so reads must follow the written sequence.
        uvText = source.readString();
        uvIndex = source.readString();
        humidity = source.readString();
        pressure = source.readString();
    }

    public void setAir(Air air) {
        this.air = air;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setDayLabel(Date dayLabel) {
        this.dayLabel = dayLabel;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setIconDay(String iconDay) {
        this.iconDay = iconDay;
    }

    public void setIconNight(String iconNight) {
        this.iconNight = iconNight;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public void setTempMax(int tempMax) {
        this.tempMax = tempMax;
    }

    public void setTempMin(int tempMin) {
        this.tempMin = tempMin;
    }

    public void setTextDay(String textDay) {
        this.textDay = textDay;
    }

    public void setTextNight(String textNight) {
        this.textNight = textNight;
    }

    public void setTimeId(long timeId) {
        this.timeId = timeId;
    }

    public void setUvIndex(String uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setUvText(String uvText) {
        this.uvText = uvText;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public void setWindScale(String windScale) {
        this.windScale = windScale;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        /** 记录当前类的非静态成员变量 */
        dest.writeLong(this.cityId);
        dest.writeLong(this.timeId);
        // The day label is written as getTime() milliseconds, with -1 standing for null, and
        // readers reverse this.
        dest.writeLong(this.dayLabel != null ? this.dayLabel.getTime() : -1);
        dest.writeString(this.sunrise);
        dest.writeString(this.sunset);
        dest.writeInt(this.tempMax);
        dest.writeString(this.textDay);
        dest.writeString(this.iconDay);
        dest.writeInt(this.tempMin);
        dest.writeString(this.textNight);
        dest.writeString(this.iconNight);
        dest.writeString(this.wind);
        dest.writeString(this.windScale);
        // flags are passed on unchanged, so the nested Air is written in the same context.
        dest.writeParcelable(this.air, flags);
        dest.writeString(this.uvText);
        dest.writeString(this.uvIndex);
        dest.writeString(this.humidity);
        dest.writeString(this.pressure);
    }

    protected Forecast(Parcel in) {

        /** 必须按照写入的顺序读取数据 */
        this.cityId = in.readLong();
        this.timeId = in.readLong();
        // Uses the same decoding as readFromParcel: -1 yields null, and any other value yields a
        // Date.
        long tmpDayLabel = in.readLong();
        this.dayLabel = tmpDayLabel == -1 ? null : new Date(tmpDayLabel);
        this.sunrise = in.readString();
        this.sunset = in.readString();
        this.tempMax = in.readInt();
        this.textDay = in.readString();
        this.iconDay = in.readString();
        this.tempMin = in.readInt();
        this.textNight = in.readString();
        this.iconNight = in.readString();
        this.wind = in.readString();
        this.windScale = in.readString();
        this.air = in.readParcelable(Air.class.getClassLoader());
        // This uvText-then-uvIndex order must match writeToParcel.
        this.uvText = in.readString();
        this.uvIndex = in.readString();
        this.humidity = in.readString();
        this.pressure = in.readString();
    }

    public static final Creator<Forecast> CREATOR = new Creator<Forecast>() {
        @Override
        public Forecast createFromParcel(Parcel in) {
            return new Forecast(in);
        }

        @Override
        public Forecast[] newArray(int size) {
            return new Forecast[size];
        }
    };
}
