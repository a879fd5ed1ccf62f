/*
 * Describes one diary sticker option, with an icon, a source string, a price type and a sort
 * order, and moves it across a Parcel. The write order in writeToParcel (id, icon, source,
 * priceType, sortOrder) is repeated by the Parcel constructor and readFromParcel. The three must
 * match for values to land in the right fields. Unlike the background entity, it has no type
 * field.
 */
package com.ralretro.wy.weather.entity.diary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 写日记贴画实体类
 */
@SuppressWarnings("unused")
public class MoodShape implements Parcelable {

    private long id;

    //图标
    private String icon;

    //资源
    private String source;

    /**
     * Only this priceType value marks the sticker as paid, and isVip compares against it.
     */
    public static final int PRICE_TYPE_VIP = 1;

    //费用类型
    private int priceType;

    //这个值用来排序
    private int sortOrder;

    protected MoodShape(Parcel in) {
        id = in.readLong();
        icon = in.readString();
        source = in.readString();
        priceType = in.readInt();
        sortOrder = in.readInt();
    }

    public MoodShape() {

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

    /**
     * For example, priceType 1 returns true and priceType 0 returns false.
     */
    public boolean isVip() {
        return priceType == PRICE_TYPE_VIP;
    }

    /**
     * Parcel strings and ints carry no field names, so this sequence alone maps values back to
     * fields.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        icon = in.readString();
        source = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(icon);
        dest.writeString(source);
        dest.writeInt(priceType);
        dest.writeInt(sortOrder);
    }

    public static final Creator<MoodShape> CREATOR = new Creator<MoodShape>() {
        @Override
        public MoodShape createFromParcel(Parcel in) {
            return new MoodShape(in);
        }

        @Override
        public MoodShape[] newArray(int size) {
            return new MoodShape[size];
        }
    };
}
