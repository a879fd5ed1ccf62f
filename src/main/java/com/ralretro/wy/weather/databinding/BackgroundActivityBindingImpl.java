/*
 * Builds the concrete binding for the background activity. The public constructor runs mapBindings
 * once to collect the root and the twelve id-mapped views into a thirteen-slot array. The private
 * constructor then casts each slot into the matching field of BackgroundActivityBinding. The
 * layout binds no variables, so the dirty-flag methods only track whether the initial pass has
 * run.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralretro.wy.sticker.StickerView;

public class BackgroundActivityBindingImpl extends BackgroundActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
    // why the twelve ids fill slots 1 through 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362347, 1);
    sViewsWithIds.put(2131362179, 2);
    sViewsWithIds.put(2131362349, 3);
    sViewsWithIds.put(2131362037, 4);
    sViewsWithIds.put(2131362099, 5);
    sViewsWithIds.put(2131362100, 6);
    sViewsWithIds.put(2131362087, 7);
    sViewsWithIds.put(2131362101, 8);
    sViewsWithIds.put(2131362091, 9);
    sViewsWithIds.put(2131362438, 10);
    sViewsWithIds.put(2131362432, 11);
    sViewsWithIds.put(2131362436, 12);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public BackgroundActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 13 must equal the root slot plus the twelve mapped ids; a smaller count would
    // leave slots out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BackgroundActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the slot numbers above; for example, slot 4 is the ImageView passed as
    // backButton. A mismatch throws ClassCastException on inflation.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[9],
        (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[8],
        (ViewPager2) bindings[2], (StickerView) bindings[1], (TabLayout) bindings[3], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10]);
    // Clearing the root's tag and then calling setRootTag ties this binding to root.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first binding pass runs.
    invalidateAll();
  }

  private long dirtyFlags = -1L;

  public void invalidateAll() {
    synchronized(this) {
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
    // With no variables to apply, a pass only clears the flags so hasPendingBindings turns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, since this layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
