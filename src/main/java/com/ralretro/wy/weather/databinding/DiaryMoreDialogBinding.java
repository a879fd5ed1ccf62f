/*
 * Holds the views of a dialog layout, each found by id. bind looks up a title, two linear layouts
 * and a list. It returns them together only when all four exist; otherwise it throws an exception
 * naming the first id it could not find.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DiaryMoreDialogBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private DiaryMoreDialogBinding(
        @NonNull LinearLayout rootView
        , @NonNull TextView titleText
        , @NonNull LinearLayout topLayout
        , @NonNull LinearLayout bottomLayout
        , @NonNull RecyclerView recyclerView
    ) {
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Lookups run in a fixed order and stop at the first miss. The view passed in must itself be a
     * LinearLayout, or the constructor call throws ClassCastException.
     */
    @NonNull
    public static DiaryMoreDialogBinding bind(@NonNull View view) {
        // a failed lookup leaves the block with the id of the missing view
        int id;
        missingId: {
            id = 2131361905;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362090;
            LinearLayout topLayout = view.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = 2131362092;
            LinearLayout bottomLayout = view.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131362259;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new DiaryMoreDialogBinding((LinearLayout) view, titleText, topLayout,
                    bottomLayout, recyclerView);
        }
        // Turns the numeric id into its resource name for the message. The exception is thrown
        // instead of returning a binding with a null field.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
