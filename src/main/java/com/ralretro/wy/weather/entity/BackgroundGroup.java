/*
 * Holds a group of backgrounds: an id, two icon strings, a name and an int sortOrder, and moves it
 * through Android Parcels. writeToParcel writes the fields in declaration order, the long first
 * and the int last. The Parcel constructor behind CREATOR and readFromParcel read the same order,
 * so all three must change together.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BackgroundGroup implements Parcelable {

    private long id;
    private String icon;
    private String iconActive;
    private String name;
    /**
     * sortOrder is only stored and copied here; no comparison in this class reads it.
     */
    private int sortOrder;


    public BackgroundGroup() {
    }

    public String getIcon() {
        return icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Refills an existing instance from a Parcel positioned at data that writeToParcel produced;
     * it mirrors the Parcel constructor line for line.
     */
    public void readFromParcel(Parcel source) {
        /** 必须按照声明的顺序读取数据 */
        id = source.readLong();
        icon = source.readString();
        iconActive = source.readString();
        name = source.readString();
        sortOrder = source.readInt();
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        /** 记录当前类的非静态成员变量 */
        dest.writeLong(this.id);
        dest.writeString(this.icon);
        dest.writeString(this.iconActive);
        dest.writeString(this.name);
        dest.writeInt(this.sortOrder);
    }

    protected BackgroundGroup(Parcel in) {

        /** 必须按照声明的顺序读取数据 */
        this.id = in.readLong();
        this.icon = in.readString();
        this.iconActive = in.readString();
        this.name = in.readString();
        this.sortOrder = in.readInt();
    }

    public static final Creator<BackgroundGroup> CREATOR = new Creator<BackgroundGroup>() {
        @Override
        public BackgroundGroup createFromParcel(Parcel in) {
            return new BackgroundGroup(in);
        }

        @Override
        public BackgroundGroup[] newArray(int size) {
            return new BackgroundGroup[size];
        }
    };
}
