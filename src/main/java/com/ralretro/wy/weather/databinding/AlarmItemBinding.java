/*
 * Wraps the views of the alarm_item layout so callers reach its image and text through typed
 * fields instead of repeated lookups. inflate builds the view tree and hands it to bind. bind
 * resolves each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretro.wy.weather.R;

public final class AlarmItemBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private AlarmItemBinding(@NonNull LinearLayout root, @NonNull ImageView image,
      @NonNull TextView text) {
    this.root = root;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind always receives the layout's own root. Attaching
    // happens afterwards, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so breaking out of the block reports exactly the view that
    // was missing.
    int id;
    missingId: {
      id = 2131362048;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131362428;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new AlarmItemBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
