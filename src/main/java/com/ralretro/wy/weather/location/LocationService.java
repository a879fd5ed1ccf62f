/*
 * Abstract base for location providers. Subclasses implement start and stop and report each
 * result, or a failure, through the public callback that setCallback assigns.
 */
package com.ralretro.wy.weather.location;

public abstract class LocationService {
    public abstract void start();
    public abstract void stop();

    public Callback  callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
        void onFailed();
        void onLocated(LocationResult locationResult);
    }

}
