/*
 * Mood customization data exposed as LiveData through an ARouter IProvider, with
 * refreshCustomizeMoods returning nothing.
 */
package com.ralretro.wy.weather.service;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.wy.weather.entity.diary.MoodBG;
import com.ralretro.wy.weather.entity.diary.MoodColor;
import com.ralretro.wy.weather.entity.diary.MoodPaint;
import com.ralretro.wy.weather.entity.diary.MoodShape;

import java.util.List;

public interface CustomizeMoodService extends IProvider {

	/**
	 * A colorId selects a single MoodColor, while paints, shapes and backgrounds come back as
	 * whole lists with no filter argument.
	 */
	LiveData<MoodColor> getMoodColor(int colorId);

	LiveData<List<MoodPaint>> getMoodPaints();

	LiveData<List<MoodShape>> getMoodShapes();

	LiveData<List<MoodBG>> getMoodBackgrounds();

	void refreshCustomizeMoods();

}
