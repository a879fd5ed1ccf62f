/*
 * Declares a typed handle that keeps seven views of its layout as public final fields and one
 * protected City value. The constructor stores every view it receives. setCity is abstract, so how
 * the city reaches the views is left to the concrete subclass. The class declares no inflate
 * method of its own.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralretro.wy.weather.entity.City;

public abstract class WeatherTabFragmentBinding extends ViewDataBinding {
  /**
   * Holds the value meant for setCity; the setter's annotation allows null.
   */
  protected City city;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected WeatherTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView backgroundImage, @NonNull ImageView logoImage,
      @NonNull ViewPager2 viewPager, @NonNull RecyclerView tabList, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.viewPager = viewPager;
    this.tabList = tabList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Accepts null; storing the value and choosing which views to update is left to the concrete
   * subclass.
   */
  public abstract void setCity(@Nullable City city);
}
