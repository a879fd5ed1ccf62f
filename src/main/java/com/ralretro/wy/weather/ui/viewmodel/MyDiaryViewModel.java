/*
 * Gives a user's diary pages from DiaryService: it returns the service's LiveData for a user id
 * and forwards cursor-based loads for a user id and cursor.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.service.DiaryService;

import java.util.List;

public class MyDiaryViewModel extends ViewModel {

    @Autowired
    DiaryService diaryService;

    public MyDiaryViewModel() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Not cached here; every call asks getUserDiaries for the given uid.
     */
    public LiveData<DataResult<PageResult<List<Diary>>>> getMyDiaries(long uid) {
        return diaryService.getUserDiaries(uid);
    }

    public void loadUserDiaries(long userId, int cursorId) {
        diaryService.loadUserDiaries(userId, cursorId);
    }

}
