/*
 * Holds a VIP membership's active flag and its left, start and end times, and can travel through
 * an Android Parcel. writeToParcel writes the flag as one byte, then the three longs in the order
 * left, start and end. The Parcel constructor and readFromParcel read them back in that same
 * order, which must stay matched, or the fields get swapped.
 */
package com.ralretro.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VipInfo implements Parcelable {
    private boolean active;
    private long leftTime;
    private long endTime;
    private long startTime;

    public long getEndTime() {
        return endTime;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isActive() {
        return active;
    }

    public void readFromParcel(Parcel source) {
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        active = source.readByte() != 0;
        leftTime = source.readLong();
        startTime = source.readLong();
        endTime = source.readLong();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeLong(this.leftTime);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    public VipInfo() {
    }

    protected VipInfo(Parcel in) {
        this.active = in.readByte() != 0;
        this.leftTime = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<VipInfo> CREATOR = new Parcelable.Creator<VipInfo>() {
        @Override
        public VipInfo createFromParcel(Parcel source) {
            return new VipInfo(source);
        }

        @Override
        public VipInfo[] newArray(int size) {
            return new VipInfo[size];
        }
    };
}
