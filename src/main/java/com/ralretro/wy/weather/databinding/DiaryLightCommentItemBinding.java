/*
 * Abstract data binding for a comment row. It holds the Comment that the subclass binds, and its
 * static inflate methods create the concrete binding from a layout resource through the data
 * binding library.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.entity.diary.Comment;

public abstract class DiaryLightCommentItemBinding extends ViewDataBinding {
    /**
     * Holds the comment last passed to setComment, which the subclass reads when it binds.
     */
    protected Comment mComment;

    protected DiaryLightCommentItemBinding(@Nullable Object _bindingComponent, @NonNull View root_, int localFieldCount) {
        super(_bindingComponent, root_, localFieldCount);
    }
    public abstract void setComment(@Nullable Comment comment);

    /**
     * Passes the default binding component held by DataBindingUtil, which may be null.
     */
    public static DiaryLightCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiaryLightCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout resource to a
        // DiaryLightCommentItemBinding subclass.
        return (DiaryLightCommentItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558472, root, attachToRoot, bindingComponent);
    }
}
