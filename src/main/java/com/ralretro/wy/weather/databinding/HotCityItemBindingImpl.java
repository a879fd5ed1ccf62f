/*
 * Shows a City's name and, only for the location city, a location icon. setCity stores the city
 * and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the bits
 * under the lock, then reads the name and location flag once and writes both views.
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

import com.ralretro.wy.weather.entity.City;

public class HotCityItemBindingImpl extends HotCityItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed; mapBindings fills the three slots with the root at 0, the name
        // at 1 and the icon at 2.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, so a binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView cityName;
    private final ImageView locationIcon;

    public HotCityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCity(City City) {
        this.city = City;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        City city = this.city;
        java.lang.String cityName = null;
        int locationIconVisibility = 0;
        boolean cityIsLocation = false;

        if ((flags & 3) != 0) {

            // A null city leaves the name null and the location flag false, which hides the icon.
            if(city != null) {
                // read city.name
                cityName = city.getName();
                // read city.isLocation()
                cityIsLocation = city.isLocation();
            }
            if((flags & 3) != 0) {
                if(cityIsLocation) {
                    flags |= 8;
                }
                else {
                    flags |= 4;
                }
            }
            // For example, a city whose isLocation() returns true gets a VISIBLE icon and any
            // other gets GONE, so the icon's space collapses.
            locationIconVisibility = cityIsLocation ? View.VISIBLE : View.GONE;
        }
        if ((flags & 3) != 0) {
            // Both views are rewritten on every bound pass, so a reused item never keeps the
            // previous city's name or icon state.
            TextViewBindingAdapter.setText(this.cityName, cityName);
            this.locationIcon.setVisibility(locationIconVisibility);
        }
    }

    private HotCityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityName = (android.widget.TextView) bindings[1];
        this.cityName.setTag(null);
        this.locationIcon = (android.widget.ImageView) bindings[2];
        this.locationIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so the city can only be given through setCity.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The City is not observed, so changes inside it show only after setCity or invalidateAll.
        return false;
    }
}
