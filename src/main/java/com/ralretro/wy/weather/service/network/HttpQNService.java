/*
 * Declares a single Retrofit call that posts a HashMap JSON body to the media token endpoint and
 * returns a QNTokenResponse wrapped in DataResult.
 */
package com.ralretro.wy.weather.service.network;

import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.resonse.QNTokenResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HttpQNService {

    @POST("weathermedia/dto/token/qiniu/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<QNTokenResponse>> getQiniuToken(@Body HashMap request);
}
