/*
 * Immutable title and content strings, fixed at construction and exposed only through getters,
 * with no setters.
 */
package com.ralretro.wy.weather.ui.entity;

public class NotifyVO {
    private String title;
    private String content;

    public NotifyVO(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

}
