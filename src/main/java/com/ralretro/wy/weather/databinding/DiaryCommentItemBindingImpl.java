/*
 * Concrete binding for a diary comment row. It maps the layout's views into slots, records what
 * changed in a dirty-flag word, and on each binding pass copies the comment author's avatar and
 * name and the creation time into the row. setComment and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the flags under the lock and pushes the values
 * through binding adapters.
 */
package com.ralretro.wy.weather.databinding;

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

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.entity.diary.Author;
import com.ralretro.wy.weather.entity.diary.Comment;
import com.ralretro.wy.weather.ui.bindingadapter.AttrBindingAdapter;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;

public class DiaryCommentItemBindingImpl extends DiaryCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // Views without a binding expression are found by id: set_praise fills slot 4 and
        // praise_count_view fills slot 5. Slots 0 to 3 are the tagged views.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.set_praise, 4);
        viewIdsMap.put(R.id.praise_count_view, 5);
    }

    @Nullable
    private final LinearLayout rootLayout;

    @Nullable
    private final ImageView avatarView;

    @Nullable
    private final TextView authorNameView;

    @Nullable
    private final TextView createTimeView;

    /**
     * Bit 1 means the comment changed and bit 2 means a full refresh. The initial -1 sets every
     * bit, so the first pass always binds.
     */
    private long dirtyFlags = -1L;

    public DiaryCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: four tagged views plus the two ids in viewIdsMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }

    private DiaryCommentItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // nameView and timeView come from slots 4 and 5, which are the set_praise and
        // praise_count_view views.
        super(bindingComponent, root, 0, (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.authorNameView = (TextView) bindings[2];
        this.authorNameView.setTag(null);
        this.createTimeView = (TextView) bindings[3];
        this.createTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable Comment comment) {
        this.mComment = comment;
        synchronized (this) {
            // OR keeps any pending full-refresh bit. The lock keeps this from racing with
            // executeBindings reading and clearing the flags.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, but bit 2 alone still passes the mask of 3 in
            // executeBindings, since 2 & 3 = 2.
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
            dirtyFlags = this.dirtyFlags;
            // The flags are read and zeroed together, so a setComment arriving during the pass
            // sets a fresh bit and gets its own rebind.
            this.dirtyFlags = 0;
        }
        Comment comment = this.mComment;

        String authorName = null;
        long timeCreate = 0L;
        Author author = null;
        String authorAvatar = null;
        if ((dirtyFlags & 3L) != 0L) {

            // With a null comment, author stays null. The avatar and name are then bound as null
            // and the time as 0.
            if (comment != null) {

                // read comment.author
                author = comment.getAuthor();
                // read comment.timeCreate
                timeCreate = comment.getTimeCreate();
            }

            if (author != null) {

                // read Author.name
                authorName = author.getName();
                // read Author.avatar
                authorAvatar = author.getAvatar();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {

            DrawableBindingAdapter.loadCircleImage(this.avatarView, authorAvatar);
            TextViewBindingAdapter.setText(this.authorNameView, authorName);
            AttrBindingAdapter.setDateTime(this.createTimeView, timeCreate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always declines, so the comment can be supplied only through setComment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }
}
