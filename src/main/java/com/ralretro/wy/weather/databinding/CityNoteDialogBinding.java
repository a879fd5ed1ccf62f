/*
 * Finds the title text and the note input inside an already inflated note dialog view and holds
 * them as final fields. bind fails fast with a NullPointerException naming the first missing id,
 * rather than returning a partial holder.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralretro.wy.weather.R;

public final class CityNoteDialogBinding {
    private CityNoteDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView,
            @NonNull EditText noteInput) {
        this.titleView = titleView;
        this.noteInput = noteInput;
    }

    @NonNull
    public static CityNoteDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its id and breaks out of this labeled block, which skips the
        // return so control falls to the throw. title_view is checked before note_input.
        missingId: {
            TextView titleView = rootView.findViewById(R.id.title_view);
            if (titleView == null) {
                id = R.id.title_view;
                break missingId;
            }

            EditText noteInput = rootView.findViewById(R.id.note_input);
            if (noteInput == null) {
                id = R.id.note_input;
                break missingId;
            }

            // The root is cast to FrameLayout, so any other root type throws ClassCastException.
            return new CityNoteDialogBinding((FrameLayout) rootView, titleView, noteInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final TextView titleView;
}
