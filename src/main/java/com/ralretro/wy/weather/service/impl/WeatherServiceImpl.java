/*
 * Fetches weather for a city over HTTP, publishes each outcome on one shared LiveData, saves
 * successful results to the local database on a background executor, and serves per-city database
 * LiveData to readers. For a location city with fine-location permission, setCurrentCity picks a
 * locating path from the saved LocationConfig: provider 2 uses Tencent, provider 1 only logs, and
 * anything else uses the system LocationManager, which falls back to BDLocationService. Every
 * locating path copies the place names it finds into the shared locationCity, sets coordinates and
 * a coordinate-system code (1, 2 or 3) on BaseHeader, and then calls fetchWeather. locationCity is
 * only assigned in setCurrentCity, so it must be set before any location callback fires, because
 * every callback dereferences it.
 */
package com.ralretro.wy.weather.service.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentPoi;
import com.ralretro.common.entity.BaseHeader;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.network.ApiManager;
import com.ralretro.common.utils.PermissionUtil;
import com.ralretro.wy.weather.config.LocationConfig;
import com.ralretro.wy.weather.entity.Alarm;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.entity.Hourly;
import com.ralretro.wy.weather.entity.LifeStyle;
import com.ralretro.wy.weather.entity.Minute;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.entity.resonse.WeatherInfo;
import com.ralretro.wy.weather.location.BDLocationService;
import com.ralretro.wy.weather.location.LocationResult;
import com.ralretro.wy.weather.location.LocationService;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.service.WeatherService;
import com.ralretro.wy.weather.service.network.HttpWeatherService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered with ARouter under this path, so the service can be looked up through the router.
 */
@Route(path = "/weather/service")
public class WeatherServiceImpl implements WeatherService {
    private WeatherDataBase database;
    private LocationService locationService;
    private LocationManager systemLocationManager;
    private String locationProvider;
    /**
     * The city being located; assigned only for location cities in setCurrentCity, then updated in
     * place and fetched by each location callback.
     */
    private City locationCity;
    private HttpWeatherService weatherApi;
    /**
     * One stream for every fetch: a success posts the server body, and any failure posts a
     * DataResult with retCd -1.
     */
    private MutableLiveData<DataResult> resultLiveData = new MutableLiveData<>();

    public WeatherServiceImpl() {
        database = WeatherDataBase.getInstance();
        locationService = BDLocationService.getInstance();
        // Registered once here, so every later locationService.start() reports back to
        // locationCallback.
        locationService.setCallback(locationCallback);
        weatherApi = (HttpWeatherService) ApiManager.getInstance().getService(HttpWeatherService.class);
    }

    /**
     * Creates the manager and request on first use and reuses them afterwards; each call asks for
     * a single fresh fix, delivered to tencentLocationListener on the main looper.
     */
    private void requestTencentLocation() {
        if (tencentLocationManager == null) {
            tencentLocationManager = TencentLocationManager.getInstance(Utils.getApp());
        }
        if (tencentLocationRequest == null) {
            tencentLocationRequest = TencentLocationRequest.create();
            tencentLocationRequest.setRequestLevel(4);
        }
        tencentLocationManager.requestSingleFreshLocation(tencentLocationRequest, tencentLocationListener, Looper.getMainLooper());
    }

    private TencentLocationManager tencentLocationManager;
    private TencentLocationRequest tencentLocationRequest;
    private TencentLocationListener tencentLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            // The error code and reason are only logged; the branch below depends solely on
            // whether location is null.
            LogUtils.i("FWFW", error, reason);
            // Each field is copied only when non-empty, so values already held by locationCity
            // survive a partial result.
            if (location != null) {
                if (!StringUtils.isEmpty(location.getProvince())) {
                    locationCity.setProvinceName(location.getProvince());
                }
                if (!StringUtils.isEmpty(location.getCity())) {
                    locationCity.setCityName(location.getCity());
                }
                if (!StringUtils.isEmpty(location.getDistrict())) {
                    locationCity.setName(location.getDistrict());
                }
                if (CollectionUtils.isNotEmpty(location.getPoiList())) {
                    // The first POI's name becomes the location info; if there are no POIs, the
                    // previous info is kept.
                    locationCity.setLocationInfo(((TencentPoi) location.getPoiList().get(0)).getName());
                }
                BaseHeader.get().setCityInfo(null, location.getLatitude(), location.getLongitude());
                BaseHeader.get().setCoordinateSystem(2);
                fetchWeather(locationCity);
            } else {
                BaseHeader.get().setCoordinateSystem(2);
                fetchWeather(locationCity);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    };

    private LocationService.Callback locationCallback = new LocationService.Callback() {
        @Override
        public void onLocated(LocationResult locateResult) {
            // Stopped on the first result, whether success or failure, so the service acts as a
            // one-shot locator.
            locationService.stop();
            if (!StringUtils.isEmpty(locateResult.getProvince())) {
                locationCity.setProvinceName(locateResult.getProvince());
            }
            if (!StringUtils.isEmpty(locateResult.getCity())) {
                locationCity.setCityName(locateResult.getCity());
            }
            if (!StringUtils.isEmpty(locateResult.getDistrict())) {
                locationCity.setName(locateResult.getDistrict());
            }
            // Unlike the name fields, the address is written unconditionally and may replace
            // earlier info with an empty value.
            locationCity.setLocationInfo(locateResult.getAddress());
            BaseHeader.get().setCityInfo(null, locateResult.getLatitude(), locateResult.getLongitude());
            BaseHeader.get().setCoordinateSystem(1);
            fetchWeather(locationCity);
        }

        // A failed fix still triggers a fetch using the names locationCity already holds.
        @Override
        public void onFailed() {
            locationService.stop();
            fetchWeather(locationCity);
        }
    };

    /**
     * Prefers GPS over network among the enabled providers. If neither is enabled, or if either
     * location permission is missing, it starts BDLocationService instead.
     */
    private void requestSystemLocation() {
        systemLocationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        //首先获取所有可利用的位置源
        List<String> providers = systemLocationManager.getProviders(true);
        LogUtils.i("WeatherService", "requestWeather 222222222222222");
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
            Log.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
            Log.v("TAG", "定位方式Network");
        } else {
            locationService.start();
            return;
        }
        // Both fine and coarse permission must be granted; missing either one sends the request to
        // the BD service.
        if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationService.start();
            return;
        }
        // Removes any earlier pending request for this listener before registering a new single
        // update, so one listener is not registered twice.
        systemLocationManager.removeUpdates(systemLocationListener);
        systemLocationManager.requestSingleUpdate(locationProvider, systemLocationListener, Utils.getApp().getMainLooper());
    }

    /**
     * Only onLocationChanged does anything; a null location is ignored, and in that case no
     * weather fetch happens.
     */
    public LocationListener systemLocationListener = new LocationListener() {

        /**
         * provider被enable时触发此函数，比如GPS被打开
         */
        @Override
        public void onProviderEnabled(String provider) {

        }

        /**
         * provider被disable时触发此函数，比如GPS被关闭
         */
        @Override
        public void onProviderDisabled(String provider) {

        }

        /**
         * 当坐标改变时触发此函数
         */
        @Override
        public void onLocationChanged(Location location) {
            //更新当前经纬度
            if (location != null) {
                LogUtils.i("FWFW", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                geocodeSystemLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    /**
     * Reverse-geocodes synchronously on the thread that delivered the location, asking for at most
     * one address. It parses the first address line with parseAddress, copies the non-empty parts
     * into locationCity, and then fetches weather. Any geocoder exception leaves addresses null,
     * so only coordinates and empty location info are applied.
     */
    private List<Address> geocodeSystemLocation(Location location) {
        List<Address> addresses = null;
        if (location != null) {
            try {
                Geocoder geocoder = new Geocoder(Utils.getApp(), Locale.getDefault());
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                LogUtils.i("FWFW", "获取地址信息：" + addresses.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String province = null, cityName = null;
        String countryName = null;
        String poiName = null;
        String addressLine = null;
        // If parseAddress throws, the structured Address fields are used instead. An empty map,
        // returned below Android O or on no match, yields nulls, which leave locationCity's names
        // unchanged.
        if (CollectionUtils.isNotEmpty(addresses)) {
            Address address = addresses.get(0);
            try {
                Map<String, String> map = parseAddress(addresses.get(0).getAddressLine(0));
                province = map.get("province");
                cityName = map.get("city");
                countryName = map.get("country");
                poiName = map.get("poiName");
                LogUtils.i("FWFW", GsonUtils.toJson(map));
            } catch (Exception e) {
                province = address.getAdminArea();
                cityName = address.getLocality();
                // The district-level name is the sub-locality when present, otherwise the
                // sub-admin area.
                countryName = TextUtils.isEmpty(address.getSubLocality()) ? address.getSubAdminArea() : address.getSubLocality();
            }
            // 第二行地址为空时退回到解析出的 poiName
            try {
                // The second address line is preferred as location info; when it is empty or the
                // lookup throws, the parsed poiName is used, which is set only for municipality
                // addresses.
                addressLine = addresses.get(0).getAddressLine(1);
                if (StringUtils.isEmpty(addressLine)) {
                    addressLine = poiName;
                }
            } catch (Exception e) {
                addressLine = poiName;
            }
        }
        // location is non-null on the only call path, because the listener filters out null before
        // calling this method.
        Double lat = location.getLatitude();
        Double lon = location.getLongitude();
        if (!StringUtils.isEmpty(province)) {
            locationCity.setProvinceName(province);
        }
        if (!StringUtils.isEmpty(cityName)) {
            locationCity.setCityName(cityName);
        }
        if (!StringUtils.isEmpty(countryName)) {
            locationCity.setName(countryName);
        }
        // Written unconditionally, so it becomes null when no address was found.
        locationCity.setLocationInfo(addressLine);
        BaseHeader.get().setCityInfo(null, lat, lon);
        BaseHeader.get().setCoordinateSystem(3);
        fetchWeather(locationCity);
        return addresses;
    }


    /**
     * Runs on the database executor. It first overwrites the city's name and cid with the server's
     * values and stamps the update time. It then inserts the current weather (with air data
     * attached) and the optional minute data, and replaces the alarms, hourly, daily and lifestyle
     * rows keyed by the city's id. Observers of the DAO LiveData see each write as it lands.
     */
    private void saveWeatherInfo(City city, WeatherInfo weatherInfo) {
        city.setName(weatherInfo.getCity().getName());
        city.setCid(weatherInfo.getCity().getCid());
        city.setUpdateWeatherAt(System.currentTimeMillis());
        database.cityDao().updateCity(city);

        Weather weather = weatherInfo.getNow();
        weather.setCityId(city.getId());
        weather.setAir(weatherInfo.getAir());
        database.weatherDao().insertWeather(weather);

        Minute minute = weatherInfo.getMinute();
        if (minute != null) {
            minute.setCityId(city.getId());
            database.minuteDao().insertMinute(minute);
        }

        database.alarmDao().replaceForCity(city.getId(), weatherInfo.getWarningInfo());

        database.hourlyDao().replaceAll(city.getId(), weatherInfo.getHourly());

        database.forecastDao().replaceAll(city.getId(), weatherInfo.getDaily());

        database.lifeStyleDao().replaceAll(city.getId(), weatherInfo.getLifeStyle());

    }

    private void saveWeatherAsync(WeatherInfo weatherInfo, City city) {
        // saveWeatherInfo dereferences both getCity() and getNow(), so a response lacking either
        // is published but not saved.
        if (weatherInfo != null && weatherInfo.getCity() != null && weatherInfo.getNow() != null) {
            WeatherDataBase.executor.execute(() -> {
                saveWeatherInfo(city, weatherInfo);
            });
        }
    }

    /**
     * A location city is queried by province, city and district names; any other city is queried
     * by its cid. The call is enqueued asynchronously.
     */
    private void fetchWeather(City city) {
        Call<DataResult<WeatherInfo>> resultCall = null;
        if (city.isLocation()) {
            HashMap querMap = new HashMap();
            querMap.put("provinceName", city.getProvinceName());
            querMap.put("cityName", city.getCityName());
            querMap.put("districtName", city.getName());
            resultCall = weatherApi.queryWeatherInfo(querMap);
        } else {
            resultCall = weatherApi.getWeatherInfo(city.getCid());
        }
        resultCall.enqueue(new Callback<DataResult<WeatherInfo>>() {
            @Override
            public void onFailure(Call<DataResult<WeatherInfo>> call, Throwable t) {
                // Transport errors and server errors both collapse to retCd -1, so observers
                // cannot tell them apart.
                DataResult dataResult = new DataResult();
                dataResult.setRetCd(-1);
                resultLiveData.setValue(dataResult);
            }

            @Override
            public void onResponse(Call<DataResult<WeatherInfo>> call, Response<DataResult<WeatherInfo>> response) {
                // Success requires both an HTTP 2xx status and a body that reports success. The
                // LiveData is set before the asynchronous save, so observers see the network
                // result before the database rows change.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    resultLiveData.setValue(response.body());
                    saveWeatherAsync(response.body().getData(), city);
                } else {
                    DataResult dataResult = new DataResult();
                    dataResult.setRetCd(-1);
                    resultLiveData.setValue(dataResult);
                }
            }
        });
    }

    /**
     * This and the other DAO-backed getters below return database LiveData that updates whenever
     * saveWeatherInfo writes rows for that city id.
     */
    @Override
    public LiveData<List<Hourly>> getHourlyForecast(long cityId) {
        return database.hourlyDao().observeByCityId(cityId);
    }

    @Override
    public void setCurrentCity(City city) {
        LogUtils.i("WeatherService", "requestWeather " + city.getId());
        // Only location cities replace locationCity; selecting an ordinary city keeps the previous
        // location city for later callbacks.
        if (city.isLocation()) {
            this.locationCity = city;
        }
        // The lock is on the passed City object and is held only while a request is dispatched,
        // because every request completes asynchronously.
        synchronized (city) {
            // A location city without fine permission skips locating and fetches directly with its
            // stored names.
            if (city.isLocation() && PermissionUtil.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationConfig locationConfig = LocationConfig.load();
                // In the provider 1 branch nothing is requested and no fetch is started.
                if (locationConfig != null && locationConfig.getProvider() == 1) {
                    LogUtils.i("FWFW", "BAIDU LOCATION");
                } else if (locationConfig != null && locationConfig.getProvider() == 2) {
                    LogUtils.i("FWFW", "tencent LOCATION");
                    requestTencentLocation();
                } else {
                    LogUtils.i("FWFW", "SYSTEM LOCATION");
                    requestSystemLocation();
                }
            } else {
                fetchWeather(city);
            }
        }
    }

    /**
     * Returns the shared stream for all fetches, not only those triggered by locating.
     */
    @Override
    public LiveData<DataResult> getLocateResult() {
        return resultLiveData;
    }


    @Override
    public LiveData<List<Forecast>> getDailyForecast(long cityId) {
        return database.forecastDao().observeByCityId(cityId);
    }

    @Override
    public LiveData<Weather> getWeather(long cityId) {
        return database.weatherDao().observeWeather(cityId);
    }

    @Override
    public LiveData<Minute> getMinuteForecast(long cityId) {
        return database.minuteDao().getMinute(cityId);
    }

    @Override
    public LiveData<List<Weather>> getWeatherList() {
        return database.weatherDao().getWeathers();
    }

    @Override
    public LiveData<List<Alarm>> getAlarms(long cityId) {
        return database.alarmDao().observeByCity(cityId);
    }

    @Override
    public LiveData<List<LifeStyle>> getLifeStyles(long cityId) {
        return database.lifeStyleDao().observeByCityId(cityId);
    }

    @Override
    public void init(Context context) {

    }


    /**
     * 解析地址
     */
    public Map<String, String> parseAddress(String address) {
        String regex = "((?<province>[^省]+省|.+自治区)|上海市|北京市|天津市|重庆市)(?<city>[^市]+市|.+自治州|.+区)?(?<country>[^县]+县|.+市|.+区|.+镇|.+局)?(?<town>[^区]+区|.+镇)?(?<village>.*)";
        Matcher m = Pattern.compile(regex).matcher(address);
        String province = null;
        String city = null;
        String country = null;
        Map<String, String> row = new LinkedHashMap<String, String>();
        // Matcher.group(String) is only available from API 26, hence the version gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            while (m.find()) {
                // The four municipalities have no separate province, so the municipality itself
                // becomes the province wherever it appears in the address.
                String regexDirectCity = "(上海市|北京市|天津市|重庆市)";// 直辖市特殊处理
                Matcher mDirectCity = Pattern.compile(regexDirectCity).matcher(address);
                if (mDirectCity.find()) {
                    province = mDirectCity.group(1);
                } else {
                    province = m.group("province");
                }

                row.put("province", province == null ? "" : province.trim());

                mDirectCity = Pattern.compile(regexDirectCity).matcher(province);
                city = m.group("city");
                row.put("city", city == null ? "" : city.trim());
                // For a municipality, the city group holds the district. For "北京市朝阳区" the city is
                // 朝阳区, which is copied to country, while poiName takes the next group and is empty
                // here.
                if (mDirectCity.find() && city != null) {
                    row.put("country", city);
                    country = m.group("country");
                    row.put("poiName", country == null ? "" : country);
                } else {
                    country = m.group("country");
                    row.put("country", country == null ? "" : country);
                }

            }
        }
        return row;
    }
}
