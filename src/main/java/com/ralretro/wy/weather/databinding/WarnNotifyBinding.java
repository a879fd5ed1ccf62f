/*
 * Declares the data-bound holder for a notice view with a message text, driven by a NotifyVO
 * passed to setItem. inflate goes through the data binding library, and the result is cast to this
 * type.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.ui.entity.NotifyVO;

public abstract class WarnNotifyBinding extends ViewDataBinding {
  public final TextView messageText;

  /**
   * Item last given to setItem, read when the bindings run.
   */
  protected NotifyVO mItem;

  protected WarnNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setItem(NotifyVO item);

  public static WarnNotifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarnNotifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (WarnNotifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.warn_notify, root, attachToRoot, component);
  }
}
