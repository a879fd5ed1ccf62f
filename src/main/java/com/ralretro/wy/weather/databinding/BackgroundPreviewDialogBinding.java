/*
 * Resolves the preview and thumbnail image views of a ConstraintLayout that is already inflated.
 * It checks them in that order and fails with a NullPointerException naming the first missing id.
 * Only bind is provided, so the caller inflates the view.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BackgroundPreviewDialogBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView thumbnailImage;

  private BackgroundPreviewDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView previewImage, @NonNull ImageView thumbnailImage) {
    this.previewImage = previewImage;
    this.thumbnailImage = thumbnailImage;
  }

  @NonNull
  public static BackgroundPreviewDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362040;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = 2131362060;
      ImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new BackgroundPreviewDialogBinding((ConstraintLayout) rootView, previewImage,
          thumbnailImage);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
