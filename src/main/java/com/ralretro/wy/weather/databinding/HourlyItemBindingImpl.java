/*
 * Fills one hourly item from an Hourly, its position and the item count. The setters set dirty
 * bits (position 1, hourly 2, itemCount 4), and invalidateAll sets 8. executeBindings takes and
 * clears the bits under the lock. It recomputes the end margin under mask 13 (position, count or a
 * full invalidation) and the time, icon and temperature under mask 10 (the hourly or a full
 * invalidation), then writes only those views.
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

import com.ralretro.wy.weather.entity.Hourly;
import com.ralretro.wy.weather.ui.bindingadapter.AttrBindingAdapter;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;
import com.ralretro.wy.weather.utils.WeatherUtils;

import java.util.Date;

public class HourlyItemBindingImpl extends HourlyItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed; the four mapped slots are the root at 0, time at 1, icon at 2
        // and temperature at 3.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, so the first pass runs both sections.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView timeText;
    private final ImageView iconView;
    private final TextView tempText;

    public HourlyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setHourly(Hourly Hourly) {
        this.hourly = Hourly;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setItemCount(Integer ItemCount) {
        this.itemCount = ItemCount;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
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
            // Zeroing under the lock keeps the bits of setters that run during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        Integer position = this.position;
        Hourly hourly = this.hourly;
        Integer itemCount = this.itemCount;
        int marginEnd = 0;
        int hourlyIconRes = 0;
        String hourLabel = null;
        String hourlyTempCelsius = null;

        if ((flags & 13) != 0) {
            // A null position or count unboxes to 0, so with neither set the test is 0 == -1 and
            // no margin is added.
            int positionUnbox = ViewDataBinding.safeUnbox(position);
            int itemCountUnbox = ViewDataBinding.safeUnbox(itemCount);
            // only the last item gets an end margin
            boolean isLastItem = positionUnbox == itemCountUnbox - 1;
            if ((flags & 13) != 0) {
                if (isLastItem) {
                    flags |= 32;
                }
                else {
                    flags |= 16;
                }
            }
            // For example, with 24 items position 23 gets end margin 15 and positions 0 to 22 get
            // 0.
            marginEnd = isLastItem ? 15 : 0;
        }
        if ((flags & 10) != 0) {
            String hourlyIcon = null;
            Date hourlyTime = null;
            int hourlyTemp = 0;
            // A null hourly gives a null icon and time and a temperature of 0, so the text reads
            // "0°".
            if (hourly != null) {
                hourlyIcon = hourly.getIcon();
                hourlyTime = hourly.getTime();
                hourlyTemp = hourly.getTemp();
            }
            hourlyIconRes = WeatherUtils.getWeatherIconResId(hourlyIcon);
            hourLabel = WeatherUtils.getHourLabel(hourlyTime);
            // For example, a temperature of 18 becomes "18°".
            hourlyTempCelsius = String.valueOf(hourlyTemp) + "\u00b0";
        }
        if ((flags & 13) != 0) {
            // The margin is rewritten on every relevant pass, so a reused view that was last in
            // the list gets margin 0 again.
            AttrBindingAdapter.setMarginEndAdapted(this.rootLayout, marginEnd);
        }
        if ((flags & 10) != 0) {
            TextViewBindingAdapter.setText(this.timeText, hourLabel);
            DrawableBindingAdapter.setImageRes(this.iconView, hourlyIconRes);
            TextViewBindingAdapter.setText(this.tempText, hourlyTempCelsius);
        }
    }

    private HourlyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no views; every view lives in this class's own fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.tempText = (android.widget.TextView) bindings[3];
        this.tempText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; values can only be given through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
