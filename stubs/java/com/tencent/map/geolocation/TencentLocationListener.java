/*
 * Stand-in for the Tencent location SDK's TencentLocationListener. The real SDK cannot run on
 * the JVM; the stand-in TencentLocationManager calls onLocationChanged once per request with a
 * fix from settings, and never calls onStatusUpdate.
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
