/*
 * Binds the background_item_fragment layout, whose root FrameLayout holds one RecyclerView.
 * inflate creates the tree detached and optionally attaches it. bind then looks up the list and
 * throws a NullPointerException naming the id when the list is absent.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;

public final class BackgroundItemFragmentBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView list;

  private BackgroundItemFragmentBinding(@NonNull FrameLayout root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BackgroundItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned root the layout's own FrameLayout. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.background_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView list = rootView.findViewById(2131362270);
      if (list != null) {
        // rootView must be a FrameLayout, or the cast throws ClassCastException.
        return new BackgroundItemFragmentBinding((FrameLayout) rootView, list);
      }
      // Reached only when the lookup failed, so id names the missing list in the message below.
      id = 2131362270;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
