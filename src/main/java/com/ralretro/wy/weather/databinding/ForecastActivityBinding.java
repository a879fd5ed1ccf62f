/*
 * Abstract binding that exposes a back button and a forecast list and leaves setTitle to the
 * implementation. The inflate helpers build it through ViewDataBinding.inflateInternal with no
 * parent and without attaching, using the default DataBindingComponent unless one is passed.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ForecastActivityBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final RecyclerView forecastList;

  /**
   * Protected so the implementation's setTitle can store it and its rebind can read it.
   */
  protected String Title;

  protected ForecastActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView forecastList, Toolbar titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forecastList = forecastList;
  }

  public abstract void setTitle(String Title);

  public static ForecastActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForecastActivityBinding inflate(LayoutInflater inflater, Object component) {
    return (ForecastActivityBinding)ViewDataBinding.inflateInternal(inflater, 2131558480, null, false, component);
  }
}
