/*
 * Runs the settings screen: two switches stored in multi-process MMKV, links to two policy pages,
 * two account actions that go through UserViewModel, and a hidden tap sequence that opens the test
 * route. Each account action shows a loading dialog and observes the returned LiveData. On success
 * it hides the container, which onResume shows only while Current.isLogin() is true. The
 * background-music switch also starts or stops BgmService.
 */
package com.ralretro.wy.weather.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.viewmodel.UserViewModel;
import com.ralretro.wy.weather.databinding.SettingActivityBinding;
import com.ralretro.wy.weather.service.BgmService;
import com.ralretro.wy.weather.ui.entity.TextDialogVO;
import com.ralretro.wy.weather.ui.view.LoadingDialog;
import com.ralretro.wy.weather.ui.view.TextDialog;

@Route(path = "/setting/activity")
public class SettingActivity extends BaseActivity {
    private SettingActivityBinding binding;
    /**
     * Set from MMKV in initViews; later switch changes go straight to MMKV and do not update these
     * fields.
     */
    private boolean notifyEnabled;
    private boolean bgmEnabled;
    private UserViewModel viewModel;

    private void onBackClick(View view) {
        finish();
    }

    private void showLogoutDialog(View view) {
        TextDialog dialog = new TextDialog();
        Bundle bundle = new Bundle();
        TextDialogVO vo = new TextDialogVO(
                getResources().getString(2131820738),
                getResources().getString(2131820739),
                getString(2131820648),
                getString(2131820658)
        );
        // The four dialog texts travel to the dialog together as one Parcelable under key data.
        bundle.putParcelable("data", vo);

        dialog.setArguments(bundle);
        dialog.setOnClickListener(new TextDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();

                // fetchData's result is passed to handleLogout, and the loading dialog stays up
                // until it arrives.
                LoadingDialog.show(SettingActivity.this);
                viewModel.fetchData()
                        .observe(SettingActivity.this, SettingActivity.this::handleLogout);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.showDialog(this);
    }

    private void onClearCacheClick(View view) {
        LoadingDialog.show(this);
        // The guestLogin result is passed to handleClearCache, which also hides the container on
        // success.
        viewModel.guestLogin()
                .observe(this, this::handleClearCache);
    }

    private long lastClickTime;
    private int clickCount;
    /**
     * 600 ms: the longest gap between two taps that still counts as consecutive.
     */
    private long clickInterval = 300 * 2;

    // Nine quick taps in a row open the test screen
    private void onVersionClick(View view) {
        long currentTime = SystemClock.uptimeMillis();
        // lastClickTime starts at 0 and uptimeMillis counts from boot, so the first tap normally
        // has a long interval and resets the count.
        long interval = currentTime - lastClickTime;
        lastClickTime = currentTime;

        if (interval < clickInterval) {
            clickCount++;
        } else {
            clickCount = 0;
        }

        // Worked case: the first tap sets clickCount to 0, and each of the next nine taps within
        // 600 ms of the one before adds one, so the tenth tap reaches 9 and opens the route; an
        // eleventh quick tap makes it 10 and does not open it again.
        if (clickCount == 9) {
            ARouter.getInstance().build("/test/activity").navigation();
        }
    }

    private void handleLogout(DataResult result) {
        LoadingDialog.dismissCurrent();
        if (result.isSuccess()) {
            // Hides the logged-in section right away instead of waiting for onResume.
            binding.container.setVisibility(View.GONE);
            ToastUtils.showShort(getString(2131820741));
        } else {
            ToastUtils.showShort(getString(2131820740));
        }
    }

    private void handleClearCache(DataResult result) {
        LoadingDialog.dismissCurrent();
        if (result.isSuccess()) {
            binding.container.setVisibility(View.GONE);
            ToastUtils.showShort(getString(2131820744));
        } else {
            ToastUtils.showShort(getString(2131820743));
        }
    }

    private void initViews() {
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        // Both settings default to true when MMKV has no stored value.
        notifyEnabled = mmkv.decodeBool("settingNotify", true);
        binding.switch2.setChecked(notifyEnabled);
        // Each change is written to MMKV at once, before the toast.
        binding.switch2.setOnCheckedChangeListener((view, isChecked) -> {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("settingNotify", isChecked);
            if (isChecked) {
                ToastUtils.showShort(2131820861);
            } else {
                ToastUtils.showShort(2131820860);
            }
        });

        bgmEnabled = mmkv.decodeBool("bgmPlay", true);
        binding.switch1.setChecked(bgmEnabled);
        binding.switch1.setOnCheckedChangeListener(this::onBgmSwitched);
        binding.itemLayout1.setOnClickListener(v -> {
            ARouter.getInstance().build("/webView/activity")
                    .withString("url", "http://policy.example/docs/privacy_policy.html")
                    .navigation();
        });
        binding.itemLayout2.setOnClickListener(v -> {
            ARouter.getInstance().build("/webView/activity")
                    .withString("url", "http://policy.example/docs/service_policy.html")
                    .navigation();
        });

        binding.backIcon.setOnClickListener(this::onBackClick);
        binding.pointText1.setOnClickListener(this::showLogoutDialog);
        binding.pointText2.setOnClickListener(this::onClearCacheClick);
        binding.line1.setOnClickListener(this::onVersionClick);
    }

    private void onBgmSwitched(SwitchButton view, boolean isChecked) {
        // Turning music on starts BgmService with a play action; turning it off stops the service
        // outright.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("bgmPlay", isChecked);
        if (isChecked) {
            // 打开bgm
            ToastUtils.showShort(2131820858);
            Intent intent = new Intent(this, BgmService.class);
            intent.setAction("com.jack..action.ACTION_MUSIC_PLAY");
            startService(intent);
        } else {
            // 关闭bgm
            ToastUtils.showShort(2131820857);

            Intent serviceIntent = new Intent(this, BgmService.class);
            stopService(serviceIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(2131099686);
        bar.fitsSystemWindows(true);
        bar.init();

        // viewModel is assigned after initViews registers the listeners; this works because the
        // listeners that use it only run on taps, after onCreate returns.
        viewModel = getAppViewModel(UserViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume so the section follows the login state whenever the screen comes
        // back to the front.
        binding.container.setVisibility(Current.isLogin() ? View.VISIBLE : View.GONE);
    }
}
