/*
 * Binds the single tab icon of a customize_mood_tab_item row. With only one view to find, bind
 * checks it directly instead of using a labeled block, and throws a NullPointerException naming
 * tab_icon when it is absent.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretro.wy.weather.R;

public final class CustomizeMoodTabItemBinding {
    @NonNull
    private final FrameLayout rootView;

    private CustomizeMoodTabItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabIcon) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
    }

    @NonNull
    public static CustomizeMoodTabItemBinding bind(@NonNull View rootView) {
        ImageView tabIcon = rootView.findViewById(R.id.tab_icon);
        if (tabIcon == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tab_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout for this cast.
        return new CustomizeMoodTabItemBinding((FrameLayout) rootView, tabIcon);
    }

    @NonNull
    public static CustomizeMoodTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the row view itself is returned, then added to parent only when
        // attachToParent is true. parent must be non-null in that case.
        View view = inflater.inflate(R.layout.customize_mood_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView tabIcon;
}
