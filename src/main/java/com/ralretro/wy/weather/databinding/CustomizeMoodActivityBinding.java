/*
 * Holds the views of the mood customization screen, whose root is a FrameLayout, each found by id.
 * inflate builds the view tree from customize_mood_activity and hands it to bind. bind resolves
 * nine ids in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * A successful bind therefore leaves every public view field non-null, and getRoot returns the
 * root view.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.ui.view.PaletteView;

public final class CustomizeMoodActivityBinding {
    @NonNull
    private final FrameLayout rootView;

    private CustomizeMoodActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
            @NonNull ImageView backButton, @NonNull ImageView addButton, @NonNull ImageView confirmButton,
            @NonNull ViewPager2 moodPager, @NonNull PaletteView paletteView, @NonNull RecyclerView moodList,
            @NonNull Toolbar toolbar, @NonNull TextView moodTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.addButton = addButton;
        this.confirmButton = confirmButton;
        this.moodPager = moodPager;
        this.paletteView = paletteView;
        this.moodList = moodList;
        this.moodTitle = moodTitle;
    }

    @NonNull
    public static CustomizeMoodActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order listed. The first null stores its id and breaks out of the
        // labeled block, so only that one id is reported even if later views are also missing.
        missingId: {
            FrameLayout contentLayout = rootView.findViewById(R.id.content_layout);
            if (contentLayout == null) {
                id = R.id.content_layout;
                break missingId;
            }

            ImageView backButton = rootView.findViewById(R.id.back_button);
            if (backButton == null) {
                id = R.id.back_button;
                break missingId;
            }

            ImageView addButton = rootView.findViewById(R.id.add_button);
            if (addButton == null) {
                id = R.id.add_button;
                break missingId;
            }

            ImageView confirmButton = rootView.findViewById(R.id.confirm_button);
            if (confirmButton == null) {
                id = R.id.confirm_button;
                break missingId;
            }

            ViewPager2 moodPager = rootView.findViewById(R.id.mood_pager);
            if (moodPager == null) {
                id = R.id.mood_pager;
                break missingId;
            }

            PaletteView paletteView = rootView.findViewById(R.id.palette_view);
            if (paletteView == null) {
                id = R.id.palette_view;
                break missingId;
            }

            RecyclerView moodList = rootView.findViewById(R.id.mood_list);
            if (moodList == null) {
                id = R.id.mood_list;
                break missingId;
            }

            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }

            TextView moodTitle = rootView.findViewById(R.id.mood_title);
            if (moodTitle == null) {
                id = R.id.mood_title;
                break missingId;
            }

            // rootView must itself be a FrameLayout, because it is cast here.
            return new CustomizeMoodActivityBinding((FrameLayout) rootView, contentLayout, backButton, addButton,
                    confirmButton, moodPager, paletteView, moodList, toolbar, moodTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomizeMoodActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomizeMoodActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the new root rather
        // than parent. Attaching is then done by hand, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.customize_mood_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attaching, so a missing id throws with the view already added to
        // parent.
        return bind(view);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView addButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView confirmButton;

    @NonNull
    public final RecyclerView moodList;

    @NonNull
    public final ViewPager2 moodPager;

    @NonNull
    public final PaletteView paletteView;

    @NonNull
    public final TextView moodTitle;
}
