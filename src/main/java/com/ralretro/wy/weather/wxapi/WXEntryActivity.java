/*
 * Hands each WeChat callback intent, from a fresh start or from onNewIntent, to the shared WXApi
 * instance, which calls back onReq or onResp on this activity. onResp turns sign-in answers into a
 * Login on EventBus's default bus and finishes the activity after every response type; requests
 * are ignored.
 */
package com.ralretro.wy.weather.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralretro.common.entity.Login;
import com.ralretro.wy.weather.event.LoginEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's answers to sign-in and share requests and finishes after each one. A sign-in
 * answer is posted as a LoginEvent carrying the auth code, for LoginActivity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXApi.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the re-delivered intent.
        setIntent(intent);
        WXApi.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Only ERR_OK counts as success, and only then is the response cast to SendAuth.Resp;
            // any other code posts a Login with a null code and STATUS_AUTH_FAIL, so subscribers
            // still learn that the attempt failed.
            boolean ok = resp.errCode == BaseResp.ErrCode.ERR_OK;
            Login login = new Login(ok ? ((SendAuth.Resp) resp).code : null, Login.TYPE_WX);
            login.setStatus(ok ? Login.STATUS_AUTH_SUCCESS : Login.STATUS_AUTH_FAIL);
            EventBus.getDefault().post(new LoginEvent(login));
        }
        finish();
    }
}
