/*
 * Concrete binding for the diary detail screen. It maps 18 layout slots to views and records
 * changes in a dirty-flag word. Each binding pass copies the diary's praise state, author avatar
 * and name, image, creation time, tags, content and a formatted praise and comment count into the
 * views. setDiary and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the flags under the lock, reads every value first, then pushes them all through binding
 * adapters.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.diary.Author;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.ui.bindingadapter.AttrBindingAdapter;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

public class DiaryDetailActivityBindingImpl extends DiaryDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // Slots 0 to 8 are views tagged for binding. The nine ids here fill slots 9 to 17 in the
        // order listed.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.toolbar, 9);
        viewIdsMap.put(R.id.back_button, 10);
        viewIdsMap.put(R.id.delete_button, 11);
        viewIdsMap.put(R.id.count_view, 12);
        viewIdsMap.put(R.id.refresh_layout, 13);
        viewIdsMap.put(R.id.comment_list, 14);
        viewIdsMap.put(R.id.bottom_bar, 15);
        viewIdsMap.put(R.id.input_view, 16);
        viewIdsMap.put(R.id.third_image, 17);
    }

    @Nullable
    private final FrameLayout rootLayout;

    @Nullable
    private final TextView authorNameView;

    @Nullable
    private final TextView createTimeView;

    @Nullable
    private final TextView tagsView;

    @Nullable
    private final TextView contentView;

    @Nullable
    private final TextView praiseCountView;

    /**
     * Bit 1 marks a new diary and bit 2 a full refresh. Starting at -1 sets every bit, so the
     * first pass binds.
     */
    private long dirtyFlags = -1L;

    public DiaryDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 18 slots: 9 tagged slots plus 9 id-mapped slots.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdsMap));
    }

    private DiaryDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 9–17 are resolved through viewIdsMap. For example, titleView is the view with id
        // third_image, and backButton and deleteButton are back_button and delete_button.
        super(bindingComponent, root, 0, (TextView) bindings[17]
                , (CheckBox) bindings[8], (EditText) bindings[16], (ImageView) bindings[1]
                , (ImageView) bindings[10], (ImageView) bindings[11]
                , (ShapeableImageView) bindings[4], (LinearLayout) bindings[15]
                , (RecyclerView) bindings[14], (SmartRefreshLayout) bindings[13]
                , (Toolbar) bindings[9], (TextView) bindings[12]);
        // The views bound by expressions, in slots 0 to 8, have the tag that mapBindings used
        // cleared.
        this.praiseCheckBox.setTag(null);
        this.firstImage.setTag(null);
        this.diaryImageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorNameView = (TextView) bindings[2];
        this.authorNameView.setTag(null);
        this.createTimeView = (TextView) bindings[3];
        this.createTimeView.setTag(null);
        this.tagsView = (TextView) bindings[5];
        this.tagsView.setTag(null);
        this.contentView = (TextView) bindings[6];
        this.contentView.setTag(null);
        this.praiseCountView = (TextView) bindings[7];
        this.praiseCountView.setTag(null);
        setRootTag(root);
        // Marks a full refresh now that every field is assigned.
        invalidateAll();
    }

    @Override
    public void setDiary(@Nullable Diary diary) {
        this.mDiary = diary;
        synchronized (this) {
            // OR keeps a pending full refresh. The lock pairs with the read-and-clear in
            // executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which still passes the mask of 3, since 2 & 3 = 2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset happen together, so a setDiary during this pass sets a new bit and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Diary diary = this.mDiary;

        // These defaults are what the views receive when diary is null: false, 0 and null.
        boolean isPraised = false;
        long timeCreate = 0L;
        int commentCount = 0;
        String praiseText = null;
        int praiseCount = 0;
        String tagNames = null;
        String diaryContent = null;
        String diaryImage = null;
        Author author = null;
        String authorName = null;
        String authorAvatar = null;
        // Either bit passes: after only setDiary the flags give 1 & 3 = 1, and after invalidateAll
        // they give 2 & 3 = 2.
        if ((dirtyFlags & 3L) != 0L) {

            if (diary != null) {

                // read diary.hasPraised
                isPraised = diary.isHasPraised();
                // read diary.timeCreate
                timeCreate = diary.getTimeCreate();
                // read diary.countComment
                commentCount = diary.getCountComment();
                // read diary.diaryImg
                diaryImage = diary.getDiaryImg();
                // read diary.author
                author = diary.getAuthor();
                // read diary.countPraise
                praiseCount = diary.getCountPraise();
                // read diary.tagsName
                tagNames = diary.getTagsName();
                // read diary.diaryContent
                diaryContent = diary.getDiaryContent();
            }

            // Checked on its own so that a null author, whether from a null diary or from
            // getAuthor, leaves the avatar and name null.
            if (author != null) {

                // read Author.avatar
                authorAvatar = author.getAvatar();
                // read Author.name
                authorName = author.getName();
            }

            // Runs even when diary is null, so the two counts then format as 0 and 0. The format
            // string comes from praiseCountView's resources and takes praiseCount first, then
            // commentCount.
            praiseText = String.format(praiseCountView.getResources().getString(2131820670)
                    , praiseCount, commentCount);
        }

        // All eight views are written on every pass that clears the mask. There is no per-field
        // change check.
        if ((dirtyFlags & 3L) != 0L) {

            // The check box shows hasPraised, which is false when there is no diary.
            CompoundButtonBindingAdapter.setChecked(this.praiseCheckBox, isPraised);
            DrawableBindingAdapter.loadCircleImage(this.firstImage, authorAvatar);
            DrawableBindingAdapter.loadImageFromUrl(this.diaryImageView, diaryImage);
            TextViewBindingAdapter.setText(this.authorNameView, authorName);
            AttrBindingAdapter.setDateTime(this.createTimeView, timeCreate);
            TextViewBindingAdapter.setText(this.tagsView, tagNames);
            TextViewBindingAdapter.setText(this.contentView, diaryContent);
            TextViewBindingAdapter.setText(this.praiseCountView, praiseText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so the diary can be set only through setDiary.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the local field count is 0), so this never requests a
        // rebind.
        return false;
    }
}
