/*
 * Stand-in for the Tencent location SDK's TencentLocation. The real SDK cannot run on the JVM;
 * the fixes the stand-in TencentLocationManager delivers come from settings (see there).
 */
package com.tencent.map.geolocation;

import java.util.List;

public interface TencentLocation {
    int ERROR_OK = 0;

    String getProvince();

    String getCity();

    String getDistrict();

    double getLatitude();

    double getLongitude();

    List<TencentPoi> getPoiList();
}
