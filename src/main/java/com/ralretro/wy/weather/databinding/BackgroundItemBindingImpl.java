/*
 * Applies a title and a VIP flag to the background item's icon and VIP container. Bits in
 * dirtyFlags mark what changed: 0x1 for title, 0x2 for vip and 0x4 for a full refresh. Setters OR
 * in their bit and request a rebind. executeBindings takes and clears the flags under the lock,
 * then updates the icon when mask 5 matches and the container when mask 6 matches.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

public class BackgroundItemBindingImpl extends BackgroundItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  private final ShapeableImageView iconImage;
  @NonNull
  private final LinearLayout vipContainer;

  public BackgroundItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root frame, the icon and the VIP container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BackgroundItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconImage = (ShapeableImageView) bindings[1];
    this.iconImage.setTag(null);
    this.vipContainer = (LinearLayout) bindings[2];
    this.vipContainer.setTag(null);
    setRootTag(root);
    // Initial full refresh, so both groups apply on the first pass.
    invalidateAll();
  }

  private long dirtyFlags = -1L;

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
  public void setVip(@Nullable Boolean Vip) {
    this.mVip = Vip;
    synchronized(this) {
      // Only the container group depends on this bit, so a vip change leaves the icon alone.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Only the icon group depends on this bit.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Boolean vip = mVip;
    // Stays 0 only when the 0x6 group is clean, and then it is not applied.
    int vipVISIBLEViewGONE = 0;

    long dirtyFlagsAndvip = dirtyFlags & 6;
    if (dirtyFlagsAndvip != 0) {
      // Null unboxes to false, so the VIP container is GONE until vip is set to true.
      boolean vipValue = ViewDataBinding.safeUnbox(vip);
      if((dirtyFlagsAndvip & 6) != 0) {
        if(vipValue) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }

      vipVISIBLEViewGONE = ((vipValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The title string itself is the value handed to the image loader for iconImage. A null
      // title is passed on unchanged.
      DrawableBindingAdapter.loadImageFromUrl(this.iconImage, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.vipContainer.setVisibility(vipVISIBLEViewGONE);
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
