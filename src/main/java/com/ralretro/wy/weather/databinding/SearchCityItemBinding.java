package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;

/**
 * Data-binding base for search_city_item, one row of the city search results. The layout has no
 * variables; SearchCityAdapter writes the text of {@link #cityName} itself.
 */
public abstract class SearchCityItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityName;

    protected SearchCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
    }

    @NonNull
    public static SearchCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}; the component is
     * only there for the generated-code API.
     */
    @NonNull
    @Deprecated
    public static SearchCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchCityItemBinding>inflateInternal(inflater,
                R.layout.search_city_item, root, attachToRoot, component);
    }

    public static SearchCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @Deprecated
    public static SearchCityItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchCityItemBinding) ViewDataBinding.bind(component, view,
                R.layout.search_city_item);
    }
}
