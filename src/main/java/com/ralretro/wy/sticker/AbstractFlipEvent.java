/*
 * Calls StickerView.flip with the direction code a subclass supplies when the touch is released;
 * down and move events do nothing.
 */
package com.ralretro.wy.sticker;

import android.view.MotionEvent;

abstract public class AbstractFlipEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView paramStickerView, MotionEvent paramMotionEvent) {
    }

    protected abstract int getDirection();

    @Override
    public void onActionMove(StickerView paramStickerView, MotionEvent paramMotionEvent) {
    }

    @Override
    public void onActionUp(StickerView paramStickerView, MotionEvent paramMotionEvent) {
        paramStickerView.flip(getDirection());
    }
}
