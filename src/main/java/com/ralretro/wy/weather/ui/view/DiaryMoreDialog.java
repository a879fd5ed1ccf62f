/*
 * Shows a full-width dialog docked at the bottom, offering edit, delete and a one-row grid of
 * share targets. initView binds the layout, routes three views to onClick, fills the share grid
 * and sizes the window. A share tap goes to handleShareItem, which forwards the item to the share
 * listener. Both host listeners are optional, and null ones are ignored.
 */
package com.ralretro.wy.weather.ui.view;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.DiaryMoreDialogBinding;
import com.ralretro.wy.weather.ui.adapter.ShareAdapter;
import com.ralretro.wy.weather.ui.entity.ShareItemVO;

import java.util.List;

public class DiaryMoreDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = DiaryMoreDialog.class.getSimpleName();
    private DiaryMoreDialogBinding binding;
    private OnClickListener clickListener;
    private OnShareClickListener shareClickListener;
    private ShareAdapter adapter;

    /**
     * Type-1 items first need the storage read and write permissions through PermissionX; other
     * types are forwarded at once. The explanation, settings and final-denial paths all show the
     * same toast, and no share happens on them.
     */
    private void handleShareItem(ShareItemVO vo) {
        if (vo.getType() == 1) {
            PermissionBuilder builder = PermissionX.init(getActivity()).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            builder.onExplainRequestReason(new ExplainReasonCallback() {
                @Override
                public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                    ToastUtils.showShort(getResources().getString(R.string.dress_permission));
                }
            });
            builder.onForwardToSettings(new ForwardToSettingsCallback() {
                @Override
                public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                    ToastUtils.showShort(getResources().getString(R.string.dress_permission));
                }
            });
            builder.request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                    // Only when both permissions are granted is the item passed on.
                    if (allGranted) {
                        if (shareClickListener != null) {
                            shareClickListener.onShare(vo);
                        }
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.dress_permission));
                    }
                }
            });
        } else {
            if (shareClickListener != null) {
                shareClickListener.onShare(vo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One id dismisses the dialog, and the other two forward to edit and delete. Those two
        // leave the dialog open, so closing it is up to the host.
        switch (v.getId()) {
            case 2131361905: {
                dismiss();
            }
            break;
            case 2131362092: {
                if (clickListener != null) {
                    clickListener.edit();
                }
            }
            break;
            case 2131362090: {
                if (clickListener != null) {
                    clickListener.delete();
                }
            }
            break;
            default:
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

    public void setClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        shareClickListener = listener;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        binding = DiaryMoreDialogBinding.bind(view);

        /*初始化view*/
        binding.titleText.setOnClickListener(this);
        binding.topLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);

        List<ShareItemVO> items = ShareItemVO.getDefaultShareItems();
        // The adapter and layout manager are created once and reused if the view is rebuilt. The
        // items are reset each time.
        if (adapter == null) {
            adapter = new ShareAdapter(getContext());
            // The span count equals the number of share items, so all targets fit in a single row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), items.size());
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnClickListener(vo -> handleShareItem(vo));
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        // 设置窗口宽度与位置
        AdaptScreenUtils.closeAdapt(getResources());
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Tapping outside the dialog cancels it.
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.LZPromptDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diary_more_dialog;
    }

    @Override
    protected boolean shouldShowOnStart() {
        return false;
    }

    /**
     * Host callbacks for the edit and delete actions.
     */
    public interface OnClickListener {

        void edit();

        void delete();
    }

    /**
     * Host callback that receives the chosen share item.
     */
    public interface OnShareClickListener {

        void onShare(ShareItemVO vo);
    }
}
