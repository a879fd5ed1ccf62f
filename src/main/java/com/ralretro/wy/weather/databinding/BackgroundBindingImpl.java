/*
 * Turns the Background entity and the VIP flag into the visibility, image and text of the
 * background item. Setters store their input, OR a bit into dirtyFlags and request a rebind.
 * executeBindings snapshots and clears the flags under the lock, then recomputes only the groups
 * whose bits are set. Bit 0x1 stands for vip, 0x2 for background and 0x4 for a full refresh, so
 * masks 5 and 6 each pair one input with the full refresh.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.wy.weather.entity.Background;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

public class BackgroundBindingImpl extends BackgroundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because every bound view here is reached through its binding tag rather than by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  private final ImageView vipIcon;
  @NonNull
  private final TextView vipText;

  public BackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six tagged views, indexed 0 to 6 in the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BackgroundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4, 6, 1 and 2 feed the public fields. The remaining slots 0, 3 and 5 become the
    // private views assigned below.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[6], (ShapeableImageView) bindings[1], (TextView) bindings[2]);
    // Clearing each tag removes the binding marker once the view has been captured.
    this.freeBadge.setTag(null);
    this.premiumBadge.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.vipIcon = (ImageView) bindings[3];
    this.vipIcon.setTag(null);
    this.vipText = (TextView) bindings[5];
    this.vipText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Starts with every group dirty so the first pass fills all views.
    invalidateAll();
  }

  private long dirtyFlags = -1L;

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; both masks in executeBindings include it, so it redraws
        // every view.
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
      // 0x1 marks only the vip-driven views, freeBadge and vipText, as dirty.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setBackground(@Nullable Background Background) {
    this.mBackground = Background;
    synchronized(this) {
      // 0x2 marks only the background-driven views as dirty.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter that runs during the pass sets a fresh bit
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean vip = mVip;
    com.ralretro.wy.weather.entity.Background background = mBackground;
    int premiumBadgeVisibility = 0;
    int vipVISIBLEViewGONE;
    int vipVVISIBLEVGONE;

    long dirtyFlagsAndvip = dirtyFlags & 5;
    if (dirtyFlagsAndvip != 0) {
      // A null vip unboxes to false, which makes freeBadge VISIBLE and vipText GONE; true gives
      // the reverse.
      boolean vipValue = ViewDataBinding.safeUnbox(vip);
      if((dirtyFlagsAndvip & 5) != 0) {
        if(vipValue) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }

      vipVISIBLEViewGONE = ((vipValue) ? (View.VISIBLE) : (View.GONE));
      vipVVISIBLEVGONE = ((vipValue) ? (View.GONE) : (View.VISIBLE));
    } else {
      // These zeros are never applied, because the 0x5 check below fails whenever this branch
      // runs.
      vipVVISIBLEVGONE = 0;
      vipVISIBLEViewGONE = 0;
    }

    java.lang.String iconString = null;
    java.lang.String nameString;
    int vipIconVisibility;
    long dirtyFlagsAndbackground = dirtyFlags & 6;
    if (dirtyFlagsAndbackground != 0) {
      boolean backgroundVip;
      long backgroundId;
      if (background != null) {
        iconString = background.getIcon();
        nameString = background.getName();
        backgroundVip = background.isVip();
        backgroundId = background.getId();
      } else {
        // A null background behaves like id 0 with no name and no VIP. The premium badge and VIP
        // icon then hide, and the name text is cleared.
        backgroundId = 0;
        nameString = null;
        backgroundVip = false;
      }
      if (dirtyFlagsAndbackground != 0) {
        dirtyFlags |= backgroundVip ? 0x400L : 0x200L;
      }
      vipIconVisibility = ((backgroundVip) ? (View.VISIBLE) : (View.GONE));
      // Only ids above 4 show the premium badge: id 5 gives VISIBLE, while id 4 or less gives
      // GONE.
      boolean idAboveFour = backgroundId > 4;
      if ((dirtyFlags & 6) != 0) {
        dirtyFlags |= idAboveFour ? 0x100L : 0x80L;
      }
      premiumBadgeVisibility = ((idAboveFour) ? (View.VISIBLE) : (View.GONE));
    } else {
      nameString = null;
      vipIconVisibility = 0;
    }

    // Each group touches its views only when its input or the full-refresh bit changed, so setting
    // vip alone leaves the icon image as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      this.freeBadge.setVisibility(vipVVISIBLEVGONE);
      this.vipText.setVisibility(vipVISIBLEViewGONE);
    }
    if (((dirtyFlags & 0x6L) != 0)) {
      this.premiumBadge.setVisibility(premiumBadgeVisibility);
      // When background is null, iconString stays null and is passed on as is.
      DrawableBindingAdapter.loadImageFromUrl(this.iconImage, iconString);
      this.vipIcon.setVisibility(vipIconVisibility);
      TextViewBindingAdapter.setText(this.nameText, nameString);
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
