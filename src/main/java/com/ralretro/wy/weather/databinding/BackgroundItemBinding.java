/*
 * Base class for the background_item layout. It holds two inputs, a title string and a VIP flag,
 * and has no public view fields. The subclass owns the views and applies the inputs on each
 * binding pass. Callers inflate it and then set the title and the VIP flag.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;

public abstract class BackgroundItemBinding extends ViewDataBinding {
  /**
   * Nullable; the subclass hands it to the image loader.
   */
  protected String mTitle;

  /**
   * Nullable; the subclass unboxes null as false.
   */
  protected Boolean mVip;

  protected BackgroundItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setVip(@Nullable Boolean vip);

  @NonNull
  public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackgroundItemBinding>inflateInternal(inflater, R.layout.background_item, root, attachToRoot, component);
  }
}
