/*
 * Wraps the root view of an inflated layout with no other view references and no data binding.
 * bind checks the view is non-null, and inflate builds the view first.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class WeatherDotItemBinding {
  @NonNull
  private final View rootView;

  private WeatherDotItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDotItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new WeatherDotItemBinding(rootView);
  }

  @NonNull
  public static WeatherDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent's layout params apply. The
    // view is then added only when attachToParent is true, and bind wraps it either way.
    View root = inflater.inflate(2131558605, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
