/*
 * Abstract data-binding holder for diary_item rows. It exposes a check box, cover and avatar
 * images, a tag list, and title and content texts as final fields. It keeps the bound Diary for a
 * subclass to apply during its binding pass. inflate creates the layout through ViewDataBinding
 * with either the default or a supplied binding component.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.diary.Diary;

public abstract class DiaryItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    /**
     * Written by setDiary in the subclass and read when bindings execute. Null until set.
     */
    protected Diary mDiary;

    protected DiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox, ImageView coverImage, ShapeableImageView avatarImage
            , RecyclerView tagList, TextView titleView, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.tagList = tagList;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public abstract void setDiary(@Nullable Diary diary);

    @NonNull
    public static DiaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates diary_item into root, attaching it only if attachToRoot, and
        // returns the generated binding typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.diary_item, root, attachToRoot, component);
    }
}
