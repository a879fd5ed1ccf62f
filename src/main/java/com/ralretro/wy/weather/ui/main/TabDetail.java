package com.ralretro.wy.weather.ui.main;

/**
 * One tab of the main screen: the route of its fragment, its icons (a drawable name or an
 * "http…" URL) and the count its badge shows.
 */
public class TabDetail {
    private final String path;
    private final String normalIcon;
    private final String selectedIcon;
    private int badgeCount;

    public TabDetail(String path, String normalIcon, String selectedIcon) {
        this.path = path;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }

    public String getPath() {
        return path;
    }

    public String getNormalIcon() {
        return normalIcon;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public int getBadgeCount() {
        return badgeCount;
    }
}
