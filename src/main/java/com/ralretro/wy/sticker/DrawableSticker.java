/*
 * A sticker that paints a Drawable. Its size is a third of the drawable's intrinsic size,
 * converted from pt to pixels. draw applies the sticker matrix between save and restore, so the
 * canvas state comes back unchanged.
 */
package com.ralretro.wy.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.AdaptScreenUtils;

public class DrawableSticker extends Sticker {
    private Rect bounds;
    private Drawable drawable;

    public DrawableSticker(Drawable paramDrawable) {
        this.drawable = paramDrawable;
        // The bounds are fixed here from the drawable's size at construction. For example, a
        // 300x150 intrinsic drawable gives pt2Px(100) by pt2Px(50).
        this.bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public DrawableSticker(Drawable paramDrawable, long paramLong) {
        this(paramDrawable);
        this.tag = paramLong;
    }

    @Override
    public void draw(Canvas paramCanvas) {
        paramCanvas.save();
        paramCanvas.concat(this.getMatrix());
        // With a null drawable, draw only saves and restores, and the width and height are 0.
        if (this.drawable != null) {
            this.drawable.setBounds(this.bounds);
            this.drawable.draw(paramCanvas);
        }
        paramCanvas.restore();
    }

    @Override
    public int getHeight() {
        // Integer division truncates before the conversion, for example 100 / 3 = 33.
        if (this.drawable != null)
            return AdaptScreenUtils.pt2Px(this.drawable.getIntrinsicHeight() / 3);
        return 0;
    }

    @Override
    public int getWidth() {
        if (this.drawable != null)
            return AdaptScreenUtils.pt2Px(this.drawable.getIntrinsicWidth() / 3);
        return 0;
    }

    @Override
    public void release() {
        super.release();
        if (this.drawable != null)
            this.drawable = null;
    }

    @Override
    public Sticker setDrawable(Drawable paramDrawable) {
        setDrawable2(paramDrawable);
        return this;
    }

    public DrawableSticker setDrawable2(Drawable paramDrawable) {
        this.drawable = paramDrawable;
        return this;
    }

}
