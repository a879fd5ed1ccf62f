/*
 * Fills one daily forecast row from a Forecast, a location flag and two outer temperature bounds.
 * Each setter stores its value, sets its own dirty bit (tempMax 1, forecast 2, location 4, tempMin
 * 8) and requests a rebind, while invalidateAll sets bit 16. executeBindings takes and clears the
 * bits under the lock and uses masks to redo only the affected views. Forecast texts and the icon
 * redraw on mask 18, the arrow and night container on 20, and the temperature bar on 27.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.ui.bindingadapter.AttrBindingAdapter;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;
import com.ralretro.wy.weather.utils.WeatherUtils;

import java.util.Date;

public class ForecastItemBindingImpl extends ForecastItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_view, 9);
        sViewsWithIds.put(R.id.night_container, 10);
        sViewsWithIds.put(R.id.text_night_view, 11);
    }

    /**
     * Starts at -1, so every section runs on the first pass and hasPendingBindings is true until
     * then.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout2;
    private final ImageView arrowIcon;
    private final View tempBar;
    private final TextView tempMinView;
    private final FrameLayout nightContainer;

    public ForecastItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTempMax(Integer TempMax) {
        this.tempMax = TempMax;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setForecast(Forecast Forecast) {
        this.forecast = Forecast;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLocation(Boolean Location) {
        this.location = Location;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setTempMin(Integer TempMin) {
        this.tempMin = TempMin;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16;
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
            // Clearing under the lock keeps the bits of setters that run during this pass for the
            // next one.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass sees one consistent set even if a setter
        // runs meanwhile.
        Integer tempMax = this.tempMax;
        Forecast forecast = this.forecast;
        Boolean location = this.location;
        Integer tempMin = this.tempMin;
        int tempMaxUnbox = 0;
        int tempMinUnbox = 0;
        int forecastTempMax = 0;
        int forecastTempMin = 0;
        String tempMaxCelsius = null;
        String tempMinCelsius = null;
        int weatherIconRes = 0;
        String dayLabelText = null;
        String weatherText = null;
        boolean locationBool = false;
        int arrowRotation = 0;
        int nightContainerVisibility = 0;

        // Mask 27 is bits 1, 2, 8 and 16, the inputs of the temperature bar.
        if ((flags & 27) != 0) {
            // safeUnbox turns a null bound into 0, so the bar still gets numbers when tempMax or
            // tempMin was never set.
            tempMaxUnbox = ViewDataBinding.safeUnbox(tempMax);
            tempMinUnbox = ViewDataBinding.safeUnbox(tempMin);
            // The forecast's own temperatures are read whenever the bar must be redrawn, even if
            // only tempMax or tempMin changed, because the bar uses all four values.
            if (forecast != null) {
                forecastTempMax = forecast.getTempMax();
                forecastTempMin = forecast.getTempMin();
            }
            if ((flags & 18) != 0) {
                // For example, a forecast maximum of 23 becomes the text "23°", and with no
                // forecast both texts read "0°".
                tempMaxCelsius = String.valueOf(forecastTempMax) + "\u00b0";
                tempMinCelsius = String.valueOf(forecastTempMin) + "\u00b0";

                String forecastIconDay = null;
                Date forecastDayLabel = null;
                String forecastTextNight = null;
                String forecastTextDay = null;
                if (forecast != null) {
                    forecastIconDay = forecast.getIconDay();
                    forecastDayLabel = forecast.getDayLabel();
                    forecastTextNight = forecast.getTextNight();
                    forecastTextDay = forecast.getTextDay();
                }
                // Day and night descriptions are merged by WeatherUtils.joinIfDifferent, while the
                // icon comes from the day icon code only.
                weatherIconRes = WeatherUtils.getWeatherIconResId(forecastIconDay);
                dayLabelText = WeatherUtils.getDayLabelWithTime(forecastDayLabel);
                weatherText = WeatherUtils.joinIfDifferent(forecastTextDay, forecastTextNight);
            }
        }
        // Mask 20 is the location bit 4 plus the invalidation bit 16.
        if ((flags & 20) != 0) {
            // A null location unboxes to false, which turns the arrow to 180 degrees and hides the
            // night container.
            locationBool = ViewDataBinding.safeUnbox(location);
            if ((flags & 20) != 0) {
                if (locationBool) {
                    flags |= 64;
                    flags |= 256;
                }
                else {
                    flags |= 32;
                    flags |= 128;
                }
            }
            // arrow rotation and night container visibility follow the location flag
            arrowRotation = locationBool ? 0 : 180;
            nightContainerVisibility = locationBool ? View.VISIBLE : View.GONE;
        }

        // Views are written only after all values are computed from the current inputs, so a null
        // forecast still overwrites every field of a reused row rather than leaving earlier data.
        if ((flags & 18) != 0) {
            DrawableBindingAdapter.setImageRes(this.weatherIcon, weatherIconRes);
            TextViewBindingAdapter.setText(this.tempMinView, tempMinCelsius);
            TextViewBindingAdapter.setText(this.textDayView, weatherText);
            TextViewBindingAdapter.setText(this.tempMaxView, tempMaxCelsius);
            TextViewBindingAdapter.setText(this.dateView, dayLabelText);
        }
        if ((flags & 20) != 0) {
            // setRotation exists only from Honeycomb on, so older builds keep the arrow unrotated.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.arrowIcon.setRotation(arrowRotation);
            }
            this.nightContainer.setVisibility(nightContainerVisibility);
        }
        if ((flags & 27) != 0) {
            // Runs under mask 27, so it reacts to the forecast, tempMax, tempMin and a full
            // invalidation, but not to location changes.
            AttrBindingAdapter.setProgressMargin(this.tempBar, forecastTempMax, forecastTempMin, tempMaxUnbox, tempMinUnbox, 58);
        }
    }

    private ForecastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.weatherIcon.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[4];
        this.arrowIcon.setTag(null);
        this.tempBar = (android.view.View) bindings[6];
        this.tempBar.setTag(null);
        this.tempMinView = (android.widget.TextView) bindings[7];
        this.tempMinView.setTag(null);
        this.nightContainer = (android.widget.FrameLayout) bindings[8];
        this.nightContainer.setTag(null);
        this.textDayView.setTag(null);
        this.tempMaxView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Sets bit 16 so the first pass redraws every section.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; the row's values can only be given through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
