/*
 * Builds the four tabs of the mood customization screen once and keeps them, and forwards mood
 * refresh and image upload to CustomizeMoodService and UploadService. Tab texts come from app
 * resources through Utils.getApp, so they are read at the first getMoodTabs call and not again.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.service.CustomizeMoodService;
import com.ralretro.wy.weather.service.UploadService;
import com.ralretro.wy.weather.ui.entity.CustomizeMoodTab;

import java.util.ArrayList;
import java.util.List;

public class CustomizeMoodViewModel extends ViewModel {

    @Autowired
    CustomizeMoodService customizeMoodService;
    @Autowired
    UploadService uploadService;

    /**
     * Null until first requested; after that the same list object is returned, so changes a caller
     * makes to it persist.
     */
    private List<CustomizeMoodTab> moodTabs;

    public CustomizeMoodViewModel() {
        ARouter.getInstance().inject(this);
    }

    public List<CustomizeMoodTab> getMoodTabs() {
        if (moodTabs == null) {
            // drawable and string resources for each tab; the last tab has no texts
            moodTabs = new ArrayList<>();
            moodTabs.add(new CustomizeMoodTab(2131231042,
                    2131231043,
                    Utils.getApp().getResources().getString(2131820766),
                    Utils.getApp().getResources().getString(2131820765)));
            moodTabs.add(new CustomizeMoodTab(2131231040,
                    2131231041,
                    Utils.getApp().getResources().getString(2131820764),
                    Utils.getApp().getResources().getString(2131820763)));
            moodTabs.add(new CustomizeMoodTab(2131231038,
                    2131231039,
                    Utils.getApp().getResources().getString(2131820762),
                    Utils.getApp().getResources().getString(2131820761)));
            // List order is insertion order, so this tab is always at index 3.
            moodTabs.add(new CustomizeMoodTab(2131231037,
                    0, null, null));
        }
        return moodTabs;
    }

    /**
     * Resetting calls refreshCustomizeMoods on the service.
     */
    public void resetMoods() {
        customizeMoodService.refreshCustomizeMoods();
    }

    /**
     * The file name and bytes go unchanged to UploadService, and the returned LiveData carries a
     * String result.
     */
    public LiveData<DataResult<String>> uploadMoodImage(String fileName, byte[] content) {
        return uploadService.uploadImage(fileName, content);
    }
}
