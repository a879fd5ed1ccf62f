/*
 * Declares the data-binding base for the mine_tab_fragment layout. It exposes an avatar image and
 * seven RelativeLayout menu entries as public fields, and has two variables, a VIP flag and a
 * User, which are set through abstract setters and held in mIsVip and mUser. inflate creates the
 * concrete binding through the data binding library, using the default component unless one is
 * passed.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.common.entity.User;
import com.ralretro.wy.weather.R;

public abstract class MineTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout menu1;

  @NonNull
  public final RelativeLayout menu2;

  @NonNull
  public final RelativeLayout menu3;

  @NonNull
  public final RelativeLayout menu4;

  @NonNull
  public final RelativeLayout menu5;

  @NonNull
  public final RelativeLayout menu6;

  @NonNull
  public final RelativeLayout menu7;

  /**
   * A boxed Boolean, so besides true and false it can hold null, and a subclass must handle that
   * when it reads the value.
   */
  protected Boolean mIsVip;

  /**
   * May be null when no user has been set.
   */
  protected User mUser;

  protected MineTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, RelativeLayout menu1, RelativeLayout menu2, RelativeLayout menu3,
      RelativeLayout menu4, RelativeLayout menu5, RelativeLayout menu6, RelativeLayout menu7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.menu6 = menu6;
    this.menu7 = menu7;
  }

  public abstract void setIsVip(@Nullable Boolean isVip);

  public abstract void setUser(@Nullable User user);

  @NonNull
  public static MineTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_tab_fragment, root, attachToRoot, component);
  }
}
