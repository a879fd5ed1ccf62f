/*
 * Stand-in for the Baidu location SDK (not served by any registry here): a point of interest
 * near a fix. Only its name is kept.
 */
package com.baidu.location;

public class Poi {
    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
