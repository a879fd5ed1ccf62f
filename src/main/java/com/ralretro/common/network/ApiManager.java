/*
 * Lazily creates and caches one Retrofit implementation per service interface, all aimed at the
 * URL NativeManager returns for "PRODUCT_HOST". getService builds, for each new interface, an
 * OkHttp client carrying ApiEncryptInterceptor plus a Gson converter, then stores the proxy so
 * later calls reuse it.
 */
package com.ralretro.common.network;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralretro.common.NativeManager;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager<T> {

    /**
     * Cache keyed by interface class; the values are Retrofit proxies, read back through
     * Class.cast.
     */
    private HashMap<Class<?>, Object> services = new HashMap();

    private static ApiManager instance;

    private ApiManager() {

    }

    public static ApiManager<?> getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    private String getBaseUrl() {
        String url;
        boolean isProduct = AppUtils.isAppDebug();
        if (isProduct) {
            url = NativeManager.getInstance().getUrlByKey("PRODUCT_HOST");
        } else {
            url = NativeManager.getInstance().getUrlByKey("PRODUCT_HOST");
        }
        return url;
    }

    public synchronized <S> S getService(final Class<S> service) {
        // The method lock and the class lock together serialize building, so one interface never
        // gets two proxies, while each distinct interface still gets its own client.
        if (services.get(service) == null) {
            synchronized (ApiManager.class) {
                if (services.get(service) == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.addInterceptor(new ApiEncryptInterceptor());
                    final OkHttpClient client = builder.build();
                    final GsonBuilder gsonBuilder = new GsonBuilder();
                    // Date fields in JSON bodies are parsed and written with this pattern instead
                    // of Gson's default format.
                    gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                    final Gson gson = gsonBuilder.create();
                    final Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(instance.getBaseUrl())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .client(client)
                            .build();
                    services.put(service, retrofit.create(service));
                }
            }
        }

        return service.cast(services.get(service));
    }


}
