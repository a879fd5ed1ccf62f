/*
 * Holds the views of a screen layout with a container, a list, a text input and a submit button.
 * inflate builds the layout and passes its root to bind, which looks each view up by id in a fixed
 * order and stops at the first missing one by throwing NullPointerException with that view's
 * resource name. Only when all four are found is the holder created.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;

public final class TestActivityBinding {
  private final FrameLayout rootView;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final EditText inputEdit;

  public final Button submitButton;

  private TestActivityBinding(FrameLayout rootView, LinearLayout container,
      RecyclerView recyclerView, EditText inputEdit,
      Button submitButton) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.inputEdit = inputEdit;
    this.submitButton = submitButton;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static TestActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TestActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned for bind; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TestActivityBinding bind(View rootView) {
    int id;
    // id is set before every lookup so that breaking out keeps the id of the view that was
    // missing.
    missingId: {
      id = 2131362186;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131362259;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362301;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131362346;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new TestActivityBinding((FrameLayout) rootView, container, recyclerView, inputEdit,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
