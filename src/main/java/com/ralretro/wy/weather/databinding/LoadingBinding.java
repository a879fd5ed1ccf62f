/*
 * Checks that a loading layout's root holds the required TextView and returns a binding for it, or
 * throws with the missing view's resource name.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LoadingBinding {
  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = 2131362425;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new LoadingBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
