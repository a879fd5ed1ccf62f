/*
 * Generated binding that copies the title string into a TextView. setTitleText stores the text,
 * sets a dirty bit and requests a rebind. executeBindings applies the text only when the setter's
 * bit or invalidateAll's bit is present. The constructor maps six view slots, passes the typed
 * views up and ends with invalidateAll, so the first pass sets the title, even a null one.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class AlarmDetailActivityBindingImpl extends AlarmDetailActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 2 to 5 come from these ids; slots 0 and 1, the root and the title view, are found
        // through binding tags.
        viewIdMap.put(2131362389, 2);
        viewIdMap.put(2131362037, 3);
        viewIdMap.put(2131362473, 4);
        viewIdMap.put(2131362266, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView titleView;

    private long dirtyFlags = -1;

    public AlarmDetailActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            // Bit 1 marks the title as changed. Bit 2 comes from invalidateAll, and k() checks both
            // with mask 3.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed, leaving only the bit that forces a full
            // rebind.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a title set during the apply
            // marks a new bit and is bound on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.titleText;

        if ((dirtyFlags & 3L) != 0L) {
            // The adapter skips the call when the text is unchanged and shows empty text for null.
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private AlarmDetailActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RecyclerView) bindings[5],
                (Toolbar) bindings[2], (ViewPager2) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        // Binding tags are cleared after mapping, and setRootTag attaches this binding to the root
        // view.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unhandled; the title is set only through setTitleText.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
