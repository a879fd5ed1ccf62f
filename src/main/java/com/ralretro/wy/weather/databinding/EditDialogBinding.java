/*
 * Abstract data binding for an edit dialog. It exposes the edit field, a clear image and the
 * confirm and cancel texts, and holds an EditDialogVO view model that the subclass binds.
 * Instances come from views that are already inflated, through bind.
 */
package com.ralretro.wy.weather.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.ui.entity.EditDialogVO;

public abstract class EditDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    /**
     * Set by the subclass's setViewModel and read when the dialog's views are bound.
     */
    protected EditDialogVO mViewModel;

    protected EditDialogBinding(@Nullable Object _bindingComponent, @NonNull View root_, int localFieldCount
        , @NonNull EditText editText
        , @NonNull ImageView clearImage
        , @NonNull TextView confirmText
        , @NonNull TextView cancelText
    ) {
        super(_bindingComponent, root_, localFieldCount);
        this.editText = editText;
        this.clearImage = clearImage;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
    public abstract void setViewModel(@Nullable EditDialogVO viewModel);

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static EditDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from this layout resource. The cast holds
        // only if the library maps that layout to an EditDialogBinding subclass.
        return (EditDialogBinding) ViewDataBinding.bind(bindingComponent, view, 2131558479);
    }
}
