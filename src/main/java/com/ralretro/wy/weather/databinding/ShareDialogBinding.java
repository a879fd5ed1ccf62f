/*
 * Binds the share dialog's layout by looking up its single list view; bind throws
 * NullPointerException naming that view's resource if it is absent, and the holder keeps only the
 * list.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ShareDialogBinding {
  public final RecyclerView recyclerView;

  // the root view is not kept
  private ShareDialogBinding(LinearLayout rootView,
      RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public static ShareDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362259;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, even though it is not stored.
      return new ShareDialogBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
