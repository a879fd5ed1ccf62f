/*
 * View binding for a colour swatch item: inflate builds the view and hands it to bind, which wraps
 * the root; the root must be a FrameLayout or the cast fails.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretro.wy.weather.R;

import java.util.Objects;

/**
 * View binding for mood_color_item: a single colour swatch; the adapter draws it as the root
 * background.
 */
public final class MoodColorItemBinding {
    @NonNull
    private final FrameLayout rootView;

    private MoodColorItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoodColorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root rather than the parent, so
        // the root is attached by hand below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mood_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoodColorItemBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView" rather than later in the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new MoodColorItemBinding((FrameLayout) rootView);
    }
}
