/*
 * Describes one item in a background group: ids for itself and its group, icon, source and name
 * strings, an int type, a free-form config string, an int priceType and a sortOrder. Gson fills it
 * from JSON, where type arrives under "sourceType", and Background carries lists of it.
 * writeToParcel writes the nine fields in declaration order, and the Parcel constructor used by
 * CREATOR and readFromParcel read them back in that order.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BackgroundItem implements Parcelable {

    /**
     * The priceType value that isVip treats as vip.
     */
    public static final int PRICE_TYPE_VIP = 1;

    public static final int TYPE_IMG = 1;

    private long id;

    private long groupId;

    private String icon;

    private String source;

    private String name;

    /**
     * Gson maps the JSON key "sourceType" onto this field, while getType and setType keep the Java
     * name.
     */
    @SerializedName("sourceType")
    private int type;

    /**
     * 额外配置
     */
    private String config;

    private int priceType;

    private int sortOrder;


    public BackgroundItem() {
    }

    public String getConfig() {
        return config;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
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
     * The result is derived, not stored: priceType 1 gives true, and 0 (the default) or any other
     * value gives false, which is why there is no setVip.
     */
    public boolean isVip() {
        return priceType == PRICE_TYPE_VIP;
    }

    public void readFromParcel(Parcel source) {
        /** 必须按照声明的顺序读取数据 */
        id = source.readLong();
        groupId = source.readLong();
        icon = source.readString();
        // this. is needed because the Parcel parameter is also named source.
        this.source = source.readString();
        name = source.readString();
        type = source.readInt();
        config = source.readString();
        priceType = source.readInt();
        sortOrder = source.readInt();
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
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

        /** 记录当前类的非静态成员变量 */
        dest.writeLong(this.id);
        dest.writeLong(this.groupId);
        dest.writeString(this.icon);
        dest.writeString(this.source);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        // config sits between the type and priceType ints, so readers must take it seventh.
        dest.writeString(this.config);
        dest.writeInt(this.priceType);
        dest.writeInt(this.sortOrder);
    }

    protected BackgroundItem(Parcel in) {

        /** 必须按照声明的顺序读取数据 */
        this.id = in.readLong();
        this.groupId = in.readLong();
        this.icon = in.readString();
        this.source = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.config = in.readString();
        this.priceType = in.readInt();
        // sortOrder is the last int written, so it is the final read.
        this.sortOrder = in.readInt();
    }

    public static final Creator<BackgroundItem> CREATOR = new Creator<BackgroundItem>() {
        @Override
        public BackgroundItem createFromParcel(Parcel in) {
            return new BackgroundItem(in);
        }

        @Override
        public BackgroundItem[] newArray(int size) {
            return new BackgroundItem[size];
        }
    };
}
