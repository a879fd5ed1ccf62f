/*
 * Retrofit declaration of the account-token, push-registration and VIP endpoints; ApiManager turns
 * it into a proxy whose paths resolve against its base URL and whose requests pass through
 * ApiEncryptInterceptor. Every method sends JSON Content-Type and Accept headers and expects its
 * payload wrapped in DataResult.
 */
package com.ralretro.common.network;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.Login;
import com.ralretro.common.entity.VipInfo;
import com.ralretro.common.entity.WxOrder;
import com.ralretro.common.entity.request.RequestDeviceInfo;
import com.ralretro.common.entity.response.UserTokenResponse;
import com.ralretro.common.entity.response.VipSkuResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HttpUserService {

    @POST("weatherpush/dto/register/jg/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> registerWeatherPush(@Body HashMap body);

    @GET("user/v1/token/refresh")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserTokenResponse>> refreshToken();

    @POST("user/v1/token/newer")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserTokenResponse>> issueToken(@Body RequestDeviceInfo body);

    /**
     * The code argument fills the path segment, so code "ab12" requests
     * "user/v1/token/bind/ab12/", and the Login object is sent as the JSON body.
     */
    @POST("user/v1/token/bind/{code}/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserTokenResponse>> bindAccount(@Path("code") String code, @Body Login login);

    @GET("user/v1/token/logout")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserTokenResponse>> logout();

    @GET("user/v1/token/logoff")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserTokenResponse>> logoff();

    @GET("weathervip/api/price")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<VipSkuResponse>> getVipSkus();

    /**
     * For vipPriceId 3 the request path becomes "weathervip/api/charge/3".
     */
    @GET("weathervip/api/charge/{vipPriceId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<WxOrder>> createVipOrder(@Path("vipPriceId") int vipPriceId);

    @GET("weathervip/api/user")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<VipInfo>> getVipInfo();

}
