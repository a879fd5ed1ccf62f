/*
 * Plain data holder for one located position: longitude and latitude as primitive doubles, plus
 * province, city, district and address strings, each with a getter and a setter. The string fields
 * stay null until they are set, and the coordinates default to 0.0, so an unset position reads as
 * latitude 0.0 and longitude 0.0.
 */
package com.ralretro.wy.weather.location;

public class LocationResult {
    private double longitude;
    private double latitude;
    /**
     * BDLocationService fills this with the first POI name, or with the street name when that is
     * empty.
     */
    private String address;
    private String district;
    private String province;
    private String city;

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCoorType(String coorType) {
    }
}
