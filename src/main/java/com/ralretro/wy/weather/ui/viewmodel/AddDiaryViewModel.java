/*
 * Forwards the add-diary screen's actions and result streams to a DiaryService that ARouter
 * injects in the constructor, and keeps no state besides that reference. Every getter returns the
 * service's LiveData as is, and getLatestDiaryResult is also read by DiaryDetailViewModel.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.entity.diary.MoodTag;
import com.ralretro.wy.weather.entity.diary.WeatherTag;
import com.ralretro.wy.weather.entity.diary.request.RequestDirty;
import com.ralretro.wy.weather.service.DiaryService;

import java.util.List;

public class AddDiaryViewModel extends ViewModel {

    @Autowired
    DiaryService diaryService;

    public AddDiaryViewModel() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Passes the diary id and the request to the service's checkDirtyDiary; nothing is returned
     * here.
     */
    public void updateDiary(long id, RequestDirty requestDirty) {
        diaryService.checkDirtyDiary(id, requestDirty);
    }

    public LiveData<List<MoodTag>> getMoodTags() {
        return diaryService.getMoodTags();
    }

    public LiveData<DataResult<Diary>> getDiaryResult() {
        return diaryService.getLatestDiaryResult();
    }

    public LiveData<List<WeatherTag>> getWeatherTags() {
        return diaryService.getWeatherTags();
    }

    public void resetState() {
        diaryService.refreshDiary();
    }

    /**
     * Submission is the service's checkDirtyWords call, and the LiveData it returns carries the
     * outcome.
     */
    public LiveData<DataResult> submitDiary(RequestDirty requestDirty) {
        return diaryService.checkDirtyWords(requestDirty);
    }

}
