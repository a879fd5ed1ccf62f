package com.ralretro.wy.weather.entity.resonse;

/**
 * Payload ("data") of the JPush custom message of type "1", which tells the app that unread
 * messages are waiting: their count. MessageReceiver parses it with Gson, keeps the raw JSON in
 * MMKV under "unreadMsg" and posts it in an UnreadMessageEvent.
 */
public class UnreadMessage {

    private int count;

    public int getCount() {
        return count;
    }
}
