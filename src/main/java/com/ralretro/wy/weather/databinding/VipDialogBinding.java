/*
 * Binds a dialog layout by looking up five views by id and keeping four of them, for callers that
 * already hold the inflated view. Each lookup must succeed: the first missing view makes bind
 * throw NullPointerException with that view's resource name, and no holder is created.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VipDialogBinding {
  public final TextView actionText;

  public final ImageView picture1;

  public final ImageView vipIcon;

  public final TextView titleText;

  // the root view and closeIcon are not kept
  private VipDialogBinding(ConstraintLayout rootView, TextView actionText,
      ImageView closeIcon, ImageView picture1, ImageView vipIcon,
      TextView titleText) {
    this.actionText = actionText;
    this.picture1 = picture1;
    this.vipIcon = vipIcon;
    this.titleText = titleText;
  }

  public static VipDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131361896;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      // Required even though the constructor drops it; a missing view here still stops binding.
      id = 2131362038;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131362040;
      ImageView picture1 = rootView.findViewById(id);
      if (picture1 == null) {
        break missingId;
      }

      id = 2131362048;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      id = 2131362422;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so another root type throws ClassCastException
      // although the root is not stored.
      return new VipDialogBinding((ConstraintLayout) rootView, actionText, closeIcon, picture1,
          vipIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
