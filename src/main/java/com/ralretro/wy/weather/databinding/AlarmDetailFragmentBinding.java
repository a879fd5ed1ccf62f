/*
 * Abstract data-binding class for one alarm's detail view, declaring setAlarm for the layout's
 * alarm variable. inflate takes a parent and an attach flag, resolves the default binding
 * component and passes them to ViewDataBinding.inflateInternal, which creates the generated
 * subclass.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.entity.Alarm;

public abstract class AlarmDetailFragmentBinding extends ViewDataBinding {
    /**
     * Holds the alarm last passed to setAlarm. Null is allowed, and the generated binding then
     * binds null texts.
     */
    protected Alarm alarm;

    protected AlarmDetailFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAlarm(@Nullable Alarm alarm);

    @NonNull
    public static AlarmDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlarmDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558436, root, attachToRoot, component);
    }
}
