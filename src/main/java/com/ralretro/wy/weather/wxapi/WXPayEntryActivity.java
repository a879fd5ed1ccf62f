/*
 * Receives WeChat SDK callbacks delivered by intent. onCreate and onNewIntent hand the intent to
 * an IWXAPI created for this activity, and the SDK then calls back onReq or onResp. For payment
 * responses it posts a PayEvent on the default EventBus so other code learns the result, and it
 * closes itself after any response.
 */
package com.ralretro.wy.weather.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralretro.wy.weather.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getSimpleName();

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Exceptions thrown while handling the launch intent are only printed, so onCreate still
        // completes.
        try {
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.i(TAG, "baseReq  errCode=");
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogUtils.i(TAG, "onPayFinish  errCode=" + resp.errCode);
            // Second argument: 0 when the payment succeeded, 1 otherwise
            EventBus.getDefault().post(new PayEvent(0,
                    (resp.errCode == BaseResp.ErrCode.ERR_OK) ? 0 : 1));
        }
        // Runs for every response type, not only payments, so this screen closes after any
        // response.
        finish();
    }
}
