/*
 * Binds the TextDialogVO passed under "data" in the arguments to the layout through data binding
 * and forwards the two button taps to an optional listener. The click handlers do not dismiss the
 * dialog, so closing it after a tap is left to the listener.
 */
package com.ralretro.wy.weather.ui.view;

import android.os.Bundle;
import android.view.View;

import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.TextDialogBinding;
import com.ralretro.wy.weather.ui.entity.TextDialogVO;

/**
 * A titled message with a positive and an optional negative button; the text comes in the
 * arguments as "data" (TextDialogVO).
 */
public class TextDialog extends BaseDialogFragment {

    private static final String TAG = TextDialog.class.getSimpleName();
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        TextDialogBinding binding = TextDialogBinding.bind(view);
        // The arguments must carry a "data" parcelable before the dialog is shown;
        // executePendingBindings applies it at once, so the texts are in place on the first draw.
        binding.setItem(getArguments().getParcelable("data"));
        binding.executePendingBindings();
        // With no listener set, a tap on either button does nothing, not even close the dialog.
        binding.positiveText.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onConfirm();
        });
        binding.negativeText.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onCancel();
        });
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.LZPromptDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.text_dialog;
    }
}
