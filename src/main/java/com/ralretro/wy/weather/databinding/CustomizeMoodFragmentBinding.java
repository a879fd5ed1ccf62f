/*
 * Wraps the customize_mood_fragment layout. Its root is a LinearLayout holding an inner layout,
 * two RecyclerViews and a title for each. bind checks the five child ids in order and throws a
 * NullPointerException naming the first one missing. inflate creates the tree detached, adds it to
 * parent if asked, then binds it.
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

public final class CustomizeMoodFragmentBinding {
    @NonNull
    private final LinearLayout rootView;

    private CustomizeMoodFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull TextView firstTitle,
            @NonNull TextView secondTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
    }

    @NonNull
    public static CustomizeMoodFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the return, so a missing view always ends in the throw
        // below, which reports only that view's id.
        missingId: {
            // The contentLayout field is read from the id list_layout.
            LinearLayout contentLayout = rootView.findViewById(R.id.list_layout);
            if (contentLayout == null) {
                id = R.id.list_layout;
                break missingId;
            }

            RecyclerView firstList = rootView.findViewById(R.id.first_list);
            if (firstList == null) {
                id = R.id.first_list;
                break missingId;
            }

            RecyclerView secondList = rootView.findViewById(R.id.second_list);
            if (secondList == null) {
                id = R.id.second_list;
                break missingId;
            }

            TextView firstTitle = rootView.findViewById(R.id.first_title);
            if (firstTitle == null) {
                id = R.id.first_title;
                break missingId;
            }

            TextView secondTitle = rootView.findViewById(R.id.second_title);
            if (secondTitle == null) {
                id = R.id.second_title;
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout. Any other root type throws
            // ClassCastException.
            return new CustomizeMoodFragmentBinding((LinearLayout) rootView, contentLayout, firstList, secondList,
                    firstTitle, secondTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomizeMoodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so inflate returns the new view itself. parent must be
        // non-null when attachToParent is true, because addView is then called on it.
        View view = inflater.inflate(R.layout.customize_mood_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView secondTitle;
}
