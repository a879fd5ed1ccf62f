/*
 * Applies the VIP flag to the city screen's title, subtitle and tip texts. dirtyFlags uses 0x1 for
 * vip and 0x2 for a full refresh. setVip ORs in 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock and sets visibility when either bit is present. The
 * coordinator is slot 0, the root.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CityActivityBindingImpl extends CityActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id rather than by binding tag land in slots 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362037, 4);
    sViewsWithIds.put(2131362262, 5);
  }

  public CityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root coordinator, three tagged text views and the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CityActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the title and slot 1 the subtitle, so the cast order differs from the slot order.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (CoordinatorLayout) bindings[0], (ImageView) bindings[4], (RecyclerView) bindings[5]);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.tipText.setTag(null);
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private long dirtyFlags = -1L;

  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, covered by mask 3 below.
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
  public void setVip(@Nullable Boolean Vip) {
    this.mVip = Vip;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a concurrent setVip schedules a new pass instead of
      // being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean vip = mVip;
    int vipVISIBLEViewGONE = 0;
    int vipVVISIBLEVGONE = 0;

    long dirtyFlagsAndvip = dirtyFlags & 3;
    if (dirtyFlagsAndvip != 0) {
      // Null unboxes to false. vip true hides the title and subtitle and shows the tip; false or
      // null does the reverse.
      boolean vipValue = ViewDataBinding.safeUnbox(vip);
      if((dirtyFlagsAndvip & 3) != 0) {
        if(vipValue) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }

      vipVISIBLEViewGONE = ((vipValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      vipVVISIBLEVGONE = ((vipValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    // The header image and the list are never touched here; only the three text views follow vip.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleText.setVisibility(vipVVISIBLEVGONE);
      this.subtitleText.setVisibility(vipVVISIBLEVGONE);
      this.tipText.setVisibility(vipVISIBLEViewGONE);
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
