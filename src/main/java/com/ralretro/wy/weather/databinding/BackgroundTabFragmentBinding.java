/*
 * Binds the background_tab_fragment layout, a FrameLayout root holding a tab container and a
 * RecyclerView. inflate builds the tree detached, attaches it on request and passes it to bind.
 * bind checks the tab container before the list and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;

public final class BackgroundTabFragmentBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RecyclerView list;

  private BackgroundTabFragmentBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout tabContainer, @NonNull RecyclerView list) {
    this.root = root;
    this.tabContainer = tabContainer;
    this.list = list;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BackgroundTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind sees the layout's own root. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.background_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup so a failure reports the right view.
      id = 2131361896;
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131362261;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new BackgroundTabFragmentBinding((FrameLayout) rootView, tabContainer, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
