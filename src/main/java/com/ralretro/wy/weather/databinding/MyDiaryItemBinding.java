package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.diary.Diary;

/**
 * Data-binding base for my_diary_item, one diary in the "my diaries" list. The subclass renders the diary set through
 * {@link #setDiary}.
 */
public abstract class MyDiaryItemBinding extends ViewDataBinding {
    @Nullable
    protected Diary mDiary;

    protected MyDiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDiary(@Nullable Diary diary);

    @NonNull
    public static MyDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}; the component is
     * only there for the generated-code API.
     */
    @NonNull
    @Deprecated
    public static MyDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyDiaryItemBinding>inflateInternal(inflater, R.layout.my_diary_item, root,
                attachToRoot, component);
    }

    public static MyDiaryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @Deprecated
    public static MyDiaryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyDiaryItemBinding) ViewDataBinding.bind(component, view, R.layout.my_diary_item);
    }
}
