package com.ralretro.wy.weather.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.VipDialogBinding;
import com.ralretro.wy.weather.ui.entity.VipDialogVO;

/**
 * Tells a user who is not a member that an item is for members only. The arguments carry "data"
 * (VipDialogVO): the item's picture URL as title and the message as content. The action opens the
 * membership screen.
 */
public class VipDialog extends BaseDialogFragment {

    private static final String TAG = VipDialog.class.getSimpleName();

    public void show(Context context) {
        showDialog(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        VipDialogBinding binding = VipDialogBinding.bind(view);
        VipDialogVO vo = getArguments().getParcelable("data");
        Glide.with(this).load(vo.getTitle()).into(binding.picture1);
        binding.titleText.setText(vo.getContent());
        binding.actionText.setOnClickListener(v -> {
            dismiss();
            ARouter.getInstance().build("/vip/activity").navigation();
        });
        view.findViewById(R.id.background_image).setOnClickListener(v -> dismiss());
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
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.LZPromptDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_dialog;
    }
}
