/*
 * Generated binding for the add-city layout that turns the nullable empty flag into the visibility
 * of two views. setEmpty stores the value, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the flags under the object's lock and applies the visibilities. The
 * constructor maps the view tree into eight slots, hands the typed views to the base class and
 * ends with invalidateAll, so the first pass always runs.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class AddCityActivityBindingImpl extends AddCityActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 3 to 7 are filled from these ids; slots 0 to 2 are found through the views' binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131361984, 3);
        viewIdMap.put(2131362431, 4);
        viewIdMap.put(2131362268, 5);
        viewIdMap.put(2131362430, 6);
        viewIdMap.put(2131362097, 7);
    }

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final LinearLayout emptyContainer;

    /**
     * Every bit starts set, and the constructor then resets the flags through invalidateAll.
     */
    private long dirtyFlags = -1;

    public AddCityActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are eight slots: the root, the two views with bound expressions and the five ids
        // in viewIdMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.empty = empty;
        synchronized (this) {
            // Bit 1 marks empty as changed and bit 2 is set by invalidateAll. k() acts when either
            // bit is set, using mask 3.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing them, so stale bits are dropped and bit 2
            // alone makes executeBindings apply everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A setEmpty that arrives
            // while bindings are applied sets a fresh bit and causes another pass, so the change
            // is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean empty = this.empty;
        int empty1 = 0;
        int empty2 = 0;
        long dataBindingTrickDirtyTempFlags = dirtyFlags & 3L;
        if (dataBindingTrickDirtyTempFlags != 0L) {

            // A null empty unboxes to false. For example, empty null or false gives emptyContainer
            // VISIBLE and resultList GONE, and empty true gives emptyContainer GONE and resultList
            // VISIBLE.
            final boolean emptyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(empty);
            if (dataBindingTrickDirtyTempFlags != 0L) {
                if (emptyJavaLangBooleanFalse) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            // The container and the result list are shown alternately
            empty1 = emptyJavaLangBooleanFalse ? View.GONE : View.VISIBLE;
            empty2 = emptyJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
        }
        // Views are touched only when bit 1 or bit 2 was set, so a rebind with no change leaves
        // visibility alone.
        if ((dirtyFlags & 3L) != 0L) {
            this.emptyContainer.setVisibility(empty1);
            this.resultList.setVisibility(empty2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after each
            // setEmpty or invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    private AddCityActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[3], (LinearLayout) bindings[7],
                (RecyclerView) bindings[5], (RecyclerView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[4]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Binding tags are cleared once the views are mapped. setRootTag then stores this binding
        // on the root view so it can be found from the view.
        this.rootLayout.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[1];
        this.emptyContainer.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unhandled; empty is set only through setEmpty.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is tracked, so a field change never schedules a
        // rebind.
        return false;
    }
}
