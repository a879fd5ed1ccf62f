package com.ralretro.wy.weather.ui.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralretro.wy.weather.databinding.WarnNotifyBinding;
import com.ralretro.wy.weather.ui.entity.NotifyVO;

/**
 * Notice banner (warn_notify) for a page. It is built for one parent, joins it at the top on
 * show, over the other children, and leaves it on hide. A click anywhere on the banner goes to the
 * listener set with setOnClickListener.
 */
public class WarnNotifyView extends FrameLayout {

    private final ViewGroup parentView;
    private final WarnNotifyBinding binding;

    public WarnNotifyView(ViewGroup parent) {
        super(parent.getContext());
        this.parentView = parent;
        binding = WarnNotifyBinding.inflate(LayoutInflater.from(parent.getContext()), this, false);
        addView(binding.getRoot());
    }

    /**
     * Shows the title and content of the notice. Null clears both texts.
     */
    public void setData(NotifyVO notify) {
        binding.setItem(notify);
        binding.executePendingBindings();
    }

    /**
     * Same as setData.
     */
    public void setContent(NotifyVO notify) {
        setData(notify);
    }

    /**
     * In a CoordinatorLayout or FrameLayout the banner is added as the last child, so it is drawn
     * above the page, pinned to the top; in any other parent it becomes the first child. Showing
     * it again while it is attached only makes sure it is visible.
     */
    public void show() {
        if (getParent() == null) {
            if (parentView instanceof CoordinatorLayout || parentView instanceof FrameLayout) {
                parentView.addView(this, createLayoutParams());
            } else {
                parentView.addView(this, 0, createLayoutParams());
            }
        }
        setVisibility(VISIBLE);
    }

    /**
     * Removes the banner from the parent. Does nothing when it is not shown.
     */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private ViewGroup.LayoutParams createLayoutParams() {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (parentView instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(width, height);
            params.gravity = Gravity.TOP;
            return params;
        }
        if (parentView instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(width, height, Gravity.TOP);
        }
        return new ViewGroup.MarginLayoutParams(width, height);
    }
}
