/*
 * Base class for the background item layout. It carries typed fields for the badges, icon and
 * name, plus two inputs, a Background entity and a VIP flag, that the subclass turns into view
 * state. Callers inflate it, then call setBackground and setVip. Each setter marks part of the
 * binding dirty, and the next pass updates only the affected views.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.Background;

public abstract class BackgroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView freeBadge;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * Last value passed to setBackground, read by the subclass on each binding pass; may be null.
   */
  protected Background mBackground;

  /**
   * Nullable; the subclass unboxes null as false.
   */
  protected Boolean mVip;

  protected BackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView freeBadge, ImageView premiumBadge, ShapeableImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeBadge = freeBadge;
    this.premiumBadge = premiumBadge;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  public abstract void setBackground(@Nullable Background background);

  public abstract void setVip(@Nullable Boolean vip);

  @NonNull
  public static BackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackgroundBinding>inflateInternal(inflater, R.layout.background, root, attachToRoot, component);
  }
}
