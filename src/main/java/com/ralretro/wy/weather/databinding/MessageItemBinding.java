/*
 * Declares the data-binding base for the message_item layout, with public avatar, content and name
 * views. It has two variables, an image URL and a Message, which subclasses receive through
 * setImageUrl and setMessage and keep in mImageUrl and mMessage. inflate leaves creation of the
 * concrete binding to the data binding library, using its default component unless one is given.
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

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.diary.Message;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  /**
   * Set independently of mMessage, so a change to one variable can trigger a rebind without the
   * other; either may be null.
   */
  protected String mImageUrl;

  protected Message mMessage;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView content, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.name = name;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setMessage(@Nullable Message message);

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
  }
}
