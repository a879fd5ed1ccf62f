/*
 * Shows a dialog with a text field whose content comes from an EditDialogVO passed as the "data"
 * parcelable argument and bound through data binding. The confirm and cancel texts and the clear
 * icon are wired to onClick. There, two ids hand the field's current text to the ClickListener as
 * onConfirm or onSave, and the third dismisses.
 */
package com.ralretro.wy.weather.ui.view;

import android.os.Bundle;
import android.view.View;

import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.EditDialogBinding;
import com.ralretro.wy.weather.ui.entity.EditDialogVO;

public class EditDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = CityNoteDialog.class.getSimpleName();

    private EditDialogBinding binding;
    private ClickListener clickListener;
    private EditDialogVO editData;

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131362079: {
                if (clickListener != null) {
                    // The text is read at click time, so it reflects the user's edits. This call
                    // does not dismiss the dialog.
                    clickListener.onConfirm(binding.editText.getText().toString());
                }
            }
            break;
            case 2131362243: {
                if (clickListener != null) {
                    clickListener.onSave(binding.editText.getText().toString());
                }
            }
            break;
            case 2131362040: {
                dismiss();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        binding = EditDialogBinding.bind(view);
        // Arguments must be set before the dialog is shown; Fragment.getArguments returns null
        // otherwise, and this call would then throw.
        editData = getArguments().getParcelable("data");
        binding.setViewModel(editData);

        binding.confirmText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.clearImage.setOnClickListener(this);
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.LZPromptDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_dialog;
    }

    /**
     * Host callbacks that receive the field's current text.
     */
    public interface ClickListener {

        void onSave(String content);

        void onConfirm(String content);

    }
}
