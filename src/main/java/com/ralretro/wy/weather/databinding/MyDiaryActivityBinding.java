/*
 * Holds typed references to the three views of the my_diary_activity layout under its LinearLayout
 * root. Both inflate overloads build the layout and hand the root to bind. bind looks each view up
 * by id in a fixed order and fails on the first one it cannot find, so a binding is only returned
 * when every view is present.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for my_diary_activity: the back icon, and the refreshable list of months.
 */
public final class MyDiaryActivityBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private MyDiaryActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDiaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container; the caller attaches it
        // later, as with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDiaryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so a given parent still supplies
        // layout params. When attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.my_diary_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDiaryActivityBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root passed in must itself be a LinearLayout, or this cast throws
            // ClassCastException instead of the missing-view exception.
            return new MyDiaryActivityBinding((LinearLayout) rootView, imageView, refreshLayout,
                    recyclerView);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
