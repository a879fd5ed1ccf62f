/*
 * Base class for the city screen. It holds typed fields for the header image, the city list, the
 * coordinator and three text views, plus one nullable VIP input. The subclass applies that flag to
 * text visibility on each binding pass. Both inflate overloads lead to inflateInternal with no
 * parent, so the caller attaches the returned root.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;

public abstract class CityActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView cityList;

  /**
   * Nullable; the subclass unboxes null as false.
   */
  protected Boolean mVip;

  protected CityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView tipText, CoordinatorLayout coordinator,
      ImageView headerImage, RecyclerView cityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.coordinator = coordinator;
    this.headerImage = headerImage;
    this.cityList = cityList;
  }

  public abstract void setVip(@Nullable Boolean vip);

  @NonNull
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attach is false.
    return ViewDataBinding.<CityActivityBinding>inflateInternal(inflater, R.layout.city_activity, null, false, component);
  }
}
