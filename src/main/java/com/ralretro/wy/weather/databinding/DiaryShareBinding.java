/*
 * Gives typed access to the views of a share layout with two images and four texts. inflate
 * creates the layout and hands it to bind. bind finds each child by id in a fixed order and
 * returns a binding only when all six are present; otherwise it throws an exception naming the
 * first missing id. The root must be a LinearLayout because bind casts it.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DiaryShareBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * Returns the view that was passed to bind, which is the root of the inflated layout.
     */
    public LinearLayout getRoot() {
return rootLayout;
    }

    private DiaryShareBinding(
        @NonNull LinearLayout rootLayout
        , @NonNull ImageView firstImage
        , @NonNull ImageView secondImage
        , @NonNull TextView firstText
        , @NonNull TextView secondText
        , @NonNull TextView thirdText
        , @NonNull TextView fourthText
    ) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * attachToParent set to true needs a non-null parent, because addView is called on it
     * directly.
     */
    public static DiaryShareBinding inflate(
        LayoutInflater inflater
        , ViewGroup parent
        , boolean attachToParent
    ) {
        // Inflates with attach set to false and adds the view by hand. With attach set to true,
        // LayoutInflater would return the parent, and bind would then search the parent instead of
        // the new view.
        View view = inflater.inflate(2131558475, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup overwrites id before it searches, so a break leaves id holding the view that was
     * not found. Example: if the third lookup returns null, the first two views are discarded and
     * the message names that third id.
     */
    public static DiaryShareBinding bind(View view) {
        // a failed lookup leaves the block with the id of the missing view
        int id;
        missingId: {
            id = 2131362036;
            ImageView firstImage = view.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = 2131362055;
            ImageView secondImage = view.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = 2131362412;
            TextView firstText = view.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362415;
            TextView secondText = view.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131362440;
            TextView thirdText = view.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131362448;
            TextView fourthText = view.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            return new DiaryShareBinding((LinearLayout) view, firstImage, secondImage, firstText,
                    secondText, thirdText, fourthText);
        }
        // The id is turned into its resource name for the message. The NullPointerException
        // replaces a binding that would otherwise hold a null field.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
