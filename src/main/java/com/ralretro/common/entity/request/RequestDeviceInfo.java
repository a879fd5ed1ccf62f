/*
 * Holds the device details that go with a token request; the caller fills it through the setters
 * and nothing reads it back in code, so any field never set keeps its Java default.
 */
package com.ralretro.common.entity.request;

/**
 * Device description sent when a new token is issued. It is only written by the app and
 * serialized to JSON, so it has setters only.
 */
public class RequestDeviceInfo {

    /**
     * The fields have no getters and no naming annotations, so a reflective JSON serializer such
     * as Gson takes the keys from these field names; renaming a field changes the request.
     */
    private String brand;
    private String deviceId;
    private String channel;
    /**
     * This is a primitive int, so it is never null and is 0 until setType is called.
     */
    private int type;
    private String version;
    private String versionCode;
    /**
     * Height and width are held as text, not numbers, so callers must turn their values into
     * strings before setting them.
     */
    private String height;
    private String width;
    /**
     * This is a primitive boolean, so an unset flag goes out as false rather than being left out.
     */
    private boolean mfrChannel;
    private String imei;
    private String mac;
    private String model;
    /**
     * This is also primitive, so it is false unless setSdCard(true) is called.
     */
    private boolean sdCard;
    private String systemCode;
    private String systemName;
    private String systemSdk;
    private String product;
    private String manufacturer;
    private String language;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMfrChannel(boolean mfrChannel) {
        this.mfrChannel = mfrChannel;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSdCard(boolean sdCard) {
        this.sdCard = sdCard;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemSdk(String systemSdk) {
        this.systemSdk = systemSdk;
    }

    /**
     * 1 for Android.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
