/*
 * Writes a Comment into a row with two texts. setComment stores the comment and raises bit 0x1.
 * executeBindings later formats the author's name into a string resource and shows the comment
 * text. The dirty flags are shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and each of them reads or changes the flags under the object lock.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.entity.diary.Author;
import com.ralretro.wy.weather.entity.diary.Comment;

public class DiaryLightCommentItemBindingImpl extends DiaryLightCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view in this layout is reached through its binding tag, so none is
        // looked up by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView contentText;

    public DiaryLightCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: the root layout in slot 0, the name text in slot 1 and
        // the content text in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private DiaryLightCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass writes both texts even when no comment is set.
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Other ids return false and change nothing.
        if (5 == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable Comment comment) {
        // Null is accepted. The next pass then formats a null author name and writes a null
        // content.
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No fields are observed, so an edit inside the Comment needs a new setComment call to reach
     * the views.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setComment that runs during this
        // pass schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentTextAndroidTextNameTextAndroidStringCommentNameString = null;
        String authorName = null;
        Comment comment = mComment;
        Author author = null;
        String commentContent = null;

        long dirtyFlagsOrComment = dirtyFlags & 0x3L;
        if (dirtyFlagsOrComment != 0) {

                // A null comment leaves both the author and the content null.
                if (comment != null) {
                    // read comment.getAuthor()
                    author = comment.getAuthor();
                    // read comment.getCommentContent()
                    commentContent = comment.getCommentContent();
                }


                // A comment with no author leaves authorName null, and it is still passed to
                // String.format.
                if (author != null) {
                    // read comment.getAuthor().getName()
                    authorName = author.getName();
                }


                // author name filled into the string resource
                contentTextAndroidTextNameTextAndroidStringCommentNameString = String.format(this.nameText.getResources().getString(2131820671), authorName);
        }
        // Both texts are written whenever bit 0x1 or bit 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, contentTextAndroidTextNameTextAndroidStringCommentNameString);
            TextViewBindingAdapter.setText(this.contentText, commentContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
