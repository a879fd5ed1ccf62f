/*
 * Binds the two images of a customize_mood FrameLayout. inflate creates the layout and passes it
 * to bind, which throws a NullPointerException naming the first id it does not find.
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

public final class CustomizeMoodBinding {
    @NonNull
    private final FrameLayout rootView;

    private CustomizeMoodBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @NonNull
    public static CustomizeMoodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // firstImage is the view with id add_button, so the layout must contain that id for
            // bind to succeed.
            ImageView firstImage = rootView.findViewById(R.id.add_button);
            if (firstImage == null) {
                id = R.id.add_button;
                break missingId;
            }

            ImageView secondImage = rootView.findViewById(R.id.second_image);
            if (secondImage == null) {
                id = R.id.second_image;
                break missingId;
            }

            // The cast assumes the root is a FrameLayout.
            return new CustomizeMoodBinding((FrameLayout) rootView, firstImage, secondImage);
        }
        // Reached only after a break, with id holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomizeMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the view to parent by hand when attachToParent is set, which
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.customize_mood, parent, false);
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
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;
}
