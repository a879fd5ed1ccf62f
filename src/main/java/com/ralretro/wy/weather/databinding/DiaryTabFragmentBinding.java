/*
 * Gives typed access to the views of a tab screen: a header, a title, a refresh layout wrapping a
 * list, and an empty-state layout with an image. inflate creates the layout and passes it to bind.
 * bind looks up the six children by id in a fixed order and throws at the first one it cannot
 * find. The root must be a FrameLayout because bind casts it.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DiaryTabFragmentBinding {
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Returns the FrameLayout that bind received, which is the whole screen.
     */
    public FrameLayout getRoot() {
return rootLayout;
    }

    private DiaryTabFragmentBinding(
        @NonNull FrameLayout rootLayout
        , @NonNull LinearLayout emptyLayout
        , @NonNull ImageView emptyImage
        , @NonNull LinearLayout headerLayout
        , @NonNull RecyclerView recyclerView
        , @NonNull SmartRefreshLayout refreshLayout
        , @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.emptyImage = emptyImage;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /**
     * attachToParent set to true requires a non-null parent, since addView is called on it.
     */
    public static DiaryTabFragmentBinding inflate(
        LayoutInflater inflater
        , ViewGroup parent
        , boolean attachToParent
    ) {
        // Attach is false here so that inflate returns the new view and not the parent. The view
        // is then added by hand when asked, and bind works on it either way.
        View view = inflater.inflate(2131558476, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Every child is required. A missing view breaks out with id still holding its value, so the
     * views found before it are dropped and no partial binding is returned.
     */
    public static DiaryTabFragmentBinding bind(View view) {
        // a failed lookup leaves the block with the id of the missing view
        int id;
        missingId: {
            id = 2131361896;
            LinearLayout emptyLayout = view.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = 2131362052;
            ImageView emptyImage = view.findViewById(id);
            if (emptyImage == null) {
                break missingId;
            }

            id = 2131362096;
            LinearLayout headerLayout = view.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131362265;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131362327;
            SmartRefreshLayout refreshLayout = view.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131362427;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast of the root runs only after all six lookups succeed. A root that is not a
            // FrameLayout throws ClassCastException here.
            return new DiaryTabFragmentBinding((FrameLayout) view, emptyLayout, emptyImage,
                    headerLayout, recyclerView, refreshLayout, titleText);
        }
        // Reports the missing view by its resource name rather than its numeric id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
