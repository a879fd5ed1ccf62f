/*
 * Binds one city list row from a Weather, a City and two Boolean flags. Each setter stores its
 * value, ORs its bit into mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears the flags under the lock and refreshes only the view groups whose bits are set. The 0x10
 * bit is in every mask there, so it makes every group refresh. Several setter calls made before
 * the next frame therefore collapse into one pass over the views, which come from the superclass
 * fields filled in by the private constructor.
 */
package com.ralretro.wy.weather.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.BR;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.utils.WeatherUtils;

/**
 * Binds one city_item row. All seven slots are bound views: 0 root, 1 check box icon
 * (iconThird), 2 city name, 3 weather icon (iconFirst), 4 temperature, 5 note icon (iconSecond),
 * 6 delete icon (iconFourth).
 *
 * <p>Dirty bits: 0x1 weather, 0x2 city, 0x4 default (edit mode), 0x8 located (checked),
 * 0x10 everything.
 */
public class CityItemBindingImpl extends CityItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to the single 0x10
     * bit, which every mask in executeBindings includes, so the first pass still fills all views.
     */
    private long mDirtyFlags = -1L;

    public CityItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots, no included layouts and no id-only views: every view is located through its
        // binding tag in the layout, and the array indices then feed the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private CityItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // These casts must follow the superclass constructor's parameter order; a swapped index
        // would attach, for example, the delete icon to iconFirst.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already read the layout's binding tags, so they are cleared from the
        // mapped views.
        this.mboundView0.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.cityNameView.setTag(null);
        this.tempView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the variables until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare, such as BR.user, so a generic
        // caller can tell the variable was ignored; a known id with a value of the wrong type
        // fails at the cast instead.
        boolean variableSet = true;
        if (BR.weather == variableId) {
            setWeather((Weather) variable);
        } else if (BR.city == variableId) {
            setCity((City) variable);
        } else if (BR.isDefault == variableId) {
            setDefault((Boolean) variable);
        } else if (BR.isLocated == variableId) {
            setLocated((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWeather(@Nullable Weather weather) {
        this.mWeather = weather;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weather);
        super.requestRebind();
    }

    @Override
    public void setCity(@Nullable City city) {
        this.mCity = city;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }

    @Override
    public void setDefault(@Nullable Boolean isDefault) {
        this.mIsDefault = isDefault;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDefault);
        super.requestRebind();
    }

    @Override
    public void setLocated(@Nullable Boolean isLocated) {
        this.mIsLocated = isLocated;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLocated);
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
            // Reading and clearing in one synchronized block means a setter that runs during this
            // pass sets a bit that survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Weather weather = mWeather;
        City city = mCity;

        // Runs for the weather bit or the full-rebind bit only. For example, a weather with temp
        // "21" shows "21°" and the icon that WeatherUtils maps from its icon code, while setting
        // just the city leaves these views untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            // No weather yet: a dash instead of a temperature and no icon.
            String tempText = weather != null ? weather.getTemp() + "\u00b0" : "--";
            int iconRes = weather != null ? WeatherUtils.getWeatherIconResId(weather.getIcon()) : 0;
            TextViewBindingAdapter.setText(this.tempView, tempText);
            this.iconFirst.setImageResource(iconRes);
        }
        // For example, a city named Paris with the note "home" shows "Paris · home"; an empty or
        // null note shows just "Paris", and a null city clears the text.
        if ((dirtyFlags & 0x12L) != 0) {
            // "Name · note" when the city has a note.
            String name = null;
            if (city != null) {
                name = city.getName();
                if (!TextUtils.isEmpty(city.getNote())) {
                    name = name + " \u00b7 " + city.getNote();
                }
            }
            TextViewBindingAdapter.setText(this.cityNameView, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Edit mode shows the check box, note and delete icons instead of the weather.
            boolean editing = ViewDataBinding.safeUnbox(mIsDefault);
            int editVisibility = editing ? View.VISIBLE : View.GONE;
            int weatherVisibility = editing ? View.GONE : View.VISIBLE;
            this.iconThird.setVisibility(editVisibility);
            this.iconSecond.setVisibility(editVisibility);
            this.iconFourth.setVisibility(editVisibility);
            this.iconFirst.setVisibility(weatherVisibility);
            this.tempView.setVisibility(weatherVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Unset or false shows the unchecked box; the image only matters while edit mode makes
            // iconThird visible.
            boolean checked = ViewDataBinding.safeUnbox(mIsLocated);
            this.iconThird.setImageResource(checked
                    ? android.R.drawable.checkbox_on_background
                    : android.R.drawable.checkbox_off_background);
        }
    }
}
