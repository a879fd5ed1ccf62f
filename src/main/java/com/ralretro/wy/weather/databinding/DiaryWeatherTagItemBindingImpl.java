/*
 * Loads a WeatherTag's icon into an ImageView. setWeatherTag stores the tag and raises dirty bit
 * 0x1. executeBindings takes and clears the flags under the lock, then passes the icon string to
 * DrawableBindingAdapter.loadImageFromUrl. The constructor ends with invalidateAll, which sets bit
 * 0x2 so a first pass runs even with no tag.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.entity.diary.WeatherTag;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

public class DiaryWeatherTagItemBindingImpl extends DiaryWeatherTagItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    public DiaryWeatherTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the root layout in slot 0 and the icon image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private DiaryWeatherTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that mapBindings used to find the icon view.
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted. Any other id returns false without changing the
        // binding.
        if (30 == variableId) {
            setWeatherTag((WeatherTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeatherTag(@Nullable WeatherTag weatherTag) {
        // Null is accepted. The next pass then passes a null icon to the image adapter.
        this.mWeatherTag = weatherTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No fields are observed, so changing the icon on the same tag object needs another
     * setWeatherTag call.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed as one locked step, so a concurrent setter raises a bit
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String weatherTagIcon = null;
        WeatherTag weatherTag = mWeatherTag;


        long dirtyFlagsOrWeatherTag = dirtyFlags & 0x3L;
        if (dirtyFlagsOrWeatherTag != 0) {

                // A null tag leaves weatherTagIcon null, and the adapter is still called with it.
                if (weatherTag != null) {
                    // read weatherTag.getIcon()
                    weatherTagIcon = weatherTag.getIcon();
                }
        }
        // The icon is loaded whenever bit 0x1 or bit 0x2 was set, even if the icon string has not
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            DrawableBindingAdapter.loadImageFromUrl(this.iconImage, weatherTagIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherTag
        flag 1 (0x2L): null
    flag mapping end*/
}
