/*
 * Fills one share list row from a ShareItemVO, setting the icon from its resource id and the text
 * from its label. setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock before touching any
 * view, so views change only when a bit was set.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;
import com.ralretro.wy.weather.ui.entity.ShareItemVO;

public class ShareItemBindingImpl extends ShareItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor then narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ImageView shareIcon;
    private final TextView shareText;

    public ShareItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: index 0 is the root row, 1 the icon and 2 the text, as the private
        // constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once it has been placed in its slot.
        this.mboundView0.setTag(null);
        this.shareIcon = (android.widget.ImageView) bindings[1];
        this.shareIcon.setTag(null);
        this.shareText = (android.widget.TextView) bindings[2];
        this.shareText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind writes the views even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void setItem(com.ralretro.wy.weather.ui.entity.ShareItemVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records a new item; it is OR-ed in so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
        com.ralretro.wy.weather.ui.entity.ShareItemVO item = mItem;
        java.lang.String iconResItemGetLabel = null;
        int iconResItemGetIconRes = 0;

        // Mask 0x3 covers both the item bit and the invalidate bit. For example, after
        // construction and one setItem the flags are 0x2 | 0x1 = 0x3, so the item is read once.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves icon res 0 and label null, which are still passed to the
                // adapters below.
                if (item != null) {
                    // read item.iconRes
                    iconResItemGetIconRes = item.getIconRes();
                    // read item.label
                    iconResItemGetLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DrawableBindingAdapter.setImageRes(this.shareIcon, iconResItemGetIconRes);
            TextViewBindingAdapter.setText(this.shareText, iconResItemGetLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the item is supplied through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
