/*
 * Stand-in for the Tencent location SDK's TencentPoi. The real SDK cannot run on the JVM; the
 * stand-in TencentLocationManager gives at most one POI, named by the setting location.poi.
 * Only its name is kept.
 */
package com.tencent.map.geolocation;

public interface TencentPoi {
    String getName();
}
