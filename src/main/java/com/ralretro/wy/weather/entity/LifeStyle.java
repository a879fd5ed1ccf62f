/*
 * Holds one life-style entry for a city: the city id, seven strings (type, name, level, category,
 * text, icon, linkTo) and an int sort value, and moves it through Android Parcels. writeToParcel
 * writes the long, then the strings in declaration order, then the int. The Parcel constructor
 * behind CREATOR and readFromParcel read that same order, so all three need matching edits when a
 * field changes.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LifeStyle implements Parcelable {

    private long cityId;
    private String type;
    private String name;
    /**
     * level is a String here, unlike the int level in Air, so it is parceled with writeString.
     */
    private String level;
    private String category;
    private String text;
    private String icon;
    private String linkTo;
    /**
     * sort is only stored and parceled; nothing in this class orders entries by it.
     */
    private int sort;

    public LifeStyle() {
    }

    public String getCategory() {
        return category;
    }

    public long getCityId() {
        return cityId;
    }

    public String getIcon() {
        return icon;
    }

    public String getLevel() {
        return level;
    }

    public String getLinkTo() {
        return linkTo;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    /**
     * Refills an existing instance and mirrors the Parcel constructor, so both must track the
     * order that writeToParcel uses.
     */
    public void readFromParcel(Parcel source) {
        /** 必须按照声明的顺序读取数据 */
        cityId = source.readLong();
        type = source.readString();
        name = source.readString();
        level = source.readString();
        category = source.readString();
        text = source.readString();
        icon = source.readString();
        linkTo = source.readString();
        sort = source.readInt();
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLinkTo(String linkTo) {
        this.linkTo = linkTo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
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
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.level);
        dest.writeString(this.category);
        dest.writeString(this.text);
        dest.writeString(this.icon);
        dest.writeString(this.linkTo);
        // sort is the only int and goes last; reading it any earlier would shift every string
        // after it.
        dest.writeInt(this.sort);
    }

    protected LifeStyle(Parcel in) {

        /** 必须按照声明的顺序读取数据 */
        this.cityId = in.readLong();
        this.type = in.readString();
        this.name = in.readString();
        this.level = in.readString();
        this.category = in.readString();
        this.text = in.readString();
        this.icon = in.readString();
        this.linkTo = in.readString();
        this.sort = in.readInt();
    }

    public static final Creator<LifeStyle> CREATOR = new Creator<LifeStyle>() {
        @Override
        public LifeStyle createFromParcel(Parcel in) {
            return new LifeStyle(in);
        }

        @Override
        public LifeStyle[] newArray(int size) {
            return new LifeStyle[size];
        }
    };
}
