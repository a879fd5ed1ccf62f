/*
 * Runs a sign-in screen whose login request can only start once the user ticks the agreement
 * checkbox. Tapping the login button either reveals and shakes the agreement tip or sends a
 * request through WXApi and shows a loading dialog. The outcome comes back later as a LoginEvent
 * on EventBus, which either reports failure or hands the login data to UserViewModel. A successful
 * login passes the JPush registration id to updateUser, writes a multi-process MMKV entry and
 * closes the screen. initViews also turns two substrings of the agreement text into links that
 * open the web-view route.
 */
package com.ralretro.wy.weather.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.User;
import com.ralretro.common.ui.viewmodel.UserViewModel;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.LoginActivityBinding;
import com.ralretro.wy.weather.event.LoginEvent;
import com.ralretro.wy.weather.ui.view.LoadingDialog;
import com.ralretro.wy.weather.wxapi.WXApi;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/activity")
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private LoginActivityBinding binding;
    private UserViewModel viewModel;

    /**
     * Moves the tip text sideways by changing its start margin; initViews configures it and
     * showAgreementTip starts it.
     */
    private ValueAnimator shakeAnimator;
    private LinearLayout.LayoutParams tipLayoutParams;

    private void initViews() {
        binding.loginButton.setOnClickListener(this);
        binding.phoneLayout.setOnClickListener(this);
        binding.backImage.setOnClickListener(this);

        // Animates integer margins from 0 to 5 pt; 100 ms per run with repeat count 3 gives four
        // runs, about 400 ms of shaking in total.
        shakeAnimator = ValueAnimator.ofInt(0, 5);
        AdaptScreenUtils.closeAdapt(getResources());
        // The same LayoutParams object is changed on every frame and re-applied with
        // setLayoutParams so the view lays out again.
        tipLayoutParams = (LinearLayout.LayoutParams) binding.phoneText.getLayoutParams();
        shakeAnimator.addUpdateListener(this::onShakeUpdate);
        shakeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets the margin to zero once all repeats finish so the tip ends where it
                // started.
                tipLayoutParams.setMarginStart(AdaptScreenUtils.pt2Px(0));
                binding.phoneText.setLayoutParams(tipLayoutParams);
            }
        });
        shakeAnimator.setDuration(100);
        shakeAnimator.setRepeatCount(3);

        SpannableStringBuilder loginText = new SpannableStringBuilder();
        String textLogin = getResources().getString(2131820732);
        loginText.append(textLogin);

        String key = getResources().getString(2131820927);
        // indexOf returns -1 when the key is missing, so the check below adds the link only when
        // the key appears after the first character of the text; end is the exclusive end of the
        // match.
        int start = textLogin.indexOf(key);
        int end = start + key.length();
        if (start > 0 && start < end) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    String url = "http://policy.example/docs/service_policy.html";

                    ARouter.getInstance().build("/webView/activity")
                            .withString("url", url)
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the link text free of underline; its colour comes from the separate
                    // ForegroundColorSpan.
                    ds.setUnderlineText(false);
                }
            };

            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
            // edge.
            loginText.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            loginText.setSpan(new ForegroundColorSpan(getResources().getColor(2131099898)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            binding.agree2.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Repeats the same lookup for the second key in the same text; both spans land on one
        // builder, which is set on the view once at the end.
        key = getResources().getString(2131820838);
        start = textLogin.indexOf(key);
        end = start + key.length();
        if (start > 0 && start < end) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    String url = "http://policy.example/docs/privacy_policy.html";

                    ARouter.getInstance().build("/webView/activity")
                            .withString("url", url)
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            loginText.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            loginText.setSpan(new ForegroundColorSpan(getResources().getColor(2131099898)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.agree2.setMovementMethod(LinkMovementMethod.getInstance());
        }

        binding.agree2.setText(loginText);
    }

    private void onShakeUpdate(ValueAnimator animation) {
        // getAnimatedValue holds an Integer here because the animator was built with ofInt.
        int value = (int) animation.getAnimatedValue();
        tipLayoutParams.setMarginStart(AdaptScreenUtils.pt2Px(value));
        binding.phoneText.setLayoutParams(tipLayoutParams);
    }

    private void handleLoginResult(DataResult<User> result) {
        // Dismissed before the result is checked so the dialog closes on both success and failure.
        LoadingDialog.dismissCurrent();
        if (result.isSuccess()) {
            // On success the device's JPush registration id is passed to updateUser under key
            // registrationId, and the value stored under JGPushToken3 is overwritten with an empty
            // string before the screen closes.
            String registrationID = JPushInterface.getRegistrationID(this);
            HashMap<String, Object> params = new HashMap<>();
            params.put("registrationId", registrationID);
            MMKV defaultMMKV = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
            defaultMMKV.encode("JGPushToken3", "");
            viewModel.updateUser(params);
            finish();
        } else {
            ToastUtils.showShort(getString(2131820730));
        }
    }

    private void showAgreementTip() {
        // Shows the tip, then shakes it and vibrates for 50 ms.
        binding.codeLayout.setVisibility(View.VISIBLE);
        shakeAnimator.start();
        VibrateUtils.vibrate(50);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginButton:
                if (!binding.agreeCheckBox.isChecked()) {
                    showAgreementTip();
                } else {
                    // A true return only means the request was sent; the loading dialog stays up
                    // until onLoginEvent with status 0 or handleLoginResult dismisses it.
                    if (WXApi.getInstance().sendLoginRequest()) {
                        LoadingDialog.show(this);

                    } else {
                        ToastUtils.showShort(getResources().getString(2131820822));
                    }
                }

                break;
            case R.id.phoneLayout:
                // Tapping the row toggles the checkbox; once agreed the tip is hidden with
                // INVISIBLE, which keeps its space, and it shows again when unticked.
                binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());
                binding.codeLayout.setVisibility(binding.agreeCheckBox.isChecked() ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(2131099686);
        bar.fitsSystemWindows(true);
        bar.init();

        // Registration lets onLoginEvent receive the outcome of the request sent from onClick;
        // onDestroy undoes it so the bus keeps no reference to a finished activity.
        EventBus.getDefault().register(this);

        viewModel = getAppViewModel(UserViewModel.class);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Status 0 ends the attempt with a toast; status 1 passes the login data to
        // viewModel.login and observes the result with this activity as lifecycle owner; any other
        // status is ignored.
        switch (event.login.getStatus()) {
            case 0:
                LoadingDialog.dismissCurrent();
                ToastUtils.showShort(getString(2131820634));
                break;
            case 1:
                viewModel.login(event.login)
                        .observe(this, this::handleLoginResult);
                break;
            default:
                break;
        }
    }
}
