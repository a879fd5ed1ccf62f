/*
 * Abstract data-binding holder for the diary detail screen. It exposes the title, praise check
 * box, comment input, images, buttons, comment list, refresh layout and count view as final
 * fields, and keeps the bound Diary for a subclass to apply. The send button is found by id on the
 * root in the constructor. inflate always creates the layout without a parent.
 */
package com.ralretro.wy.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.diary.Diary;

public abstract class DiaryDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CheckBox praiseCheckBox;

    @NonNull
    public final EditText inputView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ShapeableImageView diaryImageView;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView countView;

    /**
     * The comment send button; it carries no binding expression, so it is looked up by id.
     */
    @NonNull
    public final TextView sendButton;

    /**
     * Written by setDiary in the subclass and read during its binding pass. Null until set.
     */
    protected Diary mDiary;

    protected DiaryDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, CheckBox praiseCheckBox, EditText inputView, ImageView firstImage
            , ImageView backButton, ImageView deleteButton, ShapeableImageView diaryImageView
            , LinearLayout bottomBar, RecyclerView commentList, SmartRefreshLayout refreshLayout
            , Toolbar toolBar, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.praiseCheckBox = praiseCheckBox;
        this.inputView = inputView;
        this.firstImage = firstImage;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.diaryImageView = diaryImageView;
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
        this.countView = countView;
        this.sendButton = _root.findViewById(R.id.send_button);
    }

    public abstract void setDiary(@Nullable Diary diary);

    @NonNull
    public static DiaryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiaryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the result is a detached tree, and its
        // root's layout params are not resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.diary_detail_activity, null, false,
                component);
    }
}
