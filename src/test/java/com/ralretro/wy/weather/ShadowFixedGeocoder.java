package com.ralretro.wy.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder as a test sets it: every Geocoder the app creates answers the same
 * addresses.
 */
@Implements(Geocoder.class)
public class ShadowFixedGeocoder {
    public static List<Address> addresses = new ArrayList<>();

    /**
     * Puts the device in Shenzhen's Nanshan district: location permission granted, the geocoder
     * answers its address; returns the GPS fix there, for the test to simulate.
     */
    public static Location inNanshan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "广东省深圳市南山区粤海街道");
        addresses = Collections.singletonList(address);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(113.9298);
        return fix;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return addresses;
    }
}
