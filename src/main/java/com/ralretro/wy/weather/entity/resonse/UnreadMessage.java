package com.ralretro.wy.weather.entity.resonse;

/**
 * Payload ("data") of the JPush custom message of type "1", which tells the app that unread
 * messages are waiting. MessageReceiver parses it with Gson, keeps the raw JSON in MMKV under
 * "unreadMsg" and posts it in an UnreadMessageEvent. Nothing in the app reads any field of it,
 * so it declares none; Gson ignores the keys it does not know.
 */
public class UnreadMessage {
}
