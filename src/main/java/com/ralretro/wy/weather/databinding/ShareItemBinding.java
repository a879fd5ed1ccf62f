/*
 * Declares the data-bound holder for one share list item: callers inflate it through the data
 * binding library and pass a ShareItemVO to setItem, which a subclass turns into view updates.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.ui.entity.ShareItemVO;

public abstract class ShareItemBinding extends ViewDataBinding {
  /**
   * Last item given to setItem; read when the bindings run.
   */
  protected ShareItemVO mItem;

  protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ShareItemVO item);

  public static ShareItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ShareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_item, root, attachToRoot, component);
  }
}
