/*
 * Backs the background screens with three services: BackgroundGroupService for groups,
 * BackgroundService for loading, saving, listing and deleting backgrounds, and UploadService for
 * image bytes. Every method delegates directly, so results arrive only through the LiveData the
 * services return. Several getter names here differ from the names of the service methods they
 * call.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.Background;
import com.ralretro.wy.weather.entity.BackgroundGroup;
import com.ralretro.wy.weather.service.BackgroundGroupService;
import com.ralretro.wy.weather.service.BackgroundService;
import com.ralretro.wy.weather.service.UploadService;

import java.util.List;

public class BackgroundViewModel extends ViewModel {

    @Autowired
    BackgroundGroupService backgroundGroupService;
    @Autowired
    BackgroundService backgroundService;
    @Autowired
    UploadService uploadService;

    public BackgroundViewModel() {
        ARouter.getInstance().inject(this);
    }

    public LiveData<List<BackgroundGroup>> getBackgroundGroups() {
        return backgroundGroupService.getBackgroundGroups();
    }

    /**
     * Typed as MutableLiveData, so callers can set or post values into whatever
     * backgroundService.getBackgroundResult returns.
     */
    public MutableLiveData<DataResult<Background>> getPendingBackground() {
        return backgroundService.getBackgroundResult();
    }

    /**
     * Reads the service's save result, not its getBackgroundResult; that one is exposed by
     * getPendingBackground.
     */
    public LiveData<DataResult<Background>> getBackgroundResult() {
        return backgroundService.getSaveResult();
    }

    public void loadBackground(long id) {
        backgroundService.loadBackground(id);
    }

    public void refreshBackgroundGroups() {
        backgroundGroupService.refreshBackgroundGroups();
    }

    public void saveBackground(Background background) {
        backgroundService.saveBackground(background);
    }

    /**
     * Each call hands the raw bytes and fileName to uploadImage and returns the service's
     * LiveData, whose DataResult carries a String.
     */
    public LiveData<DataResult<String>> uploadBackground(String fileName, byte[] content) {
        return uploadService.uploadImage(fileName, content);
    }

    public LiveData<List<Background>> getBackgrounds() {
        return backgroundService.getBackgrounds();
    }

    public void refreshBackgrounds() {
        backgroundService.refreshBackgrounds();
    }

    /**
     * Deletes the background on the server and locally (BackgroundService.deleteBackground).
     */
    public void removeBackground(long id) {
        backgroundService.deleteBackground(id);
    }

}
