/*
 * Gathers one weather result for a city and makes it Parcelable so it can travel between Android
 * components. The result covers current conditions, air quality, minute-level precipitation, and
 * the hourly, daily, life-index and warning lists. writeToParcel writes the four single objects
 * first and the four lists after, and both the Parcel constructor and readFromParcel read them
 * back in that exact order. Single objects go through writeParcelable, which records the class
 * name. Lists go through writeTypedList, which relies on each element type's CREATOR on the
 * reading side.
 */
package com.ralretro.wy.weather.entity.resonse;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralretro.wy.weather.entity.Air;
import com.ralretro.wy.weather.entity.Alarm;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.entity.Hourly;
import com.ralretro.wy.weather.entity.LifeStyle;
import com.ralretro.wy.weather.entity.Minute;
import com.ralretro.wy.weather.entity.Weather;

import java.util.List;

/**
 * 天气实体类，解析Json数据
 */

@SuppressWarnings("unused")
public class WeatherInfo implements Parcelable {

    //实时天气
    private Weather now;
    //城市
    private City city;
    //逐小时天气
    private List<Hourly> hourly;
    //空气质量
    private Air air;
    //逐日天气
    private List<Forecast> daily;
    //分钟级降水
    private Minute minute;
    //天气警报
    private List<Alarm> warningInfo;
    //生活指数
    private List<LifeStyle> lifeStyle;

    public WeatherInfo() {

    }

    public Air getAir() {
        return air;
    }

    public City getCity() {
        return city;
    }

    public List<Forecast> getDaily() {
        return daily;
    }

    public List<Hourly> getHourly() {
        return hourly;
    }

    public List<LifeStyle> getLifeStyle() {
        return lifeStyle;
    }

    public Minute getMinute() {
        return minute;
    }

    public Weather getNow() {
        return now;
    }

    public List<Alarm> getWarningInfo() {
        return warningInfo;
    }

    public void readFromParcel(Parcel in) {
        // Each single object is read with its own class's loader so that the class name stored by
        // writeParcelable can be resolved. A null written for any of them is read back as null.
        now = in.readParcelable(Weather.class.getClassLoader());
        city = in.readParcelable(City.class.getClassLoader());
        air = in.readParcelable(Air.class.getClassLoader());
        minute = in.readParcelable(Minute.class.getClassLoader());
        // Lists are rebuilt with the element type's CREATOR. A list written as null comes back as
        // null rather than empty, so callers still need a null check.
        daily = in.createTypedArrayList(Forecast.CREATOR);
        hourly = in.createTypedArrayList(Hourly.CREATOR);
        lifeStyle = in.createTypedArrayList(LifeStyle.CREATOR);
        warningInfo = in.createTypedArrayList(Alarm.CREATOR);
    }

    public void setAir(Air air) {
        this.air = air;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setDaily(List<Forecast> daily) {
        this.daily = daily;
    }

    public void setHourly(List<Hourly> hourly) {
        this.hourly = hourly;
    }

    public void setLifeStyle(List<LifeStyle> lifeStyle) {
        this.lifeStyle = lifeStyle;
    }

    public void setMinute(Minute minute) {
        this.minute = minute;
    }

    public void setNow(Weather now) {
        this.now = now;
    }

    public void setWarningInfo(List<Alarm> warningInfo) {
        this.warningInfo = warningInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is now, city, air, minute, then daily, hourly, lifeStyle, warningInfo,
        // which differs from the field declaration order. Both readers must follow this sequence,
        // not the declarations.
        dest.writeParcelable(now, flags);
        dest.writeParcelable(city, flags);
        dest.writeParcelable(air, flags);
        dest.writeParcelable(minute, flags);
        dest.writeTypedList(daily);
        dest.writeTypedList(hourly);
        dest.writeTypedList(lifeStyle);
        dest.writeTypedList(warningInfo);
    }

    protected WeatherInfo(Parcel in) {
        now = in.readParcelable(Weather.class.getClassLoader());
        city = in.readParcelable(City.class.getClassLoader());
        air = in.readParcelable(Air.class.getClassLoader());
        minute = in.readParcelable(Minute.class.getClassLoader());
        daily = in.createTypedArrayList(Forecast.CREATOR);
        hourly = in.createTypedArrayList(Hourly.CREATOR);
        lifeStyle = in.createTypedArrayList(LifeStyle.CREATOR);
        warningInfo = in.createTypedArrayList(Alarm.CREATOR);
    }

    public static final Creator<WeatherInfo> CREATOR = new Creator<WeatherInfo>() {
        @Override
        public WeatherInfo createFromParcel(Parcel in) {
            return new WeatherInfo(in);
        }

        @Override
        public WeatherInfo[] newArray(int size) {
            return new WeatherInfo[size];
        }
    };
}
