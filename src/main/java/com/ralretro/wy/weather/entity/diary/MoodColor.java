/*
 * Carries a type code and a list of color strings for a diary color pack, and parcels them as the
 * int type followed by the string list.
 */
package com.ralretro.wy.weather.entity.diary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 日记颜色包
 */
@SuppressWarnings("unused")
public class MoodColor implements Parcelable {

    /**
     * Candidate values for type, namely 1, 2 and 3. setType does not restrict the field to them.
     */
    public static final int TYPE_SHAPE = 1;

    public static final int TYPE_PAINT = 2;

    public static final int TYPE_BG = 3;

    //类型
    private int type;

    private List<String> colorList;

    public MoodColor() {

    }

    public List<String> getColorList() {
        return colorList;
    }

    public int getType() {
        return type;
    }

    /**
     * Reads type before the list to mirror writeToParcel. createStringArrayList builds a new
     * ArrayList, and a list written as null comes back as null.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        colorList = in.createStringArrayList();
    }

    public void setColorList(List<String> colorList) {
        this.colorList = colorList;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeStringList(colorList);
    }

    protected MoodColor(Parcel in) {
        type = in.readInt();
        colorList = in.createStringArrayList();
    }

    public static final Creator<MoodColor> CREATOR = new Creator<MoodColor>() {
        @Override
        public MoodColor createFromParcel(Parcel in) {
            return new MoodColor(in);
        }

        @Override
        public MoodColor[] newArray(int size) {
            return new MoodColor[size];
        }
    };
}
