/*
 * Abstract data-binding holder for the city_item layout. It exposes four icon views and two text
 * views as final fields and keeps four bound variables (weather, city, a default flag and a
 * located flag) for a concrete subclass to apply. Callers get an instance from the static inflate
 * methods, which inflate R.layout.city_item through ViewDataBinding. They then pass data in
 * through the abstract setters.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Weather;

public abstract class CityItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final TextView cityNameView;

    @NonNull
    public final TextView tempView;

    /**
     * The bound variables sit in protected fields so the subclass's setters can store them and its
     * binding pass can read them. Each is null until its setter runs.
     */
    protected Weather mWeather;

    protected City mCity;

    protected Boolean mIsDefault;

    protected Boolean mIsLocated;

    /**
     * Receives views that the subclass has already located. The iconForth argument is stored as
     * the iconFourth field.
     */
    protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconForth
            , TextView cityNameView, TextView tempView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconForth;
        this.cityNameView = cityNameView;
        this.tempView = tempView;
    }

    public abstract void setWeather(@Nullable Weather weather);

    public abstract void setCity(@Nullable City city);

    public abstract void setDefault(@Nullable Boolean isDefault);

    public abstract void setLocated(@Nullable Boolean isLocated);

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default binding component, so callers do not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates city_item into root, attaching it only when attachToRoot is
        // true, and returns the binding generated for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.city_item, root, attachToRoot, component);
    }
}
