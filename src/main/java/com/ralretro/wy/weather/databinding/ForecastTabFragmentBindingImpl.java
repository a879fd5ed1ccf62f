/*
 * Binds the forecast tab header. The only variable is a City, whose name goes into the title view;
 * the toolbar and the city list are exposed to the fragment by id and are never bound. setCity
 * marks bit 0x1 and requests a rebind, and executeBindings then clears the flags under the lock
 * and writes the title when either bit is set.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.BR;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.City;

/**
 * Four slots: 0 root, 1 title (bound to the city's name); 2 toolbar and 3 city list by id.
 * Dirty bits: 0x1 city, 0x2 everything.
 */
public class ForecastTabFragmentBindingImpl extends ForecastTabFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without bound expressions are found by these ids and placed at the given slot
        // indices, which the private constructor casts to Toolbar and RecyclerView.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.city_list, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ForecastTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots in total: the root and the title come from layout tags, and the two views
        // above come from their ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ForecastTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[2]
                , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. The mask 0x3 in executeBindings includes it, so the
            // first pass runs even before any city is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the city unchanged.
        if (BR.city == variableId) {
            setCity((City) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCity(@Nullable City city) {
        this.city = city;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        City city = this.city;
        // Because of the null check, setting the city back to null keeps the name that was last
        // written rather than clearing it.
        if ((dirtyFlags & 0x3L) != 0 && city != null) {
            // Without a city the title keeps the layout's text.
            TextViewBindingAdapter.setText(this.titleView, city.getName());
        }
    }
}
