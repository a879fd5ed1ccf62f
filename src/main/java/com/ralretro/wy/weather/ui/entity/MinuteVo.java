/*
 * Immutable pair of a time label and a selected flag, set once in the constructor and read through
 * getters.
 */
package com.ralretro.wy.weather.ui.entity;

public class MinuteVo {

    private String time;
    private boolean selected;

    public MinuteVo(String time, boolean selected) {
        this.time = time;
        this.selected = selected;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

}
