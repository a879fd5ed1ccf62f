/*
 * Declares a typed handle for a layout bound to one WeatherExtraVO. It holds no view fields; the
 * value lives in the protected extra field, and setExtra is left abstract for the concrete
 * subclass. Both inflate overloads end in ViewDataBinding.inflateInternal, and the shorter one
 * supplies the default binding component.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.ui.entity.WeatherExtraVO;

public abstract class WeatherExtraItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setExtra. It may be null, and subclasses read it when
   * rebinding.
   */
  protected WeatherExtraVO extra;

  public abstract void setExtra(@Nullable WeatherExtraVO extra);

  protected WeatherExtraItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WeatherExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558606, parent, attachToParent, component);
  }
}
