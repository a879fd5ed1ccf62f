/*
 * Application that is its own ViewModel store owner, so ViewModels obtained through it live as
 * long as the process. onCreate first asks the native library to check authorization and kills the
 * process when the result is 0. It then sets up logging, the store and ARouter, and creates the
 * user ViewModel, refreshing its session and restoring the saved user.
 */
package com.ralretro.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ralretro.common.NativeManager;
import com.ralretro.common.ui.viewmodel.UserViewModel;

public class BaseApplication extends Application implements ViewModelStoreOwner {

    private ViewModelStore viewModelStore;
    private ViewModelProvider viewModelProvider;

    private UserViewModel userViewModel;


    protected <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null)
            viewModelProvider = new ViewModelProvider((BaseApplication) getApplicationContext());
        return viewModelProvider.get(modelClass);
    }


    /**
     * Switches the shared user ViewModel to a guest login; valid only after onCreate has set
     * userViewModel.
     */
    public void clearUser() {
        userViewModel.guestLogin();
    }


    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 校验失败时结束进程
        if (NativeManager.getInstance().checkAuth() == 0) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug());
        // The store must exist before getViewModel runs below, because the provider reads it
        // through getViewModelStore.
        viewModelStore = new ViewModelStore();
        if (AppUtils.isAppDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // 获取当前用户viewmodel对象
        userViewModel = getViewModel(UserViewModel.class);
        userViewModel.refreshSession();
        userViewModel.restoreUser();
    }
}
