/*
 * Declares a typed handle for a layout that shows a Weather record and a city name. It keeps seven
 * of the nine views its constructor receives as public fields and holds the two bound values in
 * protected fields. setWeather and setCityName are abstract, so the concrete subclass decides how
 * each value reaches the views. inflate always builds the layout detached from any parent, so the
 * caller must place getRoot() itself.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.entity.Weather;

public abstract class WeatherDetailActivityBinding extends ViewDataBinding {
  /**
   * These fields hold the last values given to the setters; subclasses read them when rebinding,
   * and either may be null.
   */
  protected Weather weather;

  protected String cityName;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView hourlyList;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView temperatureText;

  /**
   * appBar and backgroundOverlay are accepted but not stored; the other seven views become fields
   * in the order shown.
   */
  protected WeatherDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull FrameLayout appBar,
      @NonNull ImageView backgroundImage, @NonNull ImageView backgroundOverlay,
      @NonNull ImageView iconImage, @NonNull RecyclerView hourlyList,
      @NonNull RecyclerView contentList, @NonNull TextView weatherText,
      @NonNull TextView temperatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorRoot = coordinatorRoot;
    this.backgroundImage = backgroundImage;
    this.iconImage = iconImage;
    this.hourlyList = hourlyList;
    this.contentList = contentList;
    this.weatherText = weatherText;
    this.temperatureText = temperatureText;
  }

  @NonNull
  public static WeatherDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and the returned root
    // is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, 2131558604, null, false, component);
  }

  public abstract void setCityName(@Nullable String cityName);

  public abstract void setWeather(@Nullable Weather weather);
}
