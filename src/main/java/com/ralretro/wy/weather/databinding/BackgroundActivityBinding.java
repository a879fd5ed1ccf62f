package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralretro.wy.sticker.StickerView;
import com.ralretro.wy.weather.R;

/**
 * Base type for the background_activity layout. The implementing class fills every field from its
 * view array, so each field type must match the layout's view.
 */
public abstract class BackgroundActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  protected BackgroundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout topBar, LinearLayout bottomBar, LinearLayout leftPanel,
      LinearLayout rightPanel, LinearLayout footer, ViewPager2 pager, StickerView stickerView,
      TabLayout tabs, TextView titleText, TextView subtitleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.footer = footer;
    this.pager = pager;
    this.stickerView = stickerView;
    this.tabs = tabs;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  @NonNull
  public static BackgroundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached, so the caller must place the root view
    // itself.
    return ViewDataBinding.<BackgroundActivityBinding>inflateInternal(inflater, R.layout.background_activity, null, false, component);
  }
}
