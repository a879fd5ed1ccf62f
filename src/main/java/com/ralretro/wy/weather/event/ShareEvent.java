/*
 * Event built from a share result code; it keeps no fields of its own.
 */
package com.ralretro.wy.weather.event;

public class ShareEvent {
    public ShareEvent(int result) {
    }
}
