/*
 * Abstract data binding for a weather tag row. It exposes the icon ImageView, holds the WeatherTag
 * that setWeatherTag stores, and its static inflate methods create the concrete binding from a
 * layout resource through the data binding library.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.entity.diary.WeatherTag;

public abstract class DiaryWeatherTagItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    /**
     * Set by the subclass's setWeatherTag and read when the icon is loaded.
     */
    protected WeatherTag mWeatherTag;

    protected DiaryWeatherTagItemBinding(@Nullable Object _bindingComponent, @NonNull View root_, int localFieldCount
        , @NonNull ImageView iconImage
    ) {
        super(_bindingComponent, root_, localFieldCount);
        this.iconImage = iconImage;
    }
    public abstract void setWeatherTag(@Nullable WeatherTag weatherTag);

    /**
     * Delegates to the four-argument inflate with the default component held by DataBindingUtil.
     */
    public static DiaryWeatherTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiaryWeatherTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout resource to a
        // DiaryWeatherTagItemBinding subclass.
        return (DiaryWeatherTagItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558477, root, attachToRoot, bindingComponent);
    }
}
