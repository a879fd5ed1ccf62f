/*
 * Resolves the text view and the container of a dialog view that is already inflated. It checks
 * them in that order and throws a NullPointerException naming the first id not found. Only bind is
 * offered, so the caller inflates the view itself.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class BackgroundMoreDialogBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout container;

  private BackgroundMoreDialogBinding(@NonNull LinearLayout root, @NonNull TextView text,
      @NonNull LinearLayout container) {
    this.text = text;
    this.container = container;
  }


  @NonNull
  public static BackgroundMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the id before each lookup lets the message below name the missing view.
      id = 2131361905;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = 2131362090;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new BackgroundMoreDialogBinding((LinearLayout) rootView, text, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
