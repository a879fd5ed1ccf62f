/*
 * Holds one comment on a diary entry: its id, text, creation time, the Author who wrote it and a
 * second Author in linkedTo, and moves them through Parcels. writeToParcel writes id, content,
 * author, linkedTo and timeCreate. The Parcel constructor and readFromParcel read them back in
 * exactly that order.
 */
package com.ralretro.wy.weather.entity.diary;

import android.os.Parcel;
import android.os.Parcelable;

public class Comment implements Parcelable {

    public Comment(){}

    private Author author;
    private long timeCreate;
    private String commentContent;
    private long id;
    /**
     * This second Author reference is written and read as its own parcelable, so a null value
     * survives a round trip as null.
     */
    private Author linkedTo;



    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Author getLinkedTo() {
        return linkedTo;
    }

    public void setLinkedTo(Author linkedTo) {
        this.linkedTo = linkedTo;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }


    /**
     * Refills an existing instance from a Parcel, matching the Parcel constructor field for field.
     */
    public void readFromParcel(Parcel src) {
        id = src.readLong();
        commentContent = src.readString();
        author = src.readParcelable(Author.class.getClassLoader());
        // Both Author fields use the Author class loader, and swapping these two reads would give
        // each field the other's Author.
        linkedTo = src.readParcelable(Author.class.getClassLoader());
        timeCreate = src.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.commentContent);
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.linkedTo, flags);
        dest.writeLong(this.timeCreate);
    }

    protected Comment(Parcel in) {
        this.id = in.readLong();
        this.commentContent = in.readString();
        this.author = in.readParcelable(Author.class.getClassLoader());
        this.linkedTo = in.readParcelable(Author.class.getClassLoader());
        this.timeCreate = in.readLong();
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
