/*
 * Shows a small prompt dialog that either closes or opens another app's store listing. initView
 * binds the layout, and updateView hooks the icon and title to onClick. There, one id dismisses
 * the dialog and the other starts a view intent with the market: scheme.
 */
package com.ralretro.wy.weather.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.DressHomeDialogBinding;

public class DressHomeDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = DressHomeDialog.class.getSimpleName();
    private DressHomeDialogBinding binding;

    /**
     * Both views send their clicks to onClick.
     */
    private void updateView() {
        binding.iconImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131362040: {
                dismiss();
            }
            break;
            case 2131361896: {
                /*跳转应用市场*/
                String dress = "c.plus.plan.dresshome";
                // The market: scheme is handled by whichever app store is installed.
                Uri uri = Uri.parse("market://details?id=" + dress);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The dialog closes only if startActivity succeeds. An exception, such as no
                // activity handling the market: scheme, is swallowed and the dialog stays open.
                try {
                    // NEW_TASK starts the store in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    dismiss();
                } catch (Exception e) {
                }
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
        binding = DressHomeDialogBinding.bind(view);
        updateView();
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
        return R.layout.dress_home_dialog;
    }
}
