/*
 * Binds a MessageBG to one list row: its icon is loaded from a URL into one image, a second image
 * is shown or hidden by isVip, and its name is set as text. setMessageBg and invalidateAll set
 * dirty flags under the object's lock and request a rebind. executeBindings later snapshots and
 * clears those flags, reads the MessageBG once, and writes all three views when the value changed
 * or a full rebind is pending.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.entity.diary.MessageBG;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

public class MessageBgItemBindingImpl extends MessageBgItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Registers a view found only by its id into slot 4 of the mapped array, and the constructor
    // passes that slot as priceText; slots 0 to 3 hold the views whose tags the constructor
    // clears.
    sViewsWithIds.put(2131362405, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView3;

  // 0x1: messageBg changed, 0x4: full rebind requested, 0x8/0x10: isVip false/true;
  // starts with every flag set
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MessageBgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps five slots: the root layout, the icon image, name, the isVip image and the id-only
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MessageBgItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Starts the first pass with the full-rebind flag, replacing the all-ones initial value.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public void setMessageBg(@Nullable MessageBG messageBg) {
    this.mMessageBg = messageBg;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so a setter that runs during this pass marks
    // the binding dirty again instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String messageBgName = null;
    String messageBgIcon = null;
    boolean messageBgIsVip = false;
    int messageBgIsVipViewVISIBLEViewGONE = 0;
    MessageBG messageBg = mMessageBg;

    // Mask 0x5 covers a new messageBg or a full rebind. With a null messageBg, name and icon stay
    // null and isVip stays false, so the isVip image is set to View.GONE; a MessageBG whose isVip
    // is true gives View.VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {
        if (messageBg != null) {
            // read messageBg.name
            messageBgName = messageBg.getName();
            // read messageBg.icon
            messageBgIcon = messageBg.getIcon();
            // read messageBg.isVip
            messageBgIsVip = messageBg.isVip();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(messageBgIsVip) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read messageBg.isVip() ? View.VISIBLE : View.GONE
        messageBgIsVipViewVISIBLEViewGONE = ((messageBgIsVip) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The icon URL goes to DrawableBindingAdapter.loadImageFromUrl even when it is null, so
        // that adapter decides how a null URL is shown.
        DrawableBindingAdapter.loadImageFromUrl(this.mboundView1, messageBgIcon);
        this.mboundView3.setVisibility(messageBgIsVipViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.name, messageBgName);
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
