package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.diary.MoodBG;

/**
 * Data-binding base for mood_bg_item, one background choice of the custom mood editor. The subclass renders the
 * background set through {@link #setMoodBg}.
 */
public abstract class MoodBgItemBinding extends ViewDataBinding {
    @Nullable
    protected MoodBG mMoodBg;

    protected MoodBgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMoodBg(@Nullable MoodBG moodBg);

    @NonNull
    public static MoodBgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}; the component is
     * only there for the generated-code API.
     */
    @NonNull
    @Deprecated
    public static MoodBgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoodBgItemBinding>inflateInternal(inflater, R.layout.mood_bg_item, root,
                attachToRoot, component);
    }

    public static MoodBgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @Deprecated
    public static MoodBgItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoodBgItemBinding) ViewDataBinding.bind(component, view, R.layout.mood_bg_item);
    }
}
