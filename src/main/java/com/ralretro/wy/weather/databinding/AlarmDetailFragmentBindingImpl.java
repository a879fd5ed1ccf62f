/*
 * Generated binding that shows one Alarm in five views under a scroll container. setAlarm stores
 * the alarm, sets a dirty bit and requests a rebind. executeBindings then reads the alarm's text
 * fields, asks WeatherUtils for two drawable ids based on its type and level, and sets the two
 * icons and the two texts. Every view is found through binding tags, so no id map is needed. The
 * constructor ends with invalidateAll, so the first pass binds even a null alarm.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.entity.Alarm;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;
import com.ralretro.wy.weather.utils.WeatherUtils;

public class AlarmDetailFragmentBindingImpl extends AlarmDetailFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final ScrollView rootScroll;

    @NonNull
    private final ImageView alarmIcon;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final ImageView levelIcon;

    @NonNull
    private final TextView contentText;

    private long dirtyFlags = -1;

    public AlarmDetailFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public void setAlarm(@Nullable Alarm alarm) {
        this.alarm = alarm;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten, not ORed, so only the full-rebind bit remains.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps an alarm set during the apply from
            // being lost; it raises a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Alarm alarm = this.alarm;

        String titleStr = null;
        String alarmType = null;
        String alarmLevel = null;
        int i = 0;
        int imgResId = 0;
        int alarmWeatherRes = 0;
        String alarmTitle = null;
        long dataBindingTrickDirtyTempFlags = dirtyFlags & 3L;
        if (dataBindingTrickDirtyTempFlags != 0L) {

            // With a null alarm every string stays null, and both WeatherUtils lookups receive a
            // null type and level.
            if (alarm != null) {
                titleStr = alarm.getText();
                alarmType = alarm.getTypeName();
                alarmLevel = alarm.getLevel();
                alarmTitle = alarm.getTitle();
            }
            alarmWeatherRes = WeatherUtils.getAlarmWeatherResId(alarmType);
            int alarmIconRes = WeatherUtils.getAlarmResId(alarmType, alarmLevel);
            // This is true only for a positive id. For example, an id of 0 leaves levelIcon GONE,
            // and any positive id makes it VISIBLE.
            final boolean iconJavaLangIntegerZero = alarmWeatherRes > 0;
            if (dataBindingTrickDirtyTempFlags != 0L) {
                if (iconJavaLangIntegerZero) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // The level icon is only shown when a drawable exists for the alarm type
            i = iconJavaLangIntegerZero ? View.VISIBLE : View.GONE;
            imgResId = alarmIconRes;
        }
        // All five views are refreshed together: titleText gets the alarm's title, contentText its
        // text, and levelIcon still receives setImageRes even while hidden.
        if ((dirtyFlags & 3L) != 0L) {
            DrawableBindingAdapter.setImageRes(this.alarmIcon, imgResId);
            TextViewBindingAdapter.setText(this.titleText, alarmTitle);
            this.levelIcon.setVisibility(i);
            DrawableBindingAdapter.setImageRes(this.levelIcon, alarmWeatherRes);
            TextViewBindingAdapter.setText(this.contentText, titleStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private AlarmDetailFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Zero local fields are tracked, so only setAlarm and invalidateAll schedule rebinds.
        super(bindingComponent, root, 0);

        this.rootScroll = (ScrollView) bindings[0];
        // Each view's binding tag is cleared once it is mapped, and setRootTag below links this
        // binding to the root.
        this.rootScroll.setTag(null);
        this.alarmIcon = (ImageView) bindings[1];
        this.alarmIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.levelIcon = (ImageView) bindings[3];
        this.levelIcon.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unhandled; the alarm is set only through setAlarm.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
