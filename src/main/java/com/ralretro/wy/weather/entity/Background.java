/*
 * Describes one selectable background: an id, icon and image strings, a name, a vip flag and a
 * list of BackgroundItem entries. Gson fills it from JSON, and Parcels carry it between Android
 * components. writeToParcel writes the long, three strings, a flag byte and the typed list. The
 * Parcel constructor used by CREATOR and readFromParcel read exactly that order back, rebuilding
 * the list through BackgroundItem.CREATOR.
 */
package com.ralretro.wy.weather.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Background implements Parcelable {

    private long id;
    private String icon;

    /**
     * Gson reads and writes this field under the JSON key "image", so renaming the Java field
     * leaves the JSON format unchanged.
     */
    @SerializedName("image")
    private String source;

    private String name;
    private boolean vip;

    private List<BackgroundItem> fittingItems;


    public Background() {
    }

    public List<BackgroundItem> getFittingItems() {
        return fittingItems;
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

    public String getSource() {
        return source;
    }

    public boolean isVip() {
        return vip;
    }

    public void readFromParcel(Parcel source) {
        id = source.readLong();
        icon = source.readString();
        // The Parcel parameter is also named source and hides the field, so this. is required;
        // without it the assignment would target the Parcel and not compile.
        this.source = source.readString();
        name = source.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        vip = (source.readByte() != 0);
        fittingItems = source.createTypedArrayList(BackgroundItem.CREATOR);
    }

    public void setFittingItems(List<BackgroundItem> fittingItems) {
        this.fittingItems = fittingItems;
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

    public void setSource(String source) {
        this.source = source;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        /** 记录当前类的非静态成员变量 */
        dest.writeLong(this.id);
        dest.writeString(this.icon);
        dest.writeString(this.source);
        dest.writeString(this.name);
        dest.writeByte((byte) (this.vip ? 1 : 0));
        // writeTypedList stores a length and then each item's own writeToParcel output; a null
        // list is written as length -1, and createTypedArrayList returns null for it.
        dest.writeTypedList(this.fittingItems);
    }

    protected Background(Parcel in) {

        /** 必须按照声明的顺序读取数据 */
        this.id = in.readLong();
        this.icon = in.readString();
        this.source = in.readString();
        this.name = in.readString();
        this.vip = (in.readByte() != 0);
        this.fittingItems = in.createTypedArrayList(BackgroundItem.CREATOR);
    }

    public static final Creator<Background> CREATOR = new Creator<Background>() {
        @Override
        public Background createFromParcel(Parcel in) {
            return new Background(in);
        }

        @Override
        public Background[] newArray(int size) {
            return new Background[size];
        }
    };
}
