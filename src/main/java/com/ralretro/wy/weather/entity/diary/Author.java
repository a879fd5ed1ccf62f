package com.ralretro.wy.weather.entity.diary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user shown with a diary, comment or message. Stored as JSON inside the diary table
 * (Converters.authorToJson / authorFromJson) and parcelled inside Diary, Comment and Message.
 *
 * Parcel layout is uid, name, avatar, vip as one byte.
 */
public class Author implements Parcelable {

    private long uid;
    private String name;
    private String avatar;
    private boolean vip;

    public Author() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public long getUid() {
        return uid;
    }

    public boolean isVip() {
        return vip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeByte(this.vip ? (byte) 1 : (byte) 0);
    }

    protected Author(Parcel in) {
        this.uid = in.readLong();
        this.name = in.readString();
        this.avatar = in.readString();
        this.vip = in.readByte() != 0;
    }

    public static final Creator<Author> CREATOR = new Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel source) {
            return new Author(source);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };
}
