/*
 * Binds an EditDialogVO to a layout that holds an edit field, a confirm text, a cancel text and an
 * icon. setViewModel sets dirty bit 1 and invalidateAll sets bit 2, and each then requests a
 * rebind. executeBindings takes and clears those bits under the instance lock, reads the hint,
 * text and button labels once, and pushes them into the views. The view model is not observed, so
 * changes made inside it show only after another setViewModel or invalidateAll.
 */
package com.ralretro.wy.weather.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.BR;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.ui.entity.EditDialogVO;

public class EditDialogBindingImpl extends EditDialogBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is the only view registered by id, and it lands at index 4 of the five-slot
        // bindings array that the public constructor asks for.
        sViewsWithIds.put(R.id.icon, 4);
    }

    /**
     * Starting at -1 makes hasPendingBindings report true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public EditDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(EditDialogVO viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = null;
        java.lang.String cancelText = null;
        java.lang.String editText = null;
        java.lang.String confirmText = null;
        EditDialogVO viewModel = this.mViewModel;
        java.lang.String viewModelHint = null;
        boolean cancelIsEmpty = false;
        boolean confirmIsEmpty = false;
        int cancelVisibility = 0;
        int confirmVisibility = 0;

        if ((flags & 3) != 0) {

            // With a null view model every text stays null, so the edit field gets a null hint and
            // both buttons end up GONE.
            if (viewModel != null) {
                viewModelHint = viewModel.getHint();
                cancelText = viewModel.getCancelText();
                confirmText = viewModel.getConfirmText();
                editText = viewModel.getText();
            }
            hint = viewModelHint;

            cancelIsEmpty = TextUtils.isEmpty(cancelText);
            confirmIsEmpty = TextUtils.isEmpty(confirmText);
            if((flags & 3) != 0) {
                if(cancelIsEmpty) {
                    flags |= 8;
                }
                else {
                    flags |= 4;
                }
            }
            if((flags & 3) != 0) {
                if(confirmIsEmpty) {
                    flags |= 32;
                }
                else {
                    flags |= 16;
                }
            }
            // an empty button text hides its view
            cancelVisibility = cancelIsEmpty ? View.GONE : View.VISIBLE;
            confirmVisibility = confirmIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((flags & 3) != 0) {

            this.editText.setHint(hint);
            TextViewBindingAdapter.setText(this.editText, editText);
            TextViewBindingAdapter.setText(this.confirmText, confirmText);
            this.confirmText.setVisibility(confirmVisibility);
            TextViewBindingAdapter.setText(this.cancelText, cancelText);
            this.cancelText.setVisibility(cancelVisibility);
        }
    }

    /**
     * Casts each mapped slot to its view type in the superclass's parameter order: edit field 1,
     * icon 4, confirm 2 and cancel 3, with the root FrameLayout at 0.
     */
    private EditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.editText.setTag(null);
        this.confirmText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false, so the view model must arrive under
        // BR.viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((EditDialogVO) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
