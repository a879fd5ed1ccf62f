/*
 * Binds a LifeStyle to a row of three views: an icon set through DrawableBindingAdapter and two
 * text views for category and name. setLifeStyle stores the value and marks it dirty, and
 * invalidateAll marks a full rebind. The library later calls executeBindings, which takes and
 * clears the dirty flags under the object's lock and writes every view when either flag is set.
 * The setters and the binding pass share the flags field, so each access to it goes through
 * synchronized(this).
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

import com.ralretro.wy.weather.entity.LifeStyle;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

public class LifeStyleItemBindingImpl extends LifeStyleItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView icon;

  @NonNull
  private final TextView category;

  @NonNull
  private final TextView name;

  // 0x1: lifeStyle changed, 0x2: full rebind requested; starts with every flag set
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LifeStyleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the root and its descendants into four slots, which the private constructor casts in
    // order to the root LinearLayout, icon, category and name; no included layouts or id-only
    // views are looked up.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LifeStyleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.category = (TextView) bindings[2];
    this.category.setTag(null);
    this.name = (TextView) bindings[3];
    this.name.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with the full-rebind flag and schedules the first pass,
    // so the views are filled even if setLifeStyle is never called.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setLifeStyle(@Nullable LifeStyle lifeStyle) {
    this.mLifeStyle = lifeStyle;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String lifeStyleCategory = null;
    String lifeStyleName = null;
    LifeStyle lifeStyle = mLifeStyle;

    // Mask 0x3 fires for a new lifeStyle or a full rebind. With a null lifeStyle both strings stay
    // null, so both text views get null and the icon adapter receives null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (lifeStyle != null) {
            // read lifeStyle.name
            lifeStyleName = lifeStyle.getName();
            // read lifeStyle.category
            lifeStyleCategory = lifeStyle.getCategory();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        DrawableBindingAdapter.setLifeStyleIcon(this.icon, lifeStyle);
        TextViewBindingAdapter.setText(this.category, lifeStyleCategory);
        TextViewBindingAdapter.setText(this.name, lifeStyleName);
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
