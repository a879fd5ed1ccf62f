/*
 * Lets the user edit a note, prefilled from the "note" argument, and passes the edited text to a
 * ClickListener when the title view is tapped.
 */
package com.ralretro.wy.weather.ui.view;

import android.os.Bundle;
import android.view.View;

import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.databinding.CityNoteDialogBinding;

public class CityNoteDialog extends BaseDialogFragment {

    private static final String TAG = CityNoteDialog.class.getSimpleName();
    private CityNoteDialogBinding binding;
    private String note;
    private ClickListener listener;

    private void onConfirmClicked(View view) {
        if (listener != null) {
            // Passes the current input text; the dialog does not dismiss itself and leaves that to
            // the listener.
            listener.onNoteConfirmed(binding.noteInput.getText().toString());
        }
    }

    public void setClickListener(ClickListener l) {
        this.listener = l;
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        binding = CityNoteDialogBinding.bind(view);
        // Arguments are required; a missing "note" key gives null, which setText shows as empty
        // text.
        note = getArguments().getString("note");
        binding.noteInput.setText(note);
        binding.titleView.setOnClickListener(this::onConfirmClicked);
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
        return 2131886313;
    }

    @Override
    protected int getLayoutId() {
        return 2131558448;
    }

    /**
     * Receives the note text when it is confirmed.
     */
    public interface ClickListener {
        void onNoteConfirmed(String note);
    }
}
