package com.ralretro.wy.weather.ui.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks the pages beside the current one. A page at position 0 has full size, one at -1 or 1
 * is scaled to MIN_SCALE, and the scale pivot moves to the edge facing the current page so the
 * gap left by a margin transformer stays the same.
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        int height = page.getHeight();
        page.setPivotY(height / 2f);
        if (position < -1f) {
            page.setPivotX(width);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1f) {
            // -1 puts the pivot on the right edge, 0 in the middle and 1 on the left edge.
            page.setPivotX(width * (0.5f - 0.5f * position));
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setPivotX(0f);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
