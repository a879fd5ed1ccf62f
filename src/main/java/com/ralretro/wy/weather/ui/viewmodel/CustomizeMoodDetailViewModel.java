/*
 * Supplies the mood customization detail screen with background, paint and shape lists straight
 * from CustomizeMoodService. It caches each mood color LiveData by mood type id, so within this
 * view model one type maps to one stream.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.diary.MoodBG;
import com.ralretro.wy.weather.entity.diary.MoodColor;
import com.ralretro.wy.weather.entity.diary.MoodPaint;
import com.ralretro.wy.weather.entity.diary.MoodShape;
import com.ralretro.wy.weather.service.CustomizeMoodService;

import java.util.HashMap;
import java.util.List;

public class CustomizeMoodDetailViewModel extends ViewModel {

    @Autowired
    CustomizeMoodService customizeMoodService;
    /**
     * Created on the first getMoodColor call; keys are mood type ids, autoboxed to Integer.
     */
    private HashMap<Integer, LiveData<MoodColor>> colorCache;

    public CustomizeMoodDetailViewModel() {
        ARouter.getInstance().inject(this);
    }

    public LiveData<List<MoodBG>> getMoodBGs() {
        return customizeMoodService.getMoodBackgrounds();
    }

    public LiveData<MoodColor> getMoodColor(int moodTypeId) {
        if (colorCache == null) {
            colorCache = new HashMap<>();
        }

        // A null entry counts as missing, so a null from the service is requested again on the
        // next call.
        if (colorCache.get(moodTypeId) == null) {
            colorCache.put(moodTypeId, customizeMoodService.getMoodColor(moodTypeId));
        }

        return colorCache.get(moodTypeId);
    }

    public LiveData<List<MoodPaint>> getMoodPaints() {
        return customizeMoodService.getMoodPaints();
    }

    public LiveData<List<MoodShape>> getMoodShapes() {
        return customizeMoodService.getMoodShapes();
    }

}
