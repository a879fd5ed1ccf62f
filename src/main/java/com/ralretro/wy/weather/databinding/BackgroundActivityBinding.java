/*
 * Holds typed references to the controls of the background_activity screen, from the editing
 * buttons around a StickerView to a pager with tabs. It extends ViewDataBinding, so the concrete
 * subclass fills these fields from its binding slots and handles rebinding. This class itself only
 * offers the static inflate entry points. Both inflate overloads end in inflateInternal with no
 * parent and no attachment, so the caller attaches the returned root.
 */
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

public abstract class BackgroundActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout mirrorHorizontalButton;

  @NonNull
  public final LinearLayout mirrorVerticalButton;

  @NonNull
  public final LinearLayout leftRotateButton;

  @NonNull
  public final LinearLayout rightRotateButton;

  @NonNull
  public final LinearLayout removeButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView previewButton;

  /**
   * Every view arrives already resolved and is stored in a final field, so a binding never
   * switches to a different view tree. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected BackgroundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout mirrorHorizontalButton, LinearLayout mirrorVerticalButton,
      LinearLayout leftRotateButton, LinearLayout rightRotateButton, LinearLayout removeButton,
      ViewPager2 pager, StickerView stickerView, TabLayout tabs, TextView editButton,
      TextView shareButton, TextView previewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mirrorHorizontalButton = mirrorHorizontalButton;
    this.mirrorVerticalButton = mirrorVerticalButton;
    this.leftRotateButton = leftRotateButton;
    this.rightRotateButton = rightRotateButton;
    this.removeButton = removeButton;
    this.pager = pager;
    this.stickerView = stickerView;
    this.tabs = tabs;
    this.editButton = editButton;
    this.shareButton = shareButton;
    this.previewButton = previewButton;
  }

  @NonNull
  public static BackgroundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, the usual entry point for this
    // screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the layout is inflated detached. The caller then
    // attaches getRoot(), for example with setContentView.
    return ViewDataBinding.<BackgroundActivityBinding>inflateInternal(inflater, R.layout.background_activity, null, false, component);
  }
}
