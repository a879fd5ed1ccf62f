/*
 * Fetches weather in one of two ways, by a city cid in the path through GET or by posting an
 * untyped HashMap body, and both return WeatherInfo wrapped in DataResult.
 */
package com.ralretro.wy.weather.service.network;

import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.resonse.WeatherInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HttpWeatherService {

    @GET("weatherinfo/api/info/{cid}")
    Call<DataResult<WeatherInfo>> getWeatherInfo(@Path("cid") String cityCid);

    @POST("weatherinfo/api/info")
    Call<DataResult<WeatherInfo>> queryWeatherInfo(@Body HashMap body);
}
