/*
 * Declares the data-binding contract for the life_style_item layout: one LifeStyle variable is
 * held in mLifeStyle and pushed to the views by a subclass through setLifeStyle, and the inflate
 * methods leave creation of the layout to the data binding library.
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
import com.ralretro.wy.weather.entity.LifeStyle;

public abstract class LifeStyleItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setLifeStyle and may be null; the implementation below reads it
   * when bindings execute.
   */
  protected LifeStyle mLifeStyle;

  protected LifeStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLifeStyle(@Nullable LifeStyle lifeStyle);

  @NonNull
  public static LifeStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.life_style_item, root, attachToRoot, component);
  }
}
