package com.ralretro.wy.weather.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.Background;

import java.util.List;

/**
 * Background list and current selection. Save, delete and select report through the LiveData
 * getters, not return values.
 */
public interface BackgroundService extends IProvider {

	/**
	 * background list
	 */
	LiveData<List<Background>> getBackgrounds();

	LiveData<DataResult<Background>> getCurrentBackground();

	/**
	 * Returned as MutableLiveData, so callers can also post to it.
	 */
	MutableLiveData<DataResult<Background>> getBackgroundResult();

	void saveBackground(Background background);

	void deleteBackground(long id);

	void selectBackground(long id);

	void refreshBackgrounds();
	
}
