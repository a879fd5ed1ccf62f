/*
 * Abstract binding for one hourly forecast item, holding an Hourly plus the item's position and
 * the list's item count. The setters are abstract so the implementation can mark dirty bits.
 * inflate goes through ViewDataBinding.inflateInternal with the given parent and attach flag, and
 * the default DataBindingComponent unless one is passed.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.entity.Hourly;

public abstract class HourlyItemBinding extends ViewDataBinding {
  protected Integer position;

  protected Hourly hourly;

  protected Integer itemCount;

  protected HourlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(Integer Position);

  public abstract void setHourly(Hourly Hourly);

  public abstract void setItemCount(Integer ItemCount);

  public static HourlyItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourlyItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (HourlyItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558484, root, attachToRoot, component);
  }
}
