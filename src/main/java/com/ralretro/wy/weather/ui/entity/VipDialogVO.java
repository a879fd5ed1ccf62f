/*
 * Title and content strings made Parcelable so they can travel in a Bundle or Intent. They are
 * rebuilt on the receiving side through CREATOR and the Parcel constructor.
 */
package com.ralretro.wy.weather.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VipDialogVO implements Parcelable {

    private String title;
    private String content;

    public VipDialogVO(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title is written before content. The Parcel constructor must read them in this same
        // order or the two values swap.
        dest.writeString(title);
        dest.writeString(content);
    }

    protected VipDialogVO(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    /**
     * Android finds this static field by name to recreate instances, so it must stay public static
     * final and be called CREATOR.
     */
    public static final Creator<VipDialogVO> CREATOR = new Creator<VipDialogVO>() {
        @Override
        public VipDialogVO createFromParcel(Parcel source) {
            return new VipDialogVO(source);
        }

        @Override
        public VipDialogVO[] newArray(int size) {
            return new VipDialogVO[size];
        }
    };
}
