/*
 * Binds a dialog's FrameLayout root to its close image and background list, and throws a
 * NullPointerException with the resource name of whichever of the two is missing first. There is
 * no inflate method, so callers pass a root that is already inflated.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class MessageBgDialogBinding {
  @NonNull
  public final RecyclerView bgList;

  @NonNull
  public final ImageView closeImage;

  private MessageBgDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull RecyclerView bgList) {
    this.bgList = bgList;
    this.closeImage = closeImage;
  }

  @NonNull
  public static MessageBgDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = 2131362040;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362259;
      RecyclerView bgList = rootView.findViewById(id);
      if (bgList == null) {
        break missingId;
      }

      // Arguments go in the order closeImage then bgList, which matches the constructor rather
      // than the field order; the root must be a FrameLayout or this cast throws.
      return new MessageBgDialogBinding((FrameLayout) rootView, closeImage, bgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
