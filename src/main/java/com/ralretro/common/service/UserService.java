/*
 * Declares the user-session operations offered as an ARouter provider: getting or refreshing a
 * token, logging in or entering as guest, reloading the stored user and uploading a statistics
 * map.
 */
package com.ralretro.common.service;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.Login;
import com.ralretro.common.entity.User;

import java.util.HashMap;

public interface UserService extends IProvider {


    void refreshSession();

    void uploadStatistics(HashMap map);

    void restoreUser();

    LiveData<DataResult<User>> login(Login login);

    LiveData<DataResult> guestLogin();

    LiveData<DataResult> refreshToken();


}
