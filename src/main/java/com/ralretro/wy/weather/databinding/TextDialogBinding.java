/*
 * Declares the data-bound holder for the text dialog layout, exposing its icon and four text views
 * and the TextDialogVO that drives them. Unlike the list item holders, it only binds a view tree
 * that already exists, through ViewDataBinding.bind with this layout.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.ui.entity.TextDialogVO;

public abstract class TextDialogBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView contentText;

  public final TextView negativeText;

  public final TextView positiveText;

  public final TextView titleText;

  /**
   * Item last given to setItem; the subclass reads it when bindings run.
   */
  protected TextDialogVO mItem;

  protected TextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView contentText, TextView negativeText, TextView positiveText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }

  public abstract void setItem(TextDialogVO item);

  public static TextDialogBinding bind(View view) {
    // Delegates with the library's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextDialogBinding bind(View view, Object component) {
    return (TextDialogBinding) ViewDataBinding.bind(component, view, R.layout.text_dialog);
  }
}
