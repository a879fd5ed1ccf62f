/*
 * View binding for a brush-size item: bind finds paint_view inside the root and keeps both views,
 * and inflate hands the freshly inflated root to bind.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretro.wy.weather.R;

/**
 * View binding for mood_paint_item: one brush size; paintView sits in a FrameLayout so the adapter
 * can resize it.
 */
public final class MoodPaintItemBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View paintView;

    private MoodPaintItemBinding(@NonNull FrameLayout rootView, @NonNull View paintView) {
        this.rootView = rootView;
        this.paintView = paintView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoodPaintItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the item's own root is returned; it is added to the parent only
        // when asked, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.mood_paint_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoodPaintItemBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // The labelled block lets every missing view jump to one shared throw; with one required
        // view, the break only fires when paint_view is absent.
        missingId: {
            id = R.id.paint_view;
            View paintView = rootView.findViewById(id);
            if (paintView == null) {
                break missingId;
            }

            return new MoodPaintItemBinding((FrameLayout) rootView, paintView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
