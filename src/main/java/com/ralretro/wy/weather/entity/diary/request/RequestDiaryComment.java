/*
 * Request body for adding a comment to a diary entry. It holds the diary owner's uid, the diary
 * id, the uid of the user being commented on, and the comment text, all exposed through plain
 * getters and setters. Unset long fields stay 0 and the content stays null.
 */
package com.ralretro.wy.weather.entity.diary.request;

/**
 * @description: 新增日记评论
 */

public class RequestDiaryComment {
    //日记Uid
    private long diaryUid;

    //日记Id
    private long diaryId;

    //被评论人uid
    private long linkedToUid;

    //评论内容
    private String commentContent;

    public String getCommentContent() {
        return commentContent;
    }

    public long getDiaryId() {
        return diaryId;
    }

    public long getDiaryUid() {
        return diaryUid;
    }

    public long getLinkedToUid() {
        return linkedToUid;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setDiaryId(long diaryId) {
        this.diaryId = diaryId;
    }

    public void setDiaryUid(long diaryUid) {
        this.diaryUid = diaryUid;
    }

    public void setLinkedToUid(long linkedToUid) {
        this.linkedToUid = linkedToUid;
    }
}
