/*
 * Abstract data-binding class for the alarm detail screen. It exposes the cover image, the tag
 * list and the pager, and declares setTitleText for the layout's title variable. inflate fetches
 * the default binding component and lets ViewDataBinding.inflateInternal build the generated
 * subclass, with no parent and unattached.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AlarmDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Holds the last title passed to setTitleText; the generated binding copies it to the title
     * TextView on the next rebind.
     */
    protected String titleText;

    protected AlarmDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cover, RecyclerView tagList, Toolbar toolbar, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.tagList = tagList;
        this.pager = pager;
    }

    public abstract void setTitleText(@Nullable String titleText);

    @NonNull
    public static AlarmDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlarmDetailActivityBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558435, null, false, component);
    }
}
