/*
 * Serves background items per background id, caching the LiveData that BackgroundItemService
 * returns so each id is fetched once per view model. Refreshing is passed to the service.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.BackgroundItem;
import com.ralretro.wy.weather.service.BackgroundItemService;

import java.util.HashMap;
import java.util.List;

public class BackgroundItemViewModel extends ViewModel {

    @Autowired
    BackgroundItemService backgroundItemService;

    /**
     * Built eagerly with the instance, unlike the lazily created maps in the other view models.
     */
    private HashMap<Long, LiveData<List<BackgroundItem>>> itemCache = new HashMap<>();

    public BackgroundItemViewModel() {
        ARouter.getInstance().inject(this);
    }

    public LiveData<List<BackgroundItem>> getBackgroundItems(long bgid) {
        if (itemCache.get(bgid) == null) {
            itemCache.put(bgid, backgroundItemService.getBackgroundItems(bgid));
        }
        return itemCache.get(bgid);
    }

    /**
     * Leaves itemCache as is, so a refresh does not replace a cached LiveData.
     */
    public void refreshBackgroundItems(long groupId) {
        backgroundItemService.refreshBackgroundItems(groupId);
    }

}
