/*
 * Computes the upright box around a flat array of x,y pairs. Each coordinate is first rounded to
 * one decimal, so for example 99.96 and 100.04 both become 100.0.
 */
package com.ralretro.wy.sticker;

import android.graphics.RectF;

class StickerUtils {
    public static void computeBounds(RectF paramRectF, float[] paramArrayOfFloat) {
        // Starting from infinities means an empty array leaves an inverted infinite rect, which
        // sort then turns into left and top of -infinity and right and bottom of +infinity.
        paramRectF.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        int i = 1;
        while (i < paramArrayOfFloat.length) {
            float f1 = Math.round(10.0F * paramArrayOfFloat[(i - 1)]) / 10.0F;
            float f2 = Math.round(10.0F * paramArrayOfFloat[i]) / 10.0F;
            paramRectF.left = Math.min(f1, paramRectF.left);
            paramRectF.top = Math.min(f2, paramRectF.top);
            paramRectF.right = Math.max(f1, paramRectF.right);
            paramRectF.bottom = Math.max(f2, paramRectF.bottom);
            i = i + 2;
        }
        paramRectF.sort();
    }
}
