/*
 * Backs the diary detail screen by delegating to DiaryService. It fetches one diary, exposes the
 * comment, delete and latest-diary streams, and sends praise, status and comment requests. The
 * action methods return void.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.entity.diary.Comment;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryComment;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryPraise;
import com.ralretro.wy.weather.service.DiaryService;

import java.util.List;

public class DiaryDetailViewModel extends ViewModel {

    @Autowired
    DiaryService diaryService;

    public DiaryDetailViewModel() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Viewing a diary saves it through the service's saveDiary.
     */
    public void viewDiary(Diary diary) {
        diaryService.saveDiary(diary);
    }

    public LiveData<DataResult<PageResult<List<Comment>>>> getDiaryComments() {
        return diaryService.getCommentList();
    }

    /**
     * Not cached: each call returns what getDiaryDetail gives for this pair of diary id and
     * fromUserId.
     */
    public LiveData<DataResult<Diary>> getDiary(long diaryId, long fromUserId) {
        return diaryService.getDiaryDetail(diaryId, fromUserId);
    }

    /**
     * Returns the service's delete result, the same source that DiaryTabViewModel.getDeleteResult
     * reads.
     */
    public LiveData<DataResult<Diary>> getCurrentDiary() {
        return diaryService.getDeleteResult();
    }

    /**
     * Uses the same service stream as AddDiaryViewModel.getDiaryResult.
     */
    public LiveData<DataResult<Diary>> getDiaryState() {
        return diaryService.getLatestDiaryResult();
    }

    public LiveData<DataResult<Comment>> getCommentResult() {
        return diaryService.getCommentResult();
    }

    public void praiseDiary(RequestDiaryPraise requestDiaryPraise) {
        diaryService.submitDiaryPraise(requestDiaryPraise);
    }

    public void updateDiaryStatus(long id, int status) {
        diaryService.updateDiaryStatus(id, status);
    }

    public void commentDiary(RequestDiaryComment request) {
        diaryService.submitDiaryComment(request);
    }

}
