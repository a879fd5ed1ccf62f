/*
 * Binds one Diary onto a list row. The constructor collects the row's views. setDiary stores the
 * diary and raises dirty bit 0x1. executeBindings later reads the diary and its author and writes
 * text, images, visibility and the checkbox state into the views. mDirtyFlags is the shared state:
 * setDiary and invalidateAll set bits under the object lock, hasPendingBindings reports them, and
 * executeBindings takes and clears them in one step before it writes any view.
 */
package com.ralretro.wy.weather.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.wy.weather.entity.diary.Author;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.ui.bindingadapter.AttrBindingAdapter;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

public class DiaryItemBindingImpl extends DiaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * These views carry an id but no binding expression. Each id maps to its slot in the 13-entry
     * bindings array, slots 10 to 12, so mapBindings can still place them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362410, 10);
        sViewsWithIds.put(2131362041, 11);
        sViewsWithIds.put(2131362264, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView avatarImage2;
    @NonNull
    private final ImageView vipBadge;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView tagsText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView praiseText;

    /**
     * mapBindings fills a 13-slot array with the row's views, and the private constructor then
     * casts them by slot.
     */
    public DiaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private DiaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slots go to the abstract parent, which exposes them as public fields. The slot
        // order must match the layout's mapping or the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (ImageView) bindings[11]
            , (ShapeableImageView) bindings[5]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // Clearing the tags on bound views removes the markers mapBindings read to find them.
        this.checkBox.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage2 = (ImageView) bindings[1];
        this.avatarImage2.setTag(null);
        this.vipBadge = (ImageView) bindings[3];
        this.vipBadge.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.tagsText = (TextView) bindings[6];
        this.tagsText.setTag(null);
        this.contentText = (TextView) bindings[7];
        this.contentText.setTag(null);
        this.praiseText = (TextView) bindings[9];
        this.praiseText.setTag(null);
        this.contentView.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Construction ends with flag 0x2 set, so the first pass writes every view even before any
        // diary is set.
        invalidateAll();
    }

    /**
     * This replaces the flags with 0x2 rather than OR-ing it in. executeBindings treats 0x1 and
     * 0x2 alike, so either one forces a full rewrite of the row.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted. Any other id returns false and leaves the binding untouched,
     * so a caller can tell this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setDiary((Diary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiary(@Nullable Diary diary) {
        this.mDiary = diary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns false because the binding observes no fields (local field count 0). A change inside
     * the Diary object does not trigger a rebind; setDiary must be called again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setDiary that runs during this pass
        // raises a fresh bit and schedules another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Diary diary = mDiary;
        String avatarImage = null;
        boolean vipVO = false;
        Author author = null;
        int praise = 0;
        String image = null;
        int vipBadgeViewVISIBLEVipVOVISIBLEGONE = 0;
        boolean hasPraised = false;
        long time = 0;
        int comment = 0;
        String praiseTextAndroidStringPraiseAndCommentPraiseCommentString = null;
        int contentTextViewGONEContentEmptyViewVISIBLEGONE = 0;
        String tags = null;
        String name = null;
        String content = null;
        boolean contentEmpty = false;

        // The mask 0x3 covers both the diary bit and the invalidateAll bit. When neither is set,
        // nothing is read and no view is written.
        long dirtyFlagsOrDiary = dirtyFlags & 0x3L;
        if (dirtyFlagsOrDiary != 0) {

                // With a null diary every local keeps its default: counts 0, strings null, author
                // null, unchecked. The row is cleared rather than left showing an earlier diary.
                if (diary != null) {
                    // read diary.isHasPraised()
                    hasPraised = diary.isHasPraised();
                    // read diary.getTimeCreate()
                    time = diary.getTimeCreate();
                    // read diary.getCountComment()
                    comment = diary.getCountComment();
                    // read diary.getDiaryImg()
                    image = diary.getDiaryImg();
                    // read diary.getAuthor()
                    author = diary.getAuthor();
                    // read diary.getCountPraise()
                    praise = diary.getCountPraise();
                    // read diary.getTagsName()
                    tags = diary.getTagsName();
                    // read diary.getDiaryContent()
                    content = diary.getDiaryContent();
                }


                // The author is read from the diary. A null diary, or a diary with no author,
                // leaves the name and avatar null and vipVO false, so the badge is hidden.
                if (author != null) {
                    // read author.isVip()
                    vipVO = author.isVip();
                    // read author.getAvatar()
                    avatarImage = author.getAvatar();
                    // read author.getName()
                    name = author.getName();
                }
            // Records in the local flags which VIP branch applies: 0x8 for VIP, 0x4 otherwise.
            // Only the 0x3 bits decide below whether views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(vipVO) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // praise and comment counts filled into the string resource
                praiseTextAndroidStringPraiseAndCommentPraiseCommentString = String.format(this.praiseText.getResources().getString(2131820670), praise, comment);

                // read TextUtils.isEmpty(diary.getDiaryContent())
                contentEmpty = TextUtils.isEmpty(content);
            // Records the content branch the same way: 0x20 when the content is empty, 0x10
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vipVO ? View.VISIBLE : View.GONE
                vipBadgeViewVISIBLEVipVOVISIBLEGONE = vipVO ? View.VISIBLE : View.GONE;
                // read contentEmpty ? View.GONE : View.VISIBLE
                contentTextViewGONEContentEmptyViewVISIBLEGONE = contentEmpty ? View.GONE : View.VISIBLE;
        }
        // Example: a diary with 12 praises and 3 comments gives the resource string formatted with
        // 12 and 3, while a null diary formats 0 and 0. Content that is "" or null makes
        // contentEmpty true, so contentText is set to GONE while its text is still written. A
        // non-VIP author sets the badge to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The checkbox follows hasPraised, which is false when there is no diary.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, hasPraised);
            DrawableBindingAdapter.loadImageFromUrl(this.avatarImage, image);
            DrawableBindingAdapter.loadCircleImage(this.avatarImage2, avatarImage);
            this.vipBadge.setVisibility(vipBadgeViewVISIBLEVipVOVISIBLEGONE);
            AttrBindingAdapter.setDateTime(this.timeText, time);
            TextViewBindingAdapter.setText(this.tagsText, tags);
            this.contentText.setVisibility(contentTextViewGONEContentEmptyViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.praiseText, praiseTextAndroidStringPraiseAndCommentPraiseCommentString);
            // The author name goes into contentView, the parent's TextView taken from slot 2.
            TextViewBindingAdapter.setText(this.contentView, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diary
        flag 1 (0x2L): null
        flag 2 (0x4L): vipVO ? View.VISIBLE : View.GONE
        flag 3 (0x8L): vipVO ? View.VISIBLE : View.GONE
        flag 4 (0x10L): contentEmpty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): contentEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
