/*
 * Binds a wall layout whose FrameLayout root holds a container frame and an image view. inflate
 * creates the tree detached, optionally attaches it and hands it to bind. bind resolves the
 * container, then the image, and throws a NullPointerException naming the first missing id.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretro.wy.weather.R;

public final class BackgroundWallBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView wallImage;

  private BackgroundWallBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull ImageView wallImage) {
    this.root = root;
    this.container = container;
    this.wallImage = wallImage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BackgroundWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named here by a raw resource id rather than an R constant. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558445, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before each lookup so the failure message names the view that was
      // missing.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131362038;
      ImageView wallImage = rootView.findViewById(id);
      if (wallImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new BackgroundWallBinding((FrameLayout) rootView, container, wallImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
