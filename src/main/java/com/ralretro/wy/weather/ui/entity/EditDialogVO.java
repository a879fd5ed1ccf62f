package com.ralretro.wy.weather.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content of an EditDialog: the initial text of the field, its hint, and the labels of the
 * confirm and cancel buttons. An empty label hides its button. Passed as the "data" argument.
 */
public class EditDialogVO implements Parcelable {

    private String text;
    private String hint;
    private String confirmText;
    private String cancelText;

    public EditDialogVO(String text, String hint, String confirmText, String cancelText) {
        this.text = text;
        this.hint = hint;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getHint() {
        return hint;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: text, hint, confirmText, cancelText; the Parcel constructor reads the same order.
        dest.writeString(text);
        dest.writeString(hint);
        dest.writeString(confirmText);
        dest.writeString(cancelText);
    }

    protected EditDialogVO(Parcel in) {
        text = in.readString();
        hint = in.readString();
        confirmText = in.readString();
        cancelText = in.readString();
    }

    public static final Creator<EditDialogVO> CREATOR = new Creator<EditDialogVO>() {
        @Override
        public EditDialogVO createFromParcel(Parcel in) {
            return new EditDialogVO(in);
        }

        @Override
        public EditDialogVO[] newArray(int size) {
            return new EditDialogVO[size];
        }
    };
}
