/*
 * Fills an icon, a value text and a title text from one WeatherExtraVO. The constructor takes all
 * four views, the root included, from the bindings array and schedules a first rebind. setExtra
 * stores the value, sets bit 0x1 and asks for a rebind. executeBindings clears the flags under the
 * lock. When the extra bit or the full-rebind bit 0x2 is set, it writes all three views from the
 * value, or icon 0 and null texts when the value is null.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;
import com.ralretro.wy.weather.ui.entity.WeatherExtraVO;

public class WeatherExtraItemBindingImpl extends WeatherExtraItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is found by id, so all four slots come from binding tags, and the constructor clears
   * the tag on each of those views.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView iconImage;
  @NonNull
  private final TextView valueText;
  @NonNull
  private final TextView titleText;

  public WeatherExtraItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array: root layout, icon, value and title in slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WeatherExtraItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconImage = (android.widget.ImageView) bindings[1];
    this.iconImage.setTag(null);
    this.valueText = (android.widget.TextView) bindings[2];
    this.valueText.setTag(null);
    this.titleText = (android.widget.TextView) bindings[3];
    this.titleText.setTag(null);
    setRootTag(root);
    // invalidate all dirty flags render bindings now
    invalidateAll();
  }

  @Override
  public void setExtra(@Nullable WeatherExtraVO extra) {
    this.extra = extra;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2, which the mask 0x3 in executeBindings matches, so every view is written even
      // if setExtra was never called.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirty_flags;
    synchronized(this) {
      dirty_flags = dirtyFlags;
      dirtyFlags = 0x0L;
    }
    int iconRes = 0;
    WeatherExtraVO extra = this.extra;
    String value = null;
    // Example: invalidateAll leaves 0x2, and 0x3 & 0x2 is 2. A setExtra call alone leaves 0x1, and
    // 0x3 & 0x1 is 1. Either way all three views are written.
    long extraDirty = dirty_flags & 0x3L;
    String title;

    // When extra is null, icon stays 0 and value and title stay null, and the views are still
    // written with those values rather than skipped.
    if (extraDirty != 0L && extra != null) {
      value = extra.getValue();
      iconRes = extra.getIconRes();
      title = extra.getTitle();
    } else {
      title = null;
    }
    if (extraDirty != 0L) {
        DrawableBindingAdapter.setImageRes(this.iconImage, iconRes);
        TextViewBindingAdapter.setText(this.valueText, value);
        TextViewBindingAdapter.setText(this.titleText, title);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
