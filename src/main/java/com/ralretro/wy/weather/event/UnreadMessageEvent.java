/*
 * Immutable event that wraps a single UnreadMessage response in a final field so it can be handed
 * on.
 */
package com.ralretro.wy.weather.event;

import com.ralretro.wy.weather.entity.resonse.UnreadMessage;

public class UnreadMessageEvent {
    public final UnreadMessage message;

    public UnreadMessageEvent(UnreadMessage message) {
        this.message = message;
    }
}
