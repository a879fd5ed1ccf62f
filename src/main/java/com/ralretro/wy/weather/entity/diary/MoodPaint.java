/*
 * Describes one diary brush by id, stroke size, icon size and sort order, and passes it through a
 * Parcel as a long followed by three ints. The Parcel constructor, readFromParcel and
 * writeToParcel all use the order id, size, iconSize, sortOrder, and this order must stay
 * identical across them.
 */
package com.ralretro.wy.weather.entity.diary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 日记画笔实体类
 */
@SuppressWarnings("unused")
public class MoodPaint implements Parcelable {

    private long id;

    //画笔大小
    private int size;

    //图标大小
    private int iconSize;

    //这个值用来排序
    private int sortOrder;

    protected MoodPaint(Parcel in) {
        id = in.readLong();
        size = in.readInt();
        iconSize = in.readInt();
        sortOrder = in.readInt();
    }

    public MoodPaint() {

    }

    public int getIconSize() {
        return iconSize;
    }

    public long getId() {
        return id;
    }

    public int getSize() {
        return size;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Refills this instance in place instead of allocating a new one. The parcelled ints carry no
     * tags, so swapping size and iconSize here without doing the same in writeToParcel would
     * silently exchange their values.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        size = in.readInt();
        iconSize = in.readInt();
        sortOrder = in.readInt();
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(size);
        dest.writeInt(iconSize);
        dest.writeInt(sortOrder);
    }

    public static final Creator<MoodPaint> CREATOR = new Creator<MoodPaint>() {
        @Override
        public MoodPaint createFromParcel(Parcel in) {
            return new MoodPaint(in);
        }

        @Override
        public MoodPaint[] newArray(int size) {
            return new MoodPaint[size];
        }
    };
}
