/*
 * Declares the Retrofit endpoints for background fitting groups, the items in each group, and a
 * user's own fittings, covering read, create, update and delete. Each method only returns a Call,
 * which does nothing until it is executed or enqueued. Every response arrives wrapped in
 * DataResult, and every request sends JSON Content-Type and Accept headers.
 */
package com.ralretro.wy.weather.service.network;

import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.Background;
import com.ralretro.wy.weather.entity.BackgroundGroup;
import com.ralretro.wy.weather.entity.BackgroundItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface HttpBackgroundService {

    @GET("weatherfitting/api/fittingGroup")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<BackgroundGroup>>> getFittingGroups();

    /**
     * The groupId argument is substituted into the {groupId} path segment, so group 5 requests
     * weatherfitting/api/fittingItem/5.
     */
    @GET("weatherfitting/api/fittingItem/{groupId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<BackgroundItem>>> getFittingItems(@Path("groupId") long groupId);

    @GET("weatherfitting/api/userFitting/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Background>> getUserFitting(@Path("id") long id);

    @GET("weatherfitting/api/userFitting")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<Background>>> getUserFittings();

    @POST("weatherfitting/api/userFitting")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Background>> addUserFitting(@Body Background request);

    @PUT("weatherfitting/api/userFitting/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Background>> updateUserFitting(@Path("id") long id, @Body Background request);

    /**
     * The return type is a raw DataResult, so callers get only the success flag and error message,
     * with no typed payload.
     */
    @DELETE("weatherfitting/api/userFitting/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> deleteUserFitting(@Path("id") long id);
}
