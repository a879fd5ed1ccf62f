/*
 * Abstract binding for one forecast row. It holds the row's root, weather icon, list, day text,
 * maximum-temperature and date views, plus four variables: a Forecast, a location flag, and
 * separate tempMax and tempMin values. The setters are abstract so the implementation can mark its
 * dirty bits. The inflate helpers call ViewDataBinding.inflateInternal with the given parent and
 * attach flag, using the default DataBindingComponent unless one is passed.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.entity.Forecast;

public abstract class ForecastItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView weatherIcon;

  public final RecyclerView forecastList;

  public final TextView textDayView;

  public final TextView tempMaxView;

  public final TextView dateView;

  /**
   * Together with tempMin, used beside the forecast's own temperatures to place the temperature
   * bar.
   */
  protected Integer tempMax;

  protected Forecast forecast;

  /**
   * Boxed, so null is allowed; the implementation unboxes null to false.
   */
  protected Boolean location;

  protected Integer tempMin;

  protected ForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout frameLayout, ImageView weatherIcon,
      RecyclerView forecastList, TextView textDayView, TextView tempMaxView,
      TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.weatherIcon = weatherIcon;
    this.forecastList = forecastList;
    this.textDayView = textDayView;
    this.tempMaxView = tempMaxView;
    this.dateView = dateView;
  }

  public abstract void setTempMax(Integer TempMax);

  public abstract void setForecast(Forecast Forecast);

  public abstract void setLocation(Boolean Location);

  public abstract void setTempMin(Integer TempMin);

  public static ForecastItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForecastItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ForecastItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558481, root, attachToRoot, component);
  }
}
