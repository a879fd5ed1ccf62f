/*
 * Removes the view's current sticker through removeCurrentSticker when the touch is released; down
 * and move events do nothing.
 */
package com.ralretro.wy.sticker;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView paramStickerView, MotionEvent paramMotionEvent) {
    }

    @Override
    public void onActionMove(StickerView paramStickerView, MotionEvent paramMotionEvent) {
    }

    @Override
    public void onActionUp(StickerView paramStickerView, MotionEvent paramMotionEvent) {
        paramStickerView.removeCurrentSticker();
    }
}
