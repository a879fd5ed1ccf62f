/*
 * Gives typed access to a dialog's title text and icon image. bind finds both by id in order and
 * either returns them together or throws an exception naming the first id it could not find.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DressHomeDialogBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;

    private DressHomeDialogBinding(
        @NonNull FrameLayout rootView
        , @NonNull TextView titleText
        , @NonNull ImageView iconImage
    ) {
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    /**
     * The root passed in must be a FrameLayout, or the constructor call throws ClassCastException
     * after both lookups succeed.
     */
    @NonNull
    public static DressHomeDialogBinding bind(@NonNull View view) {
        // a failed lookup leaves the block with the id of the missing view
        int id;
        missingId: {
            id = 2131361896;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362040;
            ImageView iconImage = view.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            return new DressHomeDialogBinding((FrameLayout) view, titleText, iconImage);
        }
        // Turns the missing id into its resource name for the message. A NullPointerException is
        // thrown instead of returning a binding with a null view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
