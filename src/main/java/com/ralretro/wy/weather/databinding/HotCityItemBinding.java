/*
 * Abstract binding for a city item that holds only a City, which the implementation binds through
 * setCity. inflate uses ViewDataBinding.inflateInternal with the given parent and attach flag, and
 * the default DataBindingComponent unless one is passed.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.entity.City;

public abstract class HotCityItemBinding extends ViewDataBinding {
  protected City city;

  /**
   * Passes no view fields up, since the item's views are kept in the implementation.
   */
  protected HotCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCity(City City);

  public static HotCityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (HotCityItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558483, root, attachToRoot, component);
  }
}
