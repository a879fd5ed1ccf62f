/*
 * Binds one Diary to the day, time, content, tag and picture views of a diary list row. setDiary
 * stores the diary and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings later takes and clears those bits under the object lock. When either bit is set,
 * it rewrites every view from the current mDiary.
 */
package com.ralretro.wy.weather.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.BR;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Six slots, all bound: 0 root, 1 day of month, 2 time of day, 3 content, 4 tags, 5 picture
 * (hidden when the diary has none). Dirty bits: 0x1 diary, 0x2 everything.
 */
public class MyDiaryItemBindingImpl extends MyDiaryItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView dayText;

    @NonNull
    private final TextView timeText;

    @NonNull
    private final TextView contentText;

    @NonNull
    private final TextView tagsText;

    @NonNull
    private final ImageView diaryImage;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MyDiaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots are mapped, one for each view field assigned in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private MyDiaryItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to place the view in its slot.
        this.mboundView0.setTag(null);
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.tagsText = (TextView) bindings[4];
        this.tagsText.setTag(null);
        this.diaryImage = (ImageView) bindings[5];
        this.diaryImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written from a null diary even before
        // setDiary is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false, so the caller can tell that this layout has no such
        // variable.
        if (BR.diary == variableId) {
            setDiary((Diary) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDiary(@Nullable Diary diary) {
        this.mDiary = diary;
        synchronized (this) {
            // The flag is set under the lock because executeBindings may be reading and clearing
            // it at the same time on another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.diary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before binding means a setDiary during this pass sets its bit
            // again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // 0x3 covers both the diary bit and the invalidate-all bit; with neither set, the views
        // are left untouched.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        Diary diary = mDiary;
        String day = null;
        String time = null;
        String content = null;
        String tags = null;
        String image = null;
        if (diary != null) {
            // timeCreate is read as epoch milliseconds and formatted in the default locale and
            // time zone. A diary created at 9:07 pm on the 5th gives day "05" and time "21:07".
            Date created = new Date(diary.getTimeCreate());
            day = new SimpleDateFormat("dd", Locale.getDefault()).format(created);
            time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(created);
            content = diary.getDiaryContent();
            tags = diary.getTagsName();
            image = diary.getDiaryImg();
        }
        TextViewBindingAdapter.setText(this.dayText, day);
        TextViewBindingAdapter.setText(this.timeText, time);
        TextViewBindingAdapter.setText(this.contentText, content);
        TextViewBindingAdapter.setText(this.tagsText, tags);
        // A null or empty URL hides the picture with GONE and starts no load, so the row collapses
        // instead of keeping blank space. A recycled row that showed a picture is hidden again for
        // a diary without one.
        boolean hasImage = !TextUtils.isEmpty(image);
        this.diaryImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            DrawableBindingAdapter.loadImageFromUrl(this.diaryImage, image);
        }
    }
}
