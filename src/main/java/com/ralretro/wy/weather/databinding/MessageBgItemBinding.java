/*
 * Declares the data-binding base for the message_bg_item layout. It holds the name and priceText
 * views located by the subclass, plus a MessageBG variable that setMessageBg stores in mMessageBg
 * for later binding. inflate leaves creation of the concrete binding to the data binding library.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.diary.MessageBG;

public abstract class MessageBgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priceText;

  /**
   * May be null; in the implementation below, a null value leaves the name and icon null and hides
   * the image driven by isVip.
   */
  protected MessageBG mMessageBg;

  protected MessageBgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.priceText = price;
  }

  public abstract void setMessageBg(@Nullable MessageBG messageBg);

  @NonNull
  public static MessageBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component; the four-argument form then inflates
    // message_bg_item through ViewDataBinding.inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_bg_item, root, attachToRoot, component);
  }
}
