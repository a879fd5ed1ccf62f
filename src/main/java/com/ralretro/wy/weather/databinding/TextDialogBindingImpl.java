/*
 * Fills the text dialog from a TextDialogVO: title, content, negative and positive texts, hiding
 * the content and negative texts when their strings are empty. Setting the item or invalidating
 * marks bits in mDirtyFlags and requests a rebind. executeBindings then copies and clears the
 * flags under the lock, reads the item once, and writes every text view. The icon is exposed to
 * callers but never written here.
 */
package com.ralretro.wy.weather.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.ui.entity.TextDialogVO;

public class TextDialogBindingImpl extends TextDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the id of the one view without a binding tag to slot 5, so mapBindings places the
        // icon there for the constructor to pick up.
        sViewsWithIds.put(2131362040, 5);
    }
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TextDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root frame, 1 to 4 are the tagged texts and 5 is the icon found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the tagged views; the icon is not in this list.
        this.contentText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeText.setTag(null);
        this.positiveText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(TextDialogVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        TextDialogVO item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemPositiveText = null;
        java.lang.String itemNegativeText = null;
        java.lang.String itemContent = null;
        int contentVisibility = 0;
        int negativeVisibility = 0;

        // Either the item bit 0x1 or the invalidate bit 0x2 triggers a full read; there is no
        // finer tracking of which text changed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemPositiveText = item.getPositiveText();
                    itemNegativeText = item.getNegativeText();
                    itemContent = item.getContent();
                }
                // TextUtils.isEmpty is true for null as well as for an empty string, so a null
                // item hides both optional texts.
                boolean negativeEmpty = TextUtils.isEmpty(itemNegativeText);
                boolean contentEmpty = TextUtils.isEmpty(itemContent);
                if((dirtyFlags & 0x3L) != 0) {
                    if(negativeEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(contentEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // hide the empty texts
                negativeVisibility = ((negativeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // For example, content "" gives GONE, so the view takes no space, while content
                // "Hi" gives VISIBLE. Title and positive text never change visibility.
                contentVisibility = ((contentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each text is written before its visibility, and hidden views still receive their empty
        // or null text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, itemContent);
            this.contentText.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.negativeText, itemNegativeText);
            this.negativeText.setVisibility(negativeVisibility);
            TextViewBindingAdapter.setText(this.positiveText, itemPositiveText);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so the dialog item is supplied through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the field count given to the base is 0, so this
        // never asks for a rebind.
        return false;
    }
}
