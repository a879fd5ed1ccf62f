/*
 * Background items exposed per group id as LiveData through an ARouter IProvider;
 * refreshBackgroundItems takes the same id and returns nothing.
 */
package com.ralretro.wy.weather.service;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.wy.weather.entity.BackgroundItem;

import java.util.List;

public interface BackgroundItemService extends IProvider {
	
	LiveData<List<BackgroundItem>> getBackgroundItems(long groupId);
	
	void refreshBackgroundItems(long groupId);
	
}
