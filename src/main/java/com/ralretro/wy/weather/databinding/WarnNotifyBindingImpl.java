/*
 * Writes a NotifyVO into the notice layout: its content goes to messageText and its title to the
 * unnamed text at slot 1. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock, then reads the item and sets both
 * texts.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.ui.entity.NotifyVO;

public class WarnNotifyBindingImpl extends WarnNotifyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public WarnNotifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root layout, 1 the title text, 2 the message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WarnNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.messageText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 so the first rebind writes both texts, as null if no item was set yet.
        invalidateAll();
    }

    @Override
    public void setItem(com.ralretro.wy.weather.ui.entity.NotifyVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit; for example 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralretro.wy.weather.ui.entity.NotifyVO item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;

        // Either the item bit or the invalidate bit causes both texts to be rewritten; a null item
        // leaves both as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, itemContent);
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so the item comes through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }
}
