package com.ralretro.wy.weather.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content of a TextDialog: title, body text and the labels of its two buttons, negative (third
 * argument) before positive (fourth argument). A null or empty content or negative label hides
 * that view; the title and the positive button are always shown. Passed as the "data" argument.
 */
public class TextDialogVO implements Parcelable {

    private String title;
    private String content;
    private String negativeText;
    private String positiveText;

    public TextDialogVO(String title, String content, String negativeText, String positiveText) {
        this.title = title;
        this.content = content;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
    }

    public String getContent() {
        return content;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getPositiveText() {
        return positiveText;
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
        // Order: title, content, negativeText, positiveText; the Parcel constructor reads the
        // same order.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(negativeText);
        dest.writeString(positiveText);
    }

    protected TextDialogVO(Parcel in) {
        title = in.readString();
        content = in.readString();
        negativeText = in.readString();
        positiveText = in.readString();
    }

    public static final Creator<TextDialogVO> CREATOR = new Creator<TextDialogVO>() {
        @Override
        public TextDialogVO createFromParcel(Parcel in) {
            return new TextDialogVO(in);
        }

        @Override
        public TextDialogVO[] newArray(int size) {
            return new TextDialogVO[size];
        }
    };
}
