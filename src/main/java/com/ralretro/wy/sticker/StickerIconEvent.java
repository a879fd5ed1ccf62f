/*
 * Callbacks for the three touch phases on a sticker icon; each receives the StickerView and the
 * MotionEvent.
 */
package com.ralretro.wy.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView paramStickerView, MotionEvent paramMotionEvent);

    void onActionMove(StickerView paramStickerView, MotionEvent paramMotionEvent);

    void onActionUp(StickerView paramStickerView, MotionEvent paramMotionEvent);
}
