/*
 * Implements the user-session provider on top of HttpUserService requests, writing outcomes into
 * the shared static state in Current and persisting users through CommonDataBase. ARouter calls
 * init when it creates the provider, and init supplies the HTTP service and database that every
 * other method uses. Each request method enqueues an asynchronous call. On success the callback
 * stores the returned token and user id and saves a non-null user on the database executor; the
 * LiveData methods also publish a DataResult with retCd 0 or -1. refreshSession retries itself
 * from its callbacks, bounded by retryCount.
 */
package com.ralretro.common.service.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.ralretro.common.R;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.Login;
import com.ralretro.common.entity.User;
import com.ralretro.common.entity.request.RequestDeviceInfo;
import com.ralretro.common.entity.response.UserTokenResponse;
import com.ralretro.common.manager.CommonDataBase;
import com.ralretro.common.network.ApiManager;
import com.ralretro.common.network.HttpUserService;
import com.ralretro.common.service.UserService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/user/service")
public class UserServiceImpl implements UserService {
    /**
     * Set in init; every request method dereferences it, so calling one before init throws a
     * NullPointerException.
     */
    private HttpUserService httpUserService;
    private CommonDataBase dataBase;

    /**
     * Created on the first login call and reused afterwards, so every login call returns the same
     * LiveData; because LiveData hands its latest value to a new observer, an observer added for a
     * second call may first receive the previous call's result.
     */
    private MutableLiveData<DataResult<User>> loginLiveData;
    /**
     * Lazily created and shared across guestLogin calls in the same way as loginLiveData.
     */
    private MutableLiveData<DataResult> guestLiveData;
    /**
     * Lazily created and shared across refreshToken calls in the same way as loginLiveData.
     */
    private MutableLiveData<DataResult> refreshLiveData;


    /**
     * Counts refreshSession calls on this instance. With the check against 3, calls 1 to 4 send a
     * request and the fifth returns. It is reset when a request succeeds, so the limit covers
     * calls since the last success, not all calls on this instance.
     */
    private int retryCount = 0;

    /**
     * Collects device, app and screen details for the issueToken request. The suppression goes
     * with the runtime checks below: the IMEI is read only when READ_PHONE_STATE is granted, and
     * the MAC address only when both Wi-Fi permissions are; otherwise those fields stay unset on
     * the request.
     */
    @SuppressLint("MissingPermission")
    private RequestDeviceInfo buildDeviceInfo() {

        RequestDeviceInfo deviceInfo = new RequestDeviceInfo();

        deviceInfo.setBrand(Build.BRAND);
        deviceInfo.setDeviceId(DeviceUtils.getAndroidID());
        deviceInfo.setChannel(Utils.getApp().getResources().getString(R.string.channel));
        deviceInfo.setType(1);
        deviceInfo.setVersion(AppUtils.getAppVersionName());
        deviceInfo.setVersionCode(String.valueOf(AppUtils.getAppVersionCode()));

        deviceInfo.setHeight(String.valueOf(ScreenUtils.getScreenHeight()));
        deviceInfo.setWidth(String.valueOf(ScreenUtils.getScreenWidth()));

        deviceInfo.setMfrChannel(false);

        if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            deviceInfo.setImei(PhoneUtils.getIMEI());
        }

        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)) {
            deviceInfo.setMac(DeviceUtils.getMacAddress());
        }

        deviceInfo.setModel(DeviceUtils.getModel());
        deviceInfo.setSdCard(SDCardUtils.isSDCardEnableByEnvironment());
        deviceInfo.setSystemCode(String.valueOf(Build.VERSION.RELEASE));
        deviceInfo.setSystemName("Android");
        deviceInfo.setSystemSdk(String.valueOf(DeviceUtils.getSDKVersionCode()));
        deviceInfo.setProduct(Build.PRODUCT);
        deviceInfo.setManufacturer(DeviceUtils.getManufacturer());
        deviceInfo.setLanguage(LanguageUtils.getSystemLanguage().toString());

        return deviceInfo;
    }

    /**
     * Replaces Current.user with the stored row for the current uid; this is a database read, so
     * restoreUser runs it on the database executor.
     */
    private void loadCurrentUser() {
       Current.user = dataBase.getUserDao().getUserById(Current.getUid());
    }

    /**
     * Calls the logout request and treats its response as a guest session: the returned token and
     * user replace the current ones and isLogin becomes false. Returns the shared guestLiveData at
     * once; the result arrives later from the callback.
     */
    @Override
    public LiveData<DataResult> guestLogin() {
        if(guestLiveData == null) {
            guestLiveData = new MutableLiveData<>();
        }

        httpUserService.logout().enqueue(new Callback<DataResult<UserTokenResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserTokenResponse>> call, Response<DataResult<UserTokenResponse>> response) {
                // Success needs both an HTTP 2xx status and retCd 0. Any other response, like a
                // network failure, posts a result with retCd -1 and no data and leaves Current
                // unchanged.
                if(response.isSuccessful() && response.body().getRetCd() == 0) {
                    User user = response.body().getData().getUser();
                    if(user != null) {
                        Current.setUid(user.getId());
                        // The write goes to the database executor so the callback thread does no
                        // database I/O; Current is updated right away, before the save completes.
                        CommonDataBase.executor.execute(() -> saveUser(user));
                    }

                    Current.setToken(response.body().getData().getToken());
                    Current.setIsLogin(false);
                    // Assigned even when user is null, which clears the cached user while the
                    // token is still replaced.
                    Current.user = user;

                    // A new raw DataResult is posted instead of the response body, carrying only
                    // retCd 0 and the user.
                    DataResult result = new DataResult();
                    result.setRetCd(0);
                    result.setData(user);
                    guestLiveData.setValue(result);
                } else {
                    DataResult dataResult = new DataResult();
                    dataResult.setRetCd(-1);

                    guestLiveData.setValue(dataResult);
                }
            }

            @Override
            public void onFailure(Call<DataResult<UserTokenResponse>> call, Throwable t) {
                DataResult dataResult = new DataResult();
                dataResult.setRetCd(-1);

                guestLiveData.setValue(dataResult);
            }

            private void saveUser(User user) {
                dataBase.getUserDao().saveUser(user);
            }
        });
        return guestLiveData;
    }

    /**
     * Same flow as guestLogin, but through the logoff request and refreshLiveData: on success the
     * token and user are replaced and isLogin is set to false.
     */
    @Override
    public LiveData<DataResult> refreshToken() {
        if(refreshLiveData == null) {
            refreshLiveData = new MutableLiveData<>();
        }

        httpUserService.logoff().enqueue(new Callback<DataResult<UserTokenResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserTokenResponse>> call, Response<DataResult<UserTokenResponse>> response) {
                if(response.isSuccessful() && response.body().getRetCd() == 0) {
                    User user = response.body().getData().getUser();
                    if(user != null) {
                        Current.setUid(user.getId());
                        CommonDataBase.executor.execute(() -> saveUser(user));
                    }

                    Current.setToken(response.body().getData().getToken());
                    Current.setIsLogin(false);
                    Current.user = user;

                    DataResult result = new DataResult();
                    result.setRetCd(0);
                    result.setData(user);
                    refreshLiveData.setValue(result);
                } else {
                    DataResult dataResult = new DataResult();
                    dataResult.setRetCd(-1);

                    refreshLiveData.setValue(dataResult);
                }
            }

            @Override
            public void onFailure(Call<DataResult<UserTokenResponse>> call, Throwable t) {
                DataResult dataResult = new DataResult();
                dataResult.setRetCd(-1);

                refreshLiveData.setValue(dataResult);
            }

            private void saveUser(User user) {
                dataBase.getUserDao().saveUser(user);
            }
        });
        return refreshLiveData;
    }

    /**
     * Obtains a usable token and returns nothing. With no stored token it requests a new one from
     * device info; otherwise it refreshes the existing one. Each failure or unsuccessful response
     * calls refreshSession again from the callback, so attempts run one after another until one
     * succeeds or retryCount passes 3.
     */
    @Override
    public void refreshSession() {
        // Stop retrying after a few failed attempts
        if(retryCount > 3) {
            return;
        }

        // Incremented before the request, so the recursive call made from a failing callback
        // already sees the raised count.
        retryCount++;

        Call<DataResult<UserTokenResponse>> caller;

        // TextUtils.isEmpty is true for both a null and an empty token, so either one takes the
        // issueToken path.
        if(TextUtils.isEmpty(Current.getToken())) {
            caller = httpUserService.issueToken(buildDeviceInfo());

            // Before a new token is issued, the session is reset to anonymous. Because the token
            // is now null, any retry also takes this branch, and if every attempt fails nothing in
            // this method restores these values.
            Current.setToken(null);
            Current.setIsLogin(false);
            Current.user = null;
        } else {
            caller = httpUserService.refreshToken();
        }

        caller.enqueue(new Callback<DataResult<UserTokenResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserTokenResponse>> call, Response<DataResult<UserTokenResponse>> response) {
                // Success here is tested with isSuccess() on the body, whereas the other request
                // methods compare retCd with 0.
                if(response.isSuccessful() && response.body().isSuccess()) {
                    User user = response.body().getData().getUser();
                    if(user != null) {
                        Current.setUid(user.getId());
                        CommonDataBase.executor.execute(() -> saveUser(user));
                    }

                    // Only the uid and token are updated. Current.user and the login flag are not
                    // set from the response, so after the issueToken path the cached user stays
                    // null.
                    Current.setToken(response.body().getData().getToken());
                    retryCount = 0;
                } else {
                    // Retries at once with no delay; the counter check at the top is what ends the
                    // chain.
                    refreshSession();
                }
            }

            @Override
            public void onFailure(Call<DataResult<UserTokenResponse>> call, Throwable t) {
                refreshSession();
            }

            private void saveUser(User user) {
                dataBase.getUserDao().saveUser(user);
            }
        });
    }

    /**
     * ARouter calls this when it creates the provider; it fetches the HTTP service and database
     * singletons that every other method relies on.
     */
    @Override
    public void init(Context context) {
        httpUserService = (HttpUserService) ApiManager.getInstance().getService(HttpUserService.class);
        dataBase = CommonDataBase.getInstance();
    }

    /**
     * Sends the map through the registerWeatherPush request; neither the response nor a failure is
     * reported back to the caller.
     */
    @Override
    public void uploadStatistics(HashMap map) {
        Call<DataResult> uploadCall = httpUserService.registerWeatherPush(map);
        uploadCall.enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                if(response.isSuccessful()) {
                    response.body().getRetCd();
                }
            }

            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {

            }
        });
    }

    /**
     * Loads Current.user for the stored uid on the executor and returns before the load finishes,
     * so code reading Current.user right after this call may still see the old value.
     */
    @Override
    public void restoreUser() {
        CommonDataBase.executor.execute(() -> loadCurrentUser());
    }

    /**
     * Binds the account using the login's code together with the Login object. On success the
     * returned token and user replace the current ones and isLogin becomes true; failures post
     * retCd -1 as in guestLogin.
     */
    @Override
    public LiveData<DataResult<User>> login(Login login) {

        if(loginLiveData == null) {
            loginLiveData = new MutableLiveData<>();
        }

        httpUserService.bindAccount(login.getCode(), login).enqueue(new Callback<DataResult<UserTokenResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserTokenResponse>> call, Response<DataResult<UserTokenResponse>> response) {
                if(response.isSuccessful() && response.body().getRetCd() == 0) {
                    User user = response.body().getData().getUser();
                    if(user != null) {
                        Current.setUid(user.getId());
                        CommonDataBase.executor.execute(() -> saveUser(user));
                    }

                    Current.setToken(response.body().getData().getToken());
                    Current.setIsLogin(true);
                    Current.user = user;

                    DataResult result = new DataResult();
                    result.setRetCd(0);
                    result.setData(user);
                    // The raw DataResult is cast unchecked to DataResult<User>; its data is the
                    // User set above, or null on the failure paths.
                    loginLiveData.setValue((DataResult<User>)result);
                } else {
                    DataResult dataResult = new DataResult();
                    dataResult.setRetCd(-1);

                    loginLiveData.setValue((DataResult<User>)dataResult);
                }
            }

            @Override
            public void onFailure(Call<DataResult<UserTokenResponse>> call, Throwable t) {
                DataResult dataResult = new DataResult();
                dataResult.setRetCd(-1);

                loginLiveData.setValue((DataResult<User>)dataResult);
            }

            private void saveUser(User user) {
                dataBase.getUserDao().saveUser(user);
            }
        });
        return loginLiveData;
    }
}
