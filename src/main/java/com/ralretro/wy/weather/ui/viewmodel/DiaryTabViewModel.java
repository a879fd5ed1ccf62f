/*
 * Drives the diary tab from DiaryService: paged diary lists loaded by cursor, the delete result,
 * praise submission and the user's own diaries. Only the own-diaries LiveData is kept locally.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryPraise;
import com.ralretro.wy.weather.service.DiaryService;

import java.util.List;

public class DiaryTabViewModel extends ViewModel {

    @Autowired
    DiaryService diaryService;
    /**
     * Filled on the first getDiaries call and returned unchanged afterwards.
     */
    private LiveData<List<Diary>> diaries;

    public DiaryTabViewModel() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Returns nothing and leaves loading by cursor to the service; getDiaryPage exposes the
     * service's diary list stream.
     */
    public void loadDiaries(int cursorId) {
        diaryService.loadDiaries(cursorId);
    }

    public LiveData<DataResult<Diary>> getDeleteResult() {
        return diaryService.getDeleteResult();
    }

    public LiveData<DataResult<PageResult<List<Diary>>>> getDiaryPage() {
        return diaryService.getDiaryList();
    }

    public void praiseDiary(RequestDiaryPraise requestDiaryPraise) {
        diaryService.submitDiaryPraise(requestDiaryPraise);
    }

    public LiveData<List<Diary>> getDiaries() {
        if (diaries == null) {
            diaries = diaryService.getMyDiaries();
        }
        return diaries;
    }

}
