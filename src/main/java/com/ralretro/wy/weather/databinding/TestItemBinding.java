/*
 * Wraps a list row layout holding a title and a subtitle text. inflate builds the row, and bind
 * checks that both texts exist before creating the holder, throwing NullPointerException with the
 * missing view's resource name otherwise.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralretro.wy.weather.R;

public final class TestItemBinding {
  private final LinearLayout rootView;

  public final TextView subtitleText;

  public final TextView titleText;

  private TestItemBinding(LinearLayout rootView, TextView subtitleText,
      TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TestItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the row root; the parent, if given, only supplies
    // layout params until addView.
    View root = inflater.inflate(R.layout.test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TestItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The subtitle is checked first, so if both texts are missing the error names the subtitle.
      id = 2131362412;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362413;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new TestItemBinding((LinearLayout) rootView, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
