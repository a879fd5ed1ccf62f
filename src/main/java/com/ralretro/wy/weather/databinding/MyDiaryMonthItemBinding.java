/*
 * Holds typed references to a month title and its nested list under the LinearLayout root of
 * my_diary_month_item. inflate builds the layout and passes its root to bind. bind looks up the
 * title first and the list second, so when both are absent the exception names the title.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;

/**
 * View binding for my_diary_month_item: a month title over that month's diaries.
 */
public final class MyDiaryMonthItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    private MyDiaryMonthItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDiaryMonthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so the parent still supplies layout
        // params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.my_diary_month_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDiaryMonthItemBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException rather
            // than the missing-view exception.
            return new MyDiaryMonthItemBinding((LinearLayout) rootView, titleText, recyclerView);
        }
        // id is left at the id whose lookup failed, so the exception names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
