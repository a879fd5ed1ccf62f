/*
 * Gives the UI user-account actions by passing each call straight to a UserService that ARouter
 * injects, and returns the service's LiveData results unchanged.
 */
package com.ralretro.common.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.Login;
import com.ralretro.common.entity.User;
import com.ralretro.common.service.UserService;

import java.util.HashMap;

public class UserViewModel extends ViewModel {
    @Autowired
    UserService userService;

    public UserViewModel() {
        // Injection has to run here, before any other method, because every method below
        // dereferences userService.
        ARouter.getInstance().inject(this);
    }

    public void restoreUser() {
        userService.restoreUser();
    }

    public LiveData<DataResult<User>> login(Login data) {
        return userService.login(data);
    }

    public LiveData<DataResult> fetchData() {
        // Returns the service's refreshToken result.
        return userService.refreshToken();
    }

    public LiveData<DataResult> guestLogin() {
        return userService.guestLogin();
    }

    public void refreshSession() {
        userService.refreshSession();
    }

    public void updateUser(HashMap map) {
        // The map is handed to the service's uploadStatistics call.
        userService.uploadStatistics(map);
    }
}
