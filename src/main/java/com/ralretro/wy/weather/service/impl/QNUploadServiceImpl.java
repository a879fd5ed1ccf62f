/*
 * Uploads image bytes in two steps. First it asks the app server for an upload token, then it
 * passes the bytes, plus the key and token from that reply, to QiNiuManager's upload manager. Each
 * call returns its own SingleLiveEvent, which receives one DataResult: retCd 0 with the URL from
 * the token reply, or retCd -1 if the token request or the upload fails. init must run before
 * uploadImage because it creates the API client.
 */
package com.ralretro.wy.weather.service.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.network.ApiManager;
import com.ralretro.common.utils.SingleLiveEvent;
import com.ralretro.wy.weather.entity.resonse.QNTokenResponse;
import com.ralretro.wy.weather.manager.QiNiuManager;
import com.ralretro.wy.weather.service.UploadService;
import com.ralretro.wy.weather.service.network.HttpQNService;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/qn/upload/service")
public class QNUploadServiceImpl implements UploadService {

    private HttpQNService qnApi;

    @Override
    public void init(Context context) {
        qnApi = ApiManager.getInstance().getService(HttpQNService.class);
    }

    @Override
    public LiveData<DataResult<String>> uploadImage(String key, byte[] imageByte) {
        // A fresh holder per call keeps the results of concurrent uploads apart; the caller must
        // keep the returned LiveData to see the outcome.
        final SingleLiveEvent<DataResult<String>> uploadResult = new SingleLiveEvent<>();
        HashMap<String, String> data = new HashMap<>();
        // The caller's key goes only into the token request; the upload itself uses the key the
        // server returns.
        data.put("key", key);
        // The tag is fixed, so every token requested here is asked for with the "background" tag.
        data.put("tag", "background");
        qnApi.getQiniuToken(data).enqueue(new Callback<DataResult<QNTokenResponse>>() {
            @Override
            public void onResponse(Call<DataResult<QNTokenResponse>> call, Response<DataResult<QNTokenResponse>> response) {
                // Proceeds on any 2xx status whose body carries data; the body's own success flag
                // is not consulted before its data is read.
                if (response.isSuccessful() && response.body() != null
                        && response.body().getData() != null) {
                    QiNiuManager.getUploadManager().put(imageByte,
                            response.body().getData().getKey(),
                            response.body().getData().getCdnToken(),
                            (uploadKey, info, response1) -> {
                                if (info.isOK()) {
                                    DataResult<String> result = new DataResult<>();
                                    result.setRetCd(0);
                                    // The URL comes from the token reply fetched before the
                                    // upload; the upload's own response is used only through
                                    // info.isOK().
                                    result.setData(response.body().getData().getUrl());
                                    uploadResult.setValue(result);
                                } else {
                                    DataResult<String> result = new DataResult<>();
                                    result.setRetCd(-1);
                                    uploadResult.setValue(result);
                                }
                            }, null);
                } else {
                    // Reached on a non-2xx status or a missing body or data, so no upload is
                    // attempted.
                    DataResult<String> result = new DataResult<>();
                    result.setRetCd(-1);
                    uploadResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<QNTokenResponse>> call, Throwable t) {
                // A network failure on the token request posts retCd -1 without attempting an
                // upload.
                DataResult<String> result = new DataResult<>();
                result.setRetCd(-1);
                uploadResult.setValue(result);
            }
        });
        return uploadResult;
    }
}
