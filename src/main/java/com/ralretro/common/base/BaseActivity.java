/*
 * Base for the app's activities. It rescales resources so layouts are measured against a 360-unit
 * width in portrait or a 640-unit height in landscape. Before the activity is created it forces
 * portrait and a light status bar, and afterwards it registers the shared network-state observer
 * on its lifecycle. It also lazily builds providers for ViewModels scoped to the activity or to
 * the whole application.
 */
package com.ralretro.common.base;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralretro.common.network.NetworkStateManager;

/**
 * 基础Activity类
 */
public abstract class BaseActivity extends AppCompatActivity {


    private ViewModelProvider activityViewModelProvider;
    private ViewModelProvider applicationViewModelProvider;

    @Override
    public Resources getResources() {
        // In portrait the screen width is treated as 360 units; otherwise the height is treated as
        // 640 units, so a 360x640 design scales in either orientation.
        if (ScreenUtils.isPortrait()) {
            Resources resources = super.getResources();
            AdaptScreenUtils.adaptWidth(resources, 360);
            return resources;
        } else {
            Resources resources = super.getResources();
            AdaptScreenUtils.adaptHeight(resources, 640);
            return resources;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both calls run before super.onCreate, so bar style and orientation are applied before
        // the superclass creates the activity.
        BarUtils.setStatusBarLightMode(this, true);
        ScreenUtils.setPortrait(this);
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(NetworkStateManager.getInstance());
    }


    /**
     *初始化当前activity级别的ViewModel
     *  @param modelClass ViewModel类型
     * @param <T>        ViewModel类型
     */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // The provider is created on first use and reused, so repeated calls for one class return
        // the same activity-scoped instance.
        if (activityViewModelProvider == null)
            activityViewModelProvider = new ViewModelProvider(this);
        return activityViewModelProvider.get(modelClass);
    }

    /**
     * 初始化全局的ViewModel
     *
     * @param modelClass ViewModel类型
     * @param <T>        ViewModel类型
     */
    protected <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        if (applicationViewModelProvider == null)
            applicationViewModelProvider = new ViewModelProvider((BaseApplication) getApplicationContext());
        return applicationViewModelProvider.get(modelClass);
    }
}
