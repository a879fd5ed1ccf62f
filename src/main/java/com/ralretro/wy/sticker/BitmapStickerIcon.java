/*
 * A drawable sticker that also acts as a touch icon. It stores a type code, a center point set
 * from outside and a fixed 30-unit radius, and forwards each touch phase to an optional
 * StickerIconEvent such as DeleteIconEvent or a flip event. drawIcon paints a circle at the center
 * with the caller's paint, then draws the drawable through the sticker's matrix on top of it.
 */
package com.ralretro.wy.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {
    private float centerX;
    private float centerY;
    private StickerIconEvent iconEvent;
    private float iconRadius = 30.0F;
    private int iconType = 0;

    public BitmapStickerIcon(Drawable paramDrawable, int paramInt) {
        super(paramDrawable);
        this.iconType = paramInt;
    }

    public float getIconRadius() {
        return this.iconRadius;
    }

    public int getIconType() {
        return this.iconType;
    }

    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public void setIconEvent(StickerIconEvent paramStickerIconEvent) {
        this.iconEvent = paramStickerIconEvent;
    }

    public void setCenterX(float paramFloat) {
        this.centerX = paramFloat;
    }

    public void setCenterY(float paramFloat) {
        this.centerY = paramFloat;
    }

    @Override
    public void onActionDown(StickerView paramStickerView, MotionEvent paramMotionEvent) {
        // With no event attached, every touch phase is ignored.
        if (this.iconEvent != null)
            this.iconEvent.onActionDown(paramStickerView, paramMotionEvent);
    }

    @Override
    public void onActionMove(StickerView paramStickerView, MotionEvent paramMotionEvent) {
        if (this.iconEvent != null)
            this.iconEvent.onActionMove(paramStickerView, paramMotionEvent);
    }

    @Override
    public void onActionUp(StickerView paramStickerView, MotionEvent paramMotionEvent) {
        if (this.iconEvent != null)
            this.iconEvent.onActionUp(paramStickerView, paramMotionEvent);
    }

    public void drawIcon(Canvas paramCanvas, Paint paramPaint) {
        // The circle uses centerX and centerY directly, but the drawable is placed by its own
        // matrix, so whoever positions the icon must keep the two in step.
        paramCanvas.drawCircle(this.centerX, this.centerY, this.iconRadius, paramPaint);
        super.draw(paramCanvas);
    }
}
