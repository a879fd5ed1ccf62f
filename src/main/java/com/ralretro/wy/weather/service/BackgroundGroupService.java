/*
 * Background groups exposed as LiveData through an ARouter IProvider; refreshBackgroundGroups
 * returns nothing, so callers observe that LiveData.
 */
package com.ralretro.wy.weather.service;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.wy.weather.entity.BackgroundGroup;

import java.util.List;

public interface BackgroundGroupService extends IProvider {
	
	LiveData<List<BackgroundGroup>> getBackgroundGroups();
	
	void refreshBackgroundGroups();
	
}
