/*
 * Stand-in for the Baidu location SDK (not served by any registry here): the listener that
 * LocationClient calls with each fix.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
