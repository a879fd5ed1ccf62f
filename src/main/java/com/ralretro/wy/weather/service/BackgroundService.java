package com.ralretro.wy.weather.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.Background;

import java.util.List;

/**
 * The user's backgrounds. Save and load report through the LiveData getters, not return
 * values.
 */
public interface BackgroundService extends IProvider {

	/**
	 * background list
	 */
	LiveData<List<Background>> getBackgrounds();

	LiveData<DataResult<Background>> getSaveResult();

	/**
	 * Returned as MutableLiveData, so callers can also post to it.
	 */
	MutableLiveData<DataResult<Background>> getBackgroundResult();

	void saveBackground(Background background);

	void loadBackground(long id);

	void deleteBackground(long id);

	void refreshBackgrounds();
	
}
