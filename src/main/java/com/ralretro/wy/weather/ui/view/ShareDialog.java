/*
 * Builds a share sheet from ShareItemVO.getAllShareItems(), sizing the grid so every item sits in
 * one row, and forwards each tap to the listener from setClickListener if one is set. After
 * filling the list, initView widens the dialog window to the full screen width and anchors it at
 * the bottom.
 */
package com.ralretro.wy.weather.ui.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.ShareDialogBinding;
import com.ralretro.wy.weather.ui.adapter.ShareAdapter;
import com.ralretro.wy.weather.ui.entity.ShareItemVO;

import java.util.List;

/**
 * Bottom sheet listing every share target in one row. A tap goes to the listener, which decides
 * whether to dismiss.
 */
public class ShareDialog extends BaseDialogFragment {

    private static final String TAG = ShareDialog.class.getSimpleName();
    private ShareDialogBinding binding;
    private ShareAdapter.OnClickListener clickListener;

    public void setClickListener(ShareAdapter.OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * The adapter calls this method rather than holding the listener itself, so a listener set or
     * replaced after initView still receives taps; with no listener a tap is dropped.
     */
    private void onItemClick(ShareItemVO vo) {
        if (clickListener != null) {
            clickListener.onItemClick(vo);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        binding = ShareDialogBinding.bind(view);
        List<ShareItemVO> items = ShareItemVO.getAllShareItems();
        ShareAdapter adapter = new ShareAdapter(getContext());
        // The span count equals the item count, e.g. five share targets give five columns and a
        // single row. The list must hold at least one item, since GridLayoutManager throws on a
        // span count below one.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), items.size()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(this::onItemClick);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        // closeAdapt returns these resources from AdaptScreenUtils' pt adaptation to the system
        // display metrics.
        AdaptScreenUtils.closeAdapt(getResources());
        // Full screen width plus bottom gravity make the window a bottom sheet; the changed
        // attributes take effect only when written back with setAttributes.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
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
        return R.layout.share_dialog;
    }

    @Override
    protected boolean shouldShowOnStart() {
        return false;
    }
}
