/*
 * Manages a loading dialog through one static instance that cannot be cancelled by touching
 * outside. show first closes any showing instance, then creates and shows a fresh one, and
 * dismissCurrent closes it.
 */
package com.ralretro.wy.weather.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.LoadingBinding;

public class LoadingDialog extends BaseDialogFragment {

    private static final String TAG = LoadingDialog.class.getSimpleName();
    private static LoadingDialog instance;

    public static void dismissCurrent() {
        // The reference is cleared only when the dialog is showing. An instance that exists but is
        // not showing stays referenced until the next show replaces it.
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
            instance = null;
        }
    }

    public static void show(Context context) {
        dismissCurrent();
        // Each show creates a new fragment rather than reusing the old one.
        instance = new LoadingDialog();
        instance.showDialog(context);
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        LoadingBinding.bind(view);
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Touches outside the dialog do not close it.
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.LZPromptDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loading;
    }

}
