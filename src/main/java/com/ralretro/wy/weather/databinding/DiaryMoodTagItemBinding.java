/*
 * Abstract data binding for a mood tag row. It exposes the tag's TextView, holds the MoodTag that
 * setMoodTag stores, and its static inflate methods create the concrete binding from a layout
 * resource through the data binding library.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.entity.diary.MoodTag;

public abstract class DiaryMoodTagItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagText;
    /**
     * Set by the subclass's setMoodTag and read when the name is bound.
     */
    protected MoodTag mMoodTag;

    protected DiaryMoodTagItemBinding(@Nullable Object _bindingComponent, @NonNull View root_, int localFieldCount
        , @NonNull TextView tagText
    ) {
        super(_bindingComponent, root_, localFieldCount);
        this.tagText = tagText;
    }
    public abstract void setMoodTag(@Nullable MoodTag moodTag);

    /**
     * Delegates to the four-argument inflate with the default component from DataBindingUtil.
     */
    public static DiaryMoodTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiaryMoodTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout resource to a
        // DiaryMoodTagItemBinding subclass.
        return (DiaryMoodTagItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558473, root, attachToRoot, bindingComponent);
    }
}
