/*
 * Stand-in for the Tencent location SDK's TencentLocationRequest. The real SDK cannot run on the
 * JVM, so the stand-in TencentLocationManager gives fixes from settings; the request level is
 * kept but not honoured (every fix carries the address and the POI list).
 */
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }
}
