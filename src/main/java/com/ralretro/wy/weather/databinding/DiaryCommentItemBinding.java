/*
 * Abstract data-binding holder for diary_comment_item rows. It exposes two text views and keeps
 * the bound Comment, which a subclass applies to the row in its binding pass.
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

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.diary.Comment;

public abstract class DiaryCommentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    /**
     * Written by setComment in the subclass and read when bindings execute. Null until set.
     */
    protected Comment mComment;

    protected DiaryCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public abstract void setComment(@Nullable Comment comment);

    @NonNull
    public static DiaryCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default binding component, so callers pass none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiaryCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates diary_comment_item into root, attaching it only if
        // attachToRoot, and returns the generated binding typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.diary_comment_item, root, attachToRoot,
                component);
    }
}
