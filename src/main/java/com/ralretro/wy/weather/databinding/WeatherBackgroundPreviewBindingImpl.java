/*
 * Binds a layout's views without moving any data into them. The constructor maps ten views, passes
 * nine to the parent, keeps the root frame and schedules one rebind. executeBindings only clears
 * the dirty flag, so pending state goes from set to clear after the first pass and is set again
 * only by invalidateAll. setVariable and onFieldChange accept nothing, so the binding has no
 * variables and no observed fields.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WeatherBackgroundPreviewBindingImpl extends WeatherBackgroundPreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 9 of the array that mapBindings fills. Slot 0 is not listed; it is
   * found through its binding tag and becomes rootFrame.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362038, 1);
    sViewsWithIds.put(2131362389, 2);
    sViewsWithIds.put(2131362407, 3);
    sViewsWithIds.put(2131362049, 4);
    sViewsWithIds.put(2131361926, 5);
    sViewsWithIds.put(2131362441, 6);
    sViewsWithIds.put(2131362411, 7);
    sViewsWithIds.put(2131362424, 8);
    sViewsWithIds.put(2131362277, 9);
  }
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final FrameLayout rootFrame;

  public WeatherBackgroundPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size: one slot for each entry in sViewsWithIds plus the root frame in slot
    // 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private WeatherBackgroundPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that located slot 0 before setRootTag marks the root with this binding.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // invalidate all dirty flags render bindings now
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings true, and 0x1 is the only bit this class uses.
      // requestRebind then schedules executeBindings rather than running it at once.
      dirtyFlags = 0x1L;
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
    // Clearing is the only effect. After the first pass, hasPendingBindings stays false until
    // invalidateAll runs again.
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no variable is recognized.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent constructor was given zero local fields, so there is nothing to observe and no
    // change is reported.
    return false;
  }
}
