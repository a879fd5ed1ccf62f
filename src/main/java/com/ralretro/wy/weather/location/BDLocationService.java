/*
 * Wraps the Baidu location SDK in a singleton LocationService that turns each SDK fix into a
 * LocationResult. getInstance creates one LocationClient, configured by createLocationOption.
 * start launches or restarts that client and attaches the listener, and stop halts it and detaches
 * the listener. The listener maps GPS, offline and network fixes to a LocationResult and passes it
 * to callback.onLocated. Every other location type goes to callback.onFailed instead. The
 * inherited callback field is read on each fix, so if setCallback has not run before start, early
 * results are dropped.
 */
package com.ralretro.wy.weather.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class BDLocationService extends LocationService {

    /**
     * Lazily created singleton, assigned once inside getInstance.
     */
    private static BDLocationService instance;
    private LocationClient locationClient = null;
    /**
     * Guards every access to locationClient, so that construction, start and stop never run
     * against the client at the same time.
     */
    private Object lock = new Object();

    /**
     * Receives fixes from the SDK on every scan, which is once per second given the scan span set
     * in createLocationOption.
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LogUtils.i("LocationService", "bd location result = " + bdLocation.getLocType());
            // 获取定位类型、定位错误返回码，具体信息可参照类参考中 BDLocation类中的说明
            int errorCode = bdLocation.getLocType();
            // Only these three location types count as a successful fix; any other code, including
            // error codes, goes to the onFailed branch.
            if (errorCode == BDLocation.TypeGpsLocation
                    || errorCode == BDLocation.TypeOffLineLocation
                    || errorCode == BDLocation.TypeNetWorkLocation) {
                String province = bdLocation.getProvince();
                String city = bdLocation.getCity();
                String district = bdLocation.getDistrict();
                String street = bdLocation.getStreet();
                Double latitude = bdLocation.getLatitude();
                Double longitude = bdLocation.getLongitude();
                List<Poi> poiList = bdLocation.getPoiList();

                // Stays null when the SDK returns no POI list. The check below then falls back to
                // the street name.
                String address = null;
                if (CollectionUtils.isNotEmpty(poiList)) {
                    address = poiList.get(0).getName();
                }

                LocationResult locationResult = new LocationResult();
                locationResult.setProvince(province);
                locationResult.setCity(city);
                locationResult.setDistrict(district);
                // An empty or null POI name falls back to the street name. For example, an empty
                // POI list with street "Main Rd" gives address "Main Rd".
                if (StringUtils.isEmpty(address)) {
                    locationResult.setAddress(street);
                } else {
                    locationResult.setAddress(address);
                }
                locationResult.setLatitude(latitude);
                locationResult.setLongitude(longitude);
                locationResult.setCoorType(bdLocation.getCoorType());

                // A fix that arrives while no callback is set is discarded rather than queued.
                if (callback != null) {
                    callback.onLocated(locationResult);
                }
            } else {
                if (callback != null) {
                    callback.onFailed();
                }
            }
        }
    };

    /**
     * Runs once from getInstance and creates the client with the application context, so it does
     * not depend on any Activity lifetime.
     */
    private BDLocationService() {
        LogUtils.i("LocationService", "bd location init");
        synchronized (lock) {
            if (locationClient == null) {
                locationClient = new LocationClient(Utils.getApp());
                locationClient.setLocOption(createLocationOption());
            }
        }
    }

    /**
     * Double-checked lazy creation, locked on the LocationService class object; later calls return
     * the same instance without locking.
     */
    public static BDLocationService getInstance() {
        if (instance == null) {
            synchronized (LocationService.class) {
                if (instance == null) {
                    instance = new BDLocationService();
                }
            }
        }
        return instance;
    }

    @Override
    public void start() {
        LogUtils.i("LocationService", "bd location start");
        synchronized (lock) {
            if (locationClient == null) {
                return;
            }
            // A client that is already running is restarted rather than started again, so calling
            // start twice triggers a fresh location request.
            if (!locationClient.isStarted()) {
                locationClient.start();
            } else {
                locationClient.restart();
            }
            // The listener is attached after every start or restart, so fixes reach the callback
            // only once start has run.
            locationClient.registerLocationListener(locationListener);
        }
    }

    @Override
    public void stop() {
        LogUtils.i("LocationService", "bd location stop");
        synchronized (lock) {
            // Stops and detaches the listener only while the client is running; calling stop on an
            // idle client does nothing.
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
                locationClient.unRegisterLocationListener(locationListener);
            }
        }
    }

    /**
     * Built once and cached, so every call to createLocationOption returns the same option object.
     */
    private LocationClientOption locationOption;

    public LocationClientOption createLocationOption() {
        if (locationOption == null) {
            locationOption = new LocationClientOption();
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // Requests Baidu bd09ll latitude and longitude, which are the coordinates copied into
            // LocationResult.
            locationOption.setCoorType("bd09ll");
            // The scan span is in milliseconds, so 1000 asks for repeated fixes about once a
            // second until stop is called.
            locationOption.setScanSpan(1000);
            locationOption.setIsNeedAddress(true);
            locationOption.setIsNeedLocationDescribe(false);
            locationOption.setNeedDeviceDirect(false);
            locationOption.setLocationNotify(false);
            locationOption.setIgnoreKillProcess(true);
            locationOption.setIsNeedLocationDescribe(false);
            // The POI list is needed because the listener uses the first POI name as the address.
            locationOption.setIsNeedLocationPoiList(true);
            locationOption.SetIgnoreCacheException(false);
            locationOption.setOpenGps(true);
            locationOption.setIsNeedAltitude(false);
        }
        return locationOption;
    }
}
