package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.diary.MoodShape;

/**
 * Data-binding base for mood_shape_item, one shape choice of the custom mood editor. The subclass renders the shape
 * set through {@link #setMoodShape}.
 */
public abstract class MoodShapeItemBinding extends ViewDataBinding {
    @Nullable
    protected MoodShape mMoodShape;

    protected MoodShapeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMoodShape(@Nullable MoodShape moodShape);

    @NonNull
    public static MoodShapeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}; the component is
     * only there for the generated-code API.
     */
    @NonNull
    @Deprecated
    public static MoodShapeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoodShapeItemBinding>inflateInternal(inflater, R.layout.mood_shape_item, root,
                attachToRoot, component);
    }

    public static MoodShapeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @Deprecated
    public static MoodShapeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoodShapeItemBinding) ViewDataBinding.bind(component, view, R.layout.mood_shape_item);
    }
}
