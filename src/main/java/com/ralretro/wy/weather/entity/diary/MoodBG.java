/*
 * Holds one background option for writing a diary entry and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel writes id, icon, source, type, priceType and sortOrder
 * in that order. Both the Parcel constructor and readFromParcel read them back in the same order,
 * so these three methods must change together. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.ralretro.wy.weather.entity.diary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 写日记背景实体类
 */
@SuppressWarnings("unused")
public class MoodBG implements Parcelable {

    private long id;

    //图标
    private String icon;

    //渐变颜色
    private String source;

    /**
     * Values for type. The field accepts any int, and nothing in this class checks it against
     * these constants.
     */
    public static final int TYPE_IMG = 1;

    public static final int TYPE_COLOR = 3;

    //类型
    private int type;

    public static final int PRICE_TYPE_VIP = 1;

    //费用类型
    private int priceType;

    //这个值用来排序
    private int sortOrder;

    protected MoodBG(Parcel in) {
        id = in.readLong();
        icon = in.readString();
        source = in.readString();
        type = in.readInt();
        priceType = in.readInt();
        sortOrder = in.readInt();
    }

    public MoodBG() {

    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getPriceType() {
        return priceType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    /**
     * True only when priceType equals PRICE_TYPE_VIP: a priceType of 1 gives true, while 0 or any
     * other value gives false.
     */
    public boolean isVip() {
        return priceType == PRICE_TYPE_VIP;
    }

    /**
     * Overwrites every field of an existing instance from a parcel. The read order must stay in
     * step with writeToParcel, or fields will take the wrong values.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        icon = in.readString();
        source = in.readString();
        type = in.readInt();
        priceType = in.readInt();
        sortOrder = in.readInt();
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSource(String source) {
        this.source = source;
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
        dest.writeLong(id);
        dest.writeString(icon);
        dest.writeString(source);
        dest.writeInt(type);
        dest.writeInt(priceType);
        dest.writeInt(sortOrder);
    }

    public static final Creator<MoodBG> CREATOR = new Creator<MoodBG>() {
        @Override
        public MoodBG createFromParcel(Parcel in) {
            return new MoodBG(in);
        }

        @Override
        public MoodBG[] newArray(int size) {
            return new MoodBG[size];
        }
    };
}
