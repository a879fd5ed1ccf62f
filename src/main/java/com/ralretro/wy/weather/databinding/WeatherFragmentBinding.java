/*
 * Declares a typed handle for a layout that shows a Weather record and a MinuteVo. Its constructor
 * receives twenty-two views and keeps eighteen as public final fields, among them several lists, a
 * chart, a scroll view and a refresh layout; the other four are accepted but not stored.
 * setWeather and setMinuteVO are abstract, so the concrete subclass decides which views each value
 * updates. The short inflate overload supplies the default binding component, and the other passes
 * the fixed layout id to ViewDataBinding.inflateInternal.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.ui.entity.MinuteVo;
import com.ralretro.wy.weather.ui.view.CurveChatView;
import com.ralretro.wy.weather.ui.view.ObservableNestedScrollView;

public abstract class WeatherFragmentBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setWeather. Null is allowed, and subclasses read this field
   * during rebinds.
   */
  protected Weather weather;

  /**
   * Holds the last value passed to setMinuteVO; it may be null.
   */
  protected MinuteVo minuteVO;

  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final MotionLayout motionContent;

  @NonNull
  public final CurveChatView curveChart;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final RecyclerView hourlyList;

  @NonNull
  public final RecyclerView dailyList;

  @NonNull
  public final RecyclerView indexList;

  @NonNull
  public final RecyclerView alertList;

  @NonNull
  public final RecyclerView minuteList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView windText;

  @NonNull
  public final TextView pressureText;

  /**
   * backgroundImage, scrim, weekTab and hourlyTab are accepted but not stored; the eighteen other
   * views are assigned to fields of the same names.
   */
  protected WeatherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MotionLayout motionRoot, @NonNull MotionLayout motionContent,
      @NonNull CurveChatView curveChart, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout constraintRoot, @NonNull FrameLayout frameContainer,
      @NonNull ImageView backgroundImage, @NonNull ImageView scrim,
      @NonNull LinearLayout linearContainer, @NonNull ObservableNestedScrollView scrollView,
      @NonNull RecyclerView hourlyList, @NonNull RecyclerView dailyList,
      @NonNull RecyclerView indexList, @NonNull RecyclerView alertList,
      @NonNull RecyclerView minuteList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView temperatureText, @NonNull TextView humidityText,
      @NonNull TextView windText, @NonNull TextView pressureText,
      @NonNull View weekTab, @NonNull View hourlyTab) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.motionRoot = motionRoot;
    this.motionContent = motionContent;
    this.curveChart = curveChart;
    this.coordinatorLayout = coordinatorLayout;
    this.constraintRoot = constraintRoot;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.scrollView = scrollView;
    this.hourlyList = hourlyList;
    this.dailyList = dailyList;
    this.indexList = indexList;
    this.alertList = alertList;
    this.minuteList = minuteList;
    this.refreshLayout = refreshLayout;
    this.temperatureText = temperatureText;
    this.humidityText = humidityText;
    this.windText = windText;
    this.pressureText = pressureText;
  }

  /**
   * Both setters are abstract here and accept null; the concrete subclass stores the value and
   * schedules the rebind.
   */
  public abstract void setWeather(@Nullable Weather weather);

  public abstract void setMinuteVO(@Nullable MinuteVo minuteVO);

  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overload does the inflation itself; its component argument may be null.
    return ViewDataBinding.inflateInternal(inflater, 2131558607, parent, attachToParent, component);
  }
}
