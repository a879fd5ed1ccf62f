/*
 * View binding for the add-diary layout, with no data expressions. bind looks up each required
 * child of the root by id and wraps the views it finds in an immutable holder. The lookups run in
 * a labeled block: the first one that returns null breaks out with id still set to that view's id,
 * and that id becomes a resource name in the exception. inflate only inflates the layout and
 * passes the root to bind, so both paths share the same checks.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.ui.view.WrapHeightGridView;

public final class AddDiaryActivityBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final ImageView photoIcon;

    @NonNull
    public final ImageView moodIcon;

    @NonNull
    public final WrapHeightGridView photoGrid;

    @NonNull
    public final WrapHeightGridView tagGrid;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView dateText;

    private AddDiaryActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText titleEdit,
            @NonNull ImageView photoIcon, @NonNull ImageView moodIcon,
            @NonNull WrapHeightGridView photoGrid, @NonNull WrapHeightGridView tagGrid,
            @NonNull Toolbar toolbar, @NonNull TextView saveText, @NonNull TextView cancelText,
            @NonNull TextView dateText) {
        this.rootView = rootView;
        this.titleEdit = titleEdit;
        this.photoIcon = photoIcon;
        this.moodIcon = moodIcon;
        this.photoGrid = photoGrid;
        this.tagGrid = tagGrid;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.dateText = dateText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddDiaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddDiaryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false even when attaching. Here the parent
        // only supplies layout params, and the addView below does the attaching. parent must be
        // non-null when attachToParent is true.
        @NonNull
        View root = inflater.inflate(R.layout.add_diary_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddDiaryActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so after a break id names the view that was
        // missing. For example, if save_text is absent, the first six lookups succeed, id holds
        // R.id.save_text and the exception message ends with its resource name.
        missingId: {
            id = R.id.title_edit;
            EditText titleEdit = rootView.findViewById(id);
            if (titleEdit == null) {
                break missingId;
            }

            id = R.id.photo_icon;
            ImageView photoIcon = rootView.findViewById(id);
            if (photoIcon == null) {
                break missingId;
            }

            id = R.id.mood_icon;
            ImageView moodIcon = rootView.findViewById(id);
            if (moodIcon == null) {
                break missingId;
            }

            id = R.id.photo_grid;
            WrapHeightGridView photoGrid = rootView.findViewById(id);
            if (photoGrid == null) {
                break missingId;
            }

            id = R.id.tag_grid;
            WrapHeightGridView tagGrid = rootView.findViewById(id);
            if (tagGrid == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar must be present for bind to succeed, like every other view looked up
            // here.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.save_text;
            TextView saveText = rootView.findViewById(id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new AddDiaryActivityBinding((LinearLayout) rootView, titleEdit, photoIcon,
                    moodIcon, photoGrid, tagGrid, toolbar, saveText, cancelText, dateText);
        }
        // Reached only when a lookup failed. A NullPointerException carrying the resource name is
        // thrown instead of returning a holder with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
