/*
 * Rewrites each outgoing request on a builder copy before passing it down the chain. A token
 * header is added only when the stored token is non-empty, and the current BaseHeader values are
 * packed into JSON, encrypted and added as the baseHeader header. If encryption fails, the call
 * ends with an IOException.
 */
package com.ralretro.common.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.ralretro.common.NativeManager;
import com.ralretro.common.entity.BaseHeader;
import com.ralretro.common.entity.Current;
import com.ralretro.common.utils.AesUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session token and the encrypted location header (BaseHeader as JSON, AES with the
 * native key as key and IV) to every request.
 */
public class ApiEncryptInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = Current.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        BaseHeader header = BaseHeader.get();
        JsonObject json = new JsonObject();
        // Holding the singleton's own monitor, which its synchronized getters also use, makes
        // city, lat and lon come from one setCityInfo call and not a mix of two.
        synchronized (header) {
            json.addProperty("cityName", header.getCityName());
            json.addProperty("lat", header.getLat());
            json.addProperty("lon", header.getLon());
        }
        json.addProperty("coordinateSystem", header.getCoordinateSystem());
        String key = NativeManager.getInstance().getEncryptByKey("AES_KEY");
        try {
            builder.header("baseHeader", AesUtils.encryptRaw(json.toString(), key, key));
        } catch (Exception e) {
            // The exception is wrapped because intercept may only throw IOException, and OkHttp
            // then reports the call as failed.
            throw new IOException(e);
        }
        return chain.proceed(builder.build());
    }
}
