/*
 * Abstract data-binding class for the add-city screen. It holds typed references to the search
 * field, the two lists and the two buttons, and declares setEmpty for the layout's empty variable.
 * inflate resolves the default binding component and passes it to ViewDataBinding.inflateInternal,
 * which creates the generated subclass.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddCityActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * Holds the last value passed to setEmpty. It may be null, which the generated binding unboxes
     * as false.
     */
    protected Boolean empty;

    protected AddCityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchEdit, LinearLayout emptyLayout, RecyclerView cityList,
            RecyclerView resultList, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.emptyLayout = emptyLayout;
        this.cityList = cityList;
        this.resultList = resultList;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setEmpty(@Nullable Boolean empty);

    @NonNull
    public static AddCityActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @Deprecated
    @NonNull
    public static AddCityActivityBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558433, null, false, component);
    }
}
