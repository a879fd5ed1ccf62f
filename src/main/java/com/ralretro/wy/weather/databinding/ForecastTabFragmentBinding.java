/*
 * Abstract binding that exposes a city list and a title text view and holds a City for the
 * implementation to bind through setCity. The inflate helpers call ViewDataBinding.inflateInternal
 * with the caller's parent and attach flag, using the default DataBindingComponent unless one is
 * passed.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.entity.City;

public abstract class ForecastTabFragmentBinding extends ViewDataBinding {
  public final RecyclerView cityList;

  public final TextView titleView;

  /**
   * Protected so the implementation of setCity can store and read it.
   */
  protected City city;

  protected ForecastTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityList, Toolbar toolbar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
    this.titleView = titleView;
  }

  public abstract void setCity(City City);

  public static ForecastTabFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForecastTabFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ForecastTabFragmentBinding)ViewDataBinding.inflateInternal(inflater, 2131558482, root, attachToRoot, component);
  }
}
