/*
 * Models one diary post: its author, mood and weather tags, text, image string, creation time,
 * comment and praise counts, a has-praised flag and a list of Comment objects. It moves through
 * Parcels with nested parcelables for the author and tags. getTagsName turns the two tags into one
 * hashtag line. The write order runs id, author, moodTag, weatherTag, content, image, time, the
 * two counts, the flag and the comment list, and both readers must follow it exactly.
 */
package com.ralretro.wy.weather.entity.diary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Diary implements Parcelable {

    public Diary(){}


    private long id;
    private Author author;
    private MoodTag moodTag;
    private WeatherTag weatherTag;
    private String diaryContent;
    private String diaryImg;
    private long timeCreate;
    private int countComment;
    private int countPraise;




    private boolean hasPraised;
    /**
     * Comments are parcelled as a typed list through Comment.CREATOR, so each Comment is written
     * by its own writeToParcel.
     */
    private List<Comment>newComment;

    public List<Comment> getNewComment() {
        return newComment;
    }

    public void setNewComment(List<Comment> newComment) {
        this.newComment = newComment;
    }



    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public MoodTag getMoodTag() {
        return moodTag;
    }

    public void setMoodTag(MoodTag moodTag) {
        this.moodTag = moodTag;
    }

    public WeatherTag getWeatherTag() {
        return weatherTag;
    }

    public void setWeatherTag(WeatherTag weatherTag) {
        this.weatherTag = weatherTag;
    }


    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public String getDiaryContent() {
        return diaryContent;
    }

    public void setDiaryContent(String diaryContent) {
        this.diaryContent = diaryContent;
    }

    public String getDiaryImg() {
        return diaryImg;
    }

    public void setDiaryImg(String diaryImg) {
        this.diaryImg = diaryImg;
    }


    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }


    public int getCountPraise() {
        return countPraise;
    }

    public void setCountPraise(int countPraise) {
        this.countPraise = countPraise;
    }

    public boolean isHasPraised() {
        return hasPraised;
    }

    public void setHasPraised(boolean hasPraised) {
        this.hasPraised = hasPraised;
    }


    /**
     * Adds a "#name " piece for each tag that is present, mood first. With mood "happy" and
     * weather "sunny" the result is "#happy #sunny " with a trailing space. With neither tag it
     * returns an empty string, never null.
     */
    public String getTagsName() {
        String tags = "";
        if (moodTag != null) {
            tags += "#" + moodTag.getName() + " ";
        }
        if (weatherTag != null) {
            tags += "#" + weatherTag.getName() + " ";
        }
        return tags;
    }

    /**
     * Refill version of the Parcel constructor for an existing object; it has to stay in step with
     * writeToParcel.
     */
    public void readFromParcel(Parcel src) {
        id = src.readLong();
        author = src.readParcelable(Author.class.getClassLoader());
        // MoodTag and WeatherTag are parcelled separately with their own class loaders, and either
        // one may be null and comes back null.
        moodTag = src.readParcelable(MoodTag.class.getClassLoader());
        weatherTag = src.readParcelable(WeatherTag.class.getClassLoader());
        diaryContent = src.readString();
        diaryImg = src.readString();
        timeCreate = src.readLong();
        countComment = src.readInt();
        countPraise = src.readInt();
        hasPraised = src.readByte() != 0;
        newComment = src.createTypedArrayList(Comment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.moodTag, flags);
        dest.writeParcelable(this.weatherTag, flags);
        dest.writeString(this.diaryContent);
        dest.writeString(this.diaryImg);
        dest.writeLong(this.timeCreate);
        // countComment and countPraise are two adjacent ints, so reordering them here without
        // doing the same in both readers would exchange the counts without any error.
        dest.writeInt(this.countComment);
        dest.writeInt(this.countPraise);
        // The praised flag is one byte, 1 or 0, and reading treats any non-zero value as true.
        dest.writeByte(this.hasPraised ? (byte) 1 : (byte) 0);
        // The comment list goes last, and a null list is written as such and comes back null from
        // createTypedArrayList.
        dest.writeTypedList(this.newComment);
    }

    protected Diary(Parcel in) {
        this.id = in.readLong();
        this.author = in.readParcelable(Author.class.getClassLoader());
        this.moodTag = in.readParcelable(MoodTag.class.getClassLoader());
        this.weatherTag = in.readParcelable(WeatherTag.class.getClassLoader());
        this.diaryContent = in.readString();
        this.diaryImg = in.readString();
        this.timeCreate = in.readLong();
        this.countComment = in.readInt();
        this.countPraise = in.readInt();
        this.hasPraised = in.readByte() != 0;
        this.newComment = in.createTypedArrayList(Comment.CREATOR);
    }

    public static final Creator<Diary> CREATOR = new Creator<Diary>() {
        @Override
        public Diary createFromParcel(Parcel source) {
            return new Diary(source);
        }

        @Override
        public Diary[] newArray(int size) {
            return new Diary[size];
        }
    };
}
