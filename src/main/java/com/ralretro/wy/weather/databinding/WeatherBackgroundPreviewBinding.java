/*
 * Declares a typed view handle for one inflated layout. Its constructor receives nine views from
 * that layout and keeps six of them as public final fields. The two inflate methods build an
 * instance through ViewDataBinding.inflateInternal. The class is abstract, so inflateInternal
 * returns a concrete subclass whose constructor finds the views. The fields hold views only after
 * that constructor has run. No data variables are declared.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WeatherBackgroundPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView previewList;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  /**
   * rootLayout, scrim and toolbar are accepted in layout order but not stored as fields here.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected WeatherBackgroundPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView backgroundImage,
      @NonNull ImageView scrim, @NonNull RecyclerView previewList, @NonNull Toolbar toolbar,
      @NonNull TextView cityText, @NonNull TextView dateText, @NonNull TextView descriptionText,
      @NonNull TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.previewList = previewList;
    this.cityText = cityText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
  }

  @NonNull
  public static WeatherBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers need not pass a component, then
    // delegates to the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558603, parent, attachToParent, component);
  }
}
