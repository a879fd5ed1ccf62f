/*
 * Membership purchase screen. onCreate wires the views, then observes VipViewModel's SKU list,
 * which fills a horizontal list whose taps record selectedSku. Tapping the purchase view fetches a
 * WeChat order for that SKU and hands it to WXApi, with a loading dialog left open across the
 * payment. The outcome arrives as a PayEvent over EventBus, registered in onCreate and
 * unregistered in onDestroy. On success a VIP-info fetch follows, and its handler closes the
 * dialog and swaps the benefits layout for the membership end date.
 */
package com.ralretro.wy.weather.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.User;
import com.ralretro.common.entity.VipInfo;
import com.ralretro.common.entity.VipSku;
import com.ralretro.common.entity.WxOrder;
import com.ralretro.common.entity.response.VipSkuResponse;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.VipActivityBinding;
import com.ralretro.wy.weather.event.PayEvent;
import com.ralretro.wy.weather.ui.adapter.VipSkuAdapter;
import com.ralretro.wy.weather.ui.entity.TextDialogVO;
import com.ralretro.wy.weather.ui.view.LoadingDialog;
import com.ralretro.wy.weather.ui.view.TextDialog;
import com.ralretro.wy.weather.ui.viewmodel.VipViewModel;
import com.ralretro.wy.weather.wxapi.WXApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/vip/activity")
public class VipActivity extends BaseActivity {

    private VipActivityBinding binding;
    private VipViewModel viewModel;
    private VipSkuAdapter skuAdapter;
    /**
     * Null until the user taps a SKU; onPurchaseClick refuses to order without it.
     */
    private VipSku selectedSku;

    /**
     * Offers the login route; confirm and cancel both dismiss the dialog first, and confirm then
     * navigates to the login screen.
     */
    private void showLoginDialog() {
        TextDialog dialog = new TextDialog();
        Bundle args = new Bundle();
        TextDialogVO vo = new TextDialogVO(getResources().getString(R.string.vip_no_login),
                getResources().getString(R.string.not_log_left_one),
                getResources().getString(R.string.not_login_submit),
                getResources().getString(R.string.not_login_cancel));
        args.putParcelable("data", vo);
        dialog.setArguments(args);
        dialog.setOnClickListener(new TextDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                ARouter.getInstance().build("/login/activity")
                        .navigation();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.showDialog(this);
    }

    /**
     * A failed result leaves the current list as it is. The adapter and layout manager are set up
     * on the first successful result only; later results just replace the SKU list and redraw it.
     */
    private void bindSkuList(DataResult<VipSkuResponse> result) {
        if (!result.isSuccess()) {
            return;
        }
        if (skuAdapter == null) {
            skuAdapter = new VipSkuAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            binding.skuRecycler.setLayoutManager(layoutManager);
            binding.skuRecycler.setAdapter(skuAdapter);
            skuAdapter.setOnItemClickListener(vipSku -> {
                setSelectedSku(vipSku);
            });
        }
        skuAdapter.setSkus(result.getData().getVipSkuList());
        skuAdapter.notifyDataSetChanged();
    }

    /**
     * The loading dialog is closed here on a failed order or when WXApi.sendPayRequest returns
     * false; after a request is sent it stays up until payEvent.
     */
    private void handlePayOrder(DataResult<WxOrder> result) {
        if (!result.isSuccess()) {
            LoadingDialog.dismissCurrent();
            ToastUtils.showShort(R.string.pay_get_order_error);
            return;
        }
        boolean success = WXApi.getInstance().sendPayRequest(result.getData());
        if (!success) {
            LoadingDialog.dismissCurrent();
            ToastUtils.showShort(R.string.wx_app_installed);
        }
    }

    /**
     * Always closes the loading dialog first. A failed fetch and an inactive membership both show
     * the order error; otherwise the layout switches to the same active-membership view that
     * initViews shows for an existing member.
     */
    private void handleVipInfo(DataResult<VipInfo> result) {
        LoadingDialog.dismissCurrent();
        if (!result.isSuccess() || !result.getData().isActive()) {
            ToastUtils.showShort(R.string.pay_get_order_error);
            return;
        }
        LogUtils.i("FWFW",(Current.user.getVipInfo() == null));
        binding.benefitsLayout.setVisibility(View.GONE);
        binding.layoutContainer.setVisibility(View.VISIBLE);
        // The end time is taken as epoch milliseconds and formatted yyyy/MM/dd before filling the
        // vip_vested format string.
        binding.originPriceText.setText(String.format(getResources().getString(R.string.vip_vested),
                TimeUtils.millis2String(result.getData().getEndTime(), "yyyy/MM/dd")));
        ToastUtils.showShort(R.string.pay_order_completion);
    }

    private void initViews() {
        // Characters 12 to 19 of vip_tip (end index 20 is exclusive) become a colored link to the
        // agreement page. vip_tip must be at least 20 characters long, or setSpan throws. Both
        // spans share one range, so the colored text is exactly the tappable text.
        SpannableString spannableString = new SpannableString(getString(R.string.vip_tip));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = "https://weather-app.example/vip_agreement.html";
                ARouter.getInstance().build("/webView/activity")
                        .withString("url", url)
                        .navigation();
            }
        }, 12, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff2D87F1)),
                12, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView.
        binding.tipText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tipText.setText(spannableString);

        // Despite the view names, titleText starts the purchase and picture2 closes the screen.
        binding.titleText.setOnClickListener(this::onPurchaseClick);

        // Current.user may be null; then the avatar, nickname and membership state keep their
        // layout defaults.
        User user = Current.user;
        if (user != null) {
            Glide.with(this)
                    .load(user.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.vipIcon);
            binding.priceText.setText(user.getNickname());
            VipInfo vipInfo = user.getVipInfo();
            // Only an active membership hides the benefits; a VipInfo that is present but inactive
            // keeps the purchase layout.
            if (vipInfo != null && vipInfo.isActive()) {
                binding.benefitsLayout.setVisibility(View.GONE);
                binding.layoutContainer.setVisibility(View.VISIBLE);
                binding.originPriceText.setText(String.format(getResources().getString(R.string.vip_vested),
                        TimeUtils.millis2String(vipInfo.getEndTime(), "yyyy/MM/dd")));
            }
        }
        binding.picture2.setOnClickListener(this::onCloseClick);
    }

    private void onPurchaseClick(View view) {
        // Login is required only when the user isn't logged in and the ROM is Huawei; on other
        // ROMs the purchase goes on without login.
        if (!Current.isLogin() && RomUtils.isHuawei()) {
            showLoginDialog();
            return;
        }
        if (selectedSku == null) {
            ToastUtils.showShort(R.string.vip_pay_select);
            return;
        }
        // The loading dialog opened here is closed by handlePayOrder on failure, or later by
        // payEvent or handleVipInfo.
        LoadingDialog.show(this);
        viewModel.getWxOrder(selectedSku.getId()).observe(this, this::handlePayOrder);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void setSelectedSku(VipSku selectedSku) {
        this.selectedSku = selectedSku;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VipActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initViews();
        viewModel = getActivityViewModel(VipViewModel.class);
        viewModel.getVipSkus().observe(this, this::bindSkuList);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives the payment result on EventBus. amount 1 is treated as failure and closes the
     * dialog with an error toast; amount 0 fetches the membership info to confirm it; any other
     * value is ignored and leaves the dialog open.
     */
    @Subscribe
    public void payEvent(PayEvent event) {
        int type = event.type;
        int amount = event.amount;
        if (amount == 1) {
            LoadingDialog.dismissCurrent();
            ToastUtils.showShort(R.string.pay_get_order_error);
        } else if (amount == 0) {
            viewModel.getVipInfo().observe(this, this::handleVipInfo);
        }
    }
}
