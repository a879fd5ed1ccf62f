/*
 * Wraps NestedScrollView so it forwards each scroll position change to one optional listener. The
 * listener gets the new and old horizontal and vertical offsets after the superclass has handled
 * the change.
 */
package com.ralretro.wy.weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView {

    private OnScrollChanged scrollListener;

    public ObservableNestedScrollView(final Context context, final AttributeSet attrs) {
        // Delegates with a default style attribute of 0.
        this(context, attrs, 0);
    }

    public ObservableNestedScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling behaves as in a plain NestedScrollView.
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any previous listener; passing null stops the callbacks.
     */
    public void setOnScrollChanged(final OnScrollChanged listener) {
        scrollListener = listener;
    }

    public interface OnScrollChanged {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
