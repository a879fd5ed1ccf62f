/*
 * Shows the consent layout and wires four of its views: the two texts open the in-app web view
 * route with a policy page address, and the two buttons dismiss the dialog and then call the
 * listener given to setOnClickListener. The button handlers call that listener without a null
 * check, so it has to be set before the dialog can be tapped.
 */
package com.ralretro.wy.weather.ui.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.R;

/**
 * First-start privacy consent: agree or disagree, with links to the user agreement and the
 * privacy policy. It cannot be dismissed any other way.
 */
public class PrivacyGuideDialog extends BaseDialogFragment {

    private static final String TAG = PrivacyGuideDialog.class.getSimpleName();
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onAgree();

        void onDisagree();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Navigates through ARouter to "/webView/activity" with the address in the "url" extra; the
     * dialog is not dismissed, so it is still there when the user comes back.
     */
    private void openPolicy(String url) {
        ARouter.getInstance().build("/webView/activity").withString("url", url).navigation();
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        view.findViewById(R.id.agreement_text).setOnClickListener(
                v -> openPolicy("http://policy.example/docs/service_policy.html"));
        view.findViewById(R.id.policy_text).setOnClickListener(
                v -> openPolicy("http://policy.example/docs/privacy_policy.html"));
        // Dismiss runs before the callback, so the listener's code starts after the dialog has
        // been asked to close. The two callbacks carry no arguments, so the listener tells agree
        // from disagree only by which method is called.
        view.findViewById(R.id.agree_button).setOnClickListener(v -> {
            dismiss();
            onClickListener.onAgree();
        });
        view.findViewById(R.id.disagree_button).setOnClickListener(v -> {
            dismiss();
            onClickListener.onDisagree();
        });
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected boolean onBackPressed() {
        return true;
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
        return R.layout.privacy_guide_dialog;
    }
}
