/*
 * Declares one Retrofit call that posts an untyped HashMap as the JSON body to the city search
 * endpoint and gets back a DataResult holding a list of City.
 */
package com.ralretro.wy.weather.service.network;

import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.City;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HttpCityService {

    @POST("weathersearch/api/city")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<City>>> searchCity(@Body HashMap request);
}
