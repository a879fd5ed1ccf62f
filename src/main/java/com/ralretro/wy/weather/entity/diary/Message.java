/*
 * Represents one message linked to a diary and moves it through Parcels. It holds an int action,
 * the sending Author, the related Diary, an id, message text, myContent, status, creation time, an
 * unread flag and a schemaUrl string. The embedded Diary is written by its own writeToParcel, so a
 * Message parcel also carries that diary's author, tags and comment list. The order id, action,
 * actionSender, message, myContent, diaryInfo, schemaUrl, status, unread, timeCreate is shared by
 * writeToParcel, the Parcel constructor and readFromParcel.
 */
package com.ralretro.wy.weather.entity.diary;

import android.os.Parcel;
import android.os.Parcelable;

public class Message implements Parcelable {

    public Message(){}

    /**
     * Kept as a raw int; nothing in this class maps its values.
     */
    private int action;
    private Author actionSender;
    private Diary diaryInfo;
    private long id;
    private String message;
    private String myContent;
    private String status;
    private long timeCreate;
    private boolean unread;
    private String schemaUrl;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public Author getActionSender() {
        return actionSender;
    }

    public void setActionSender(Author actionSender) {
        this.actionSender = actionSender;
    }

    public Diary getDiaryInfo() {
        return diaryInfo;
    }

    public void setDiaryInfo(Diary diaryInfo) {
        this.diaryInfo = diaryInfo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMyContent() {
        return myContent;
    }

    public void setMyContent(String myContent) {
        this.myContent = myContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }


    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /**
     * Performs the same reads as the Parcel constructor to refill an existing object, and both
     * must follow writeToParcel.
     */
    public void readFromParcel(Parcel src) {
        id = src.readLong();
        action = src.readInt();
        actionSender = src.readParcelable(Author.class.getClassLoader());
        message = src.readString();
        myContent = src.readString();
        // The nested Diary is rebuilt with Diary's class loader, and that in turn reads its
        // Author, tags and Comment list; a null diaryInfo reads back as null.
        diaryInfo = src.readParcelable(Diary.class.getClassLoader());
        schemaUrl = src.readString();
        status = src.readString();
        unread = src.readByte() != 0;
        timeCreate = src.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.action);
        dest.writeParcelable(this.actionSender, flags);
        dest.writeString(this.message);
        dest.writeString(this.myContent);
        // The whole Diary is nested inside this parcel, so its size is added to every Message
        // written this way.
        dest.writeParcelable(this.diaryInfo, flags);
        dest.writeString(this.schemaUrl);
        dest.writeString(this.status);
        // unread goes as a byte, 1 or 0, between status and timeCreate, so moving it would shift
        // the final long read.
        dest.writeByte(this.unread ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timeCreate);
    }

    protected Message(Parcel in) {
        this.id = in.readLong();
        this.action = in.readInt();
        this.actionSender = in.readParcelable(Author.class.getClassLoader());
        this.message = in.readString();
        this.myContent = in.readString();
        this.diaryInfo = in.readParcelable(Diary.class.getClassLoader());
        this.schemaUrl = in.readString();
        this.status = in.readString();
        this.unread = in.readByte() != 0;
        this.timeCreate = in.readLong();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
