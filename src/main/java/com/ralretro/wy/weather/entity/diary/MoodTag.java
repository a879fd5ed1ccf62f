package com.ralretro.wy.weather.entity.diary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mood a diary can be tagged with, from the diary template (moodItems). Stored in the
 * mood_tags table and as JSON inside the diary table.
 *
 * Parcel layout is id, name, content, icon, source.
 */
public class MoodTag implements Parcelable {

    private long id;
    private String name;
    /**
     * Text shown for the selected mood when writing a diary.
     */
    private String content;
    private String icon;
    private String source;

    public MoodTag() {
    }

    public String getContent() {
        return content;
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

    public void setContent(String content) {
        this.content = content;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeString(this.icon);
        dest.writeString(this.source);
    }

    protected MoodTag(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.content = in.readString();
        this.icon = in.readString();
        this.source = in.readString();
    }

    public static final Creator<MoodTag> CREATOR = new Creator<MoodTag>() {
        @Override
        public MoodTag createFromParcel(Parcel source) {
            return new MoodTag(source);
        }

        @Override
        public MoodTag[] newArray(int size) {
            return new MoodTag[size];
        }
    };
}
