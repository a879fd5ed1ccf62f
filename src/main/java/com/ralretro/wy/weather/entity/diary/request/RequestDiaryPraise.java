/*
 * Request body for liking or unliking a diary entry on behalf of a user.
 */
package com.ralretro.wy.weather.entity.diary.request;

/**
 * @description: 发送日记点赞
 */

public class RequestDiaryPraise {

    /**
     * Values for action: ACTION_PRAISE (1) adds a like and ACTION_CANCEL (2) withdraws it. An
     * unset action stays 0, which matches neither.
     */
    public static final int ACTION_PRAISE = 1;
    public static final int ACTION_CANCEL = 2;

    //日记Id
    private long diaryId;
    //用户Id
    private long uid;
    //点赞类型
    private int action;

    public int getAction() {
        return action;
    }

    public long getDiaryId() {
        return diaryId;
    }

    public long getUid() {
        return uid;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setDiaryId(long diaryId) {
        this.diaryId = diaryId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
