/*
 * Implements the membership provider. Each method lazily creates its SingleLiveEvent, enqueues one
 * HttpUserService request and returns that same event object at once. The callback posts the
 * response body itself when the HTTP status is 2xx and isSuccess() holds; otherwise it posts a new
 * DataResult with retCd -1 and no data. getVipInfo also copies the received VipInfo onto
 * Current.user, when a user is cached, and saves that user on the database executor. ARouter calls
 * init when it creates the provider, and init must supply the HTTP service and database before any
 * request method runs.
 */
package com.ralretro.common.service.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.User;
import com.ralretro.common.entity.VipInfo;
import com.ralretro.common.entity.WxOrder;
import com.ralretro.common.entity.response.VipSkuResponse;
import com.ralretro.common.manager.CommonDataBase;
import com.ralretro.common.network.ApiManager;
import com.ralretro.common.network.HttpUserService;
import com.ralretro.common.service.VipService;
import com.ralretro.common.utils.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/common/vip/service")
public class VipServiceImpl implements VipService {
    private HttpUserService httpUserService;
    private CommonDataBase dataBase;

    /**
     * Each event field is created on first use and kept, so repeated calls to the same method
     * deliver into the object returned by the first call.
     */
    private SingleLiveEvent<DataResult<VipSkuResponse>> skuLiveData;
    private SingleLiveEvent<DataResult<WxOrder>> orderLiveData;
    private SingleLiveEvent<DataResult<VipInfo>> vipInfoLiveData;

    @Override
    public LiveData<DataResult<VipInfo>> getVipInfo() {
        if(vipInfoLiveData == null) {
            vipInfoLiveData = new SingleLiveEvent<>();
        }

        httpUserService.getVipInfo().enqueue(new Callback<DataResult<VipInfo>>() {

            @Override
            public void onResponse(Call<DataResult<VipInfo>> call, Response<DataResult<VipInfo>> response) {
                // The body is posted unchanged, so observers receive the server's own retCd and
                // data rather than a rebuilt result.
                if(response.isSuccessful() && response.body().isSuccess()) {
                    vipInfoLiveData.setValue(response.body());
                    // The cached user is changed in place and then written to the database off the
                    // callback thread; if no user is cached, the VipInfo reaches callers only
                    // through the event.
                    User user = Current.user;
                    if(user != null) {
                        user.setVipInfo(response.body().getData());
                        CommonDataBase.executor.execute(() -> saveUser(user));
                    }

                } else {
                    // Failures produce a bare result with retCd -1 and null data, so observers
                    // must check the code before reading the data.
                    DataResult result = new DataResult();
                    result.setRetCd(-1);

                    vipInfoLiveData.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<VipInfo>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);

                vipInfoLiveData.setValue(result);
            }

            private void saveUser(User user) {
                dataBase.getUserDao().saveUser(user);
            }
        });
        return vipInfoLiveData;
    }

    /**
     * Requests a new order for productId through createVipOrder and delivers either the order or a
     * retCd -1 result through orderLiveData; nothing is cached or saved.
     */
    @Override
    public LiveData<DataResult<WxOrder>> createWxOrder(int productId) {
        if(orderLiveData == null) {
            orderLiveData = new SingleLiveEvent<>();
        }

        httpUserService.createVipOrder(productId).enqueue(new Callback<DataResult<WxOrder>>() {
            @Override
            public void onResponse(Call<DataResult<WxOrder>> call, Response<DataResult<WxOrder>> response) {
                if(response.isSuccessful() && response.body().isSuccess()) {
                    orderLiveData.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);

                    orderLiveData.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<WxOrder>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);

                orderLiveData.setValue(result);
            }
        });
        return orderLiveData;
    }

    /**
     * Sets the fields every request method dereferences; a request made before init fails with a
     * NullPointerException.
     */
    @Override
    public void init(Context context) {
        httpUserService = (HttpUserService) ApiManager.getInstance().getService(HttpUserService.class);
        dataBase = CommonDataBase.getInstance();
    }

    /**
     * Fetches the SKUs the same way createWxOrder fetches an order and delivers them through
     * skuLiveData; the result is not stored anywhere else.
     */
    @Override
    public LiveData<DataResult<VipSkuResponse>> getVipSkus() {
        if(skuLiveData == null) {
            skuLiveData = new SingleLiveEvent<>();
        }

        httpUserService.getVipSkus().enqueue(new Callback<DataResult<VipSkuResponse>>() {
            @Override
            public void onResponse(Call<DataResult<VipSkuResponse>> call, Response<DataResult<VipSkuResponse>> response) {
                if(response.isSuccessful() && response.body().isSuccess()) {
                    skuLiveData.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);

                    skuLiveData.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<VipSkuResponse>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);

                skuLiveData.setValue(result);
            }
        });

        return skuLiveData;
    }
}
