/*
 * Bottom-anchored dialog spanning the screen width that offers one action. Tapping the text
 * forwards to the OnClickListener set by the caller, while tapping the surrounding container
 * dismisses the dialog. initView attaches the binding and also resizes and positions the window.
 */
package com.ralretro.wy.weather.ui.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.BackgroundMoreDialogBinding;

public class BackgroundMoreDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = BackgroundMoreDialog.class.getSimpleName();
    private OnClickListener clickListener;
    private BackgroundMoreDialogBinding binding;

    @Override
    public void onClick(View v) {
        // Dispatches by view id because the dialog itself is the click listener for both views;
        // any other id is ignored.
        switch (v.getId()) {
            case R.id.container:
                dismiss();
                break;
            case R.id.text:
                // Without a listener, tapping the action does nothing, and this branch never
                // dismisses the dialog either way.
                if (clickListener != null) {
                    clickListener.onMoreClicked();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    public void setClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        binding = BackgroundMoreDialogBinding.bind(view);
        binding.text.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        AdaptScreenUtils.closeAdapt(getResources());
        // Window attributes are edited on the existing dialog: full screen width in pixels,
        // anchored to the bottom edge.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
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
        return 2131558442;
    }

    @Override
    protected boolean shouldShowOnStart() {
        return false;
    }

    /**
     * Callback for the single action the dialog exposes.
     */
    public interface OnClickListener {
        void onMoreClicked();
    }
}
