package com.ralretro.wy.weather.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tab of the mood customisation screen: its icon in the normal and selected state, and the
 * two section titles its page shows. The last tab has no selected icon (0) and no titles (null).
 * Handed to CustomizeMoodFragment as the "tab" argument.
 */
public class CustomizeMoodTab implements Parcelable {

    private int iconResId;
    private int selectedIconResId;
    private String firstTitle;
    private String secondTitle;

    public CustomizeMoodTab(int iconResId, int selectedIconResId, String firstTitle, String secondTitle) {
        this.iconResId = iconResId;
        this.selectedIconResId = selectedIconResId;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public int getSelectedIconResId() {
        return selectedIconResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: iconResId, selectedIconResId, firstTitle, secondTitle; the Parcel constructor
        // reads the same order.
        dest.writeInt(iconResId);
        dest.writeInt(selectedIconResId);
        dest.writeString(firstTitle);
        dest.writeString(secondTitle);
    }

    protected CustomizeMoodTab(Parcel in) {
        iconResId = in.readInt();
        selectedIconResId = in.readInt();
        firstTitle = in.readString();
        secondTitle = in.readString();
    }

    public static final Creator<CustomizeMoodTab> CREATOR = new Creator<CustomizeMoodTab>() {
        @Override
        public CustomizeMoodTab createFromParcel(Parcel in) {
            return new CustomizeMoodTab(in);
        }

        @Override
        public CustomizeMoodTab[] newArray(int size) {
            return new CustomizeMoodTab[size];
        }
    };
}
