/*
 * Stand-in for the WeChat OpenSDK and the WeChat app behind it (sign-in, payment and sharing go
 * through the WeChat app, which is not here). Only the members the app calls. Each request is
 * answered as the WeChat app answers: an intent to the calling app's wxapi entry activity, which
 * hands it to handleIntent.
 *   sign-in (SendAuth.Req): answered with a new auth code, to <package>.wxapi.WXEntryActivity;
 *   payment (PayReq): always answered unpaid (ERR_COMM), to <package>.wxapi.WXPayEntryActivity;
 *   share (SendMessageToWX.Req): taken, recorded in the log, answered ERR_OK to WXEntryActivity.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public final class WXAPIFactory {
    private static final String TAG = "WeChatStandIn";
    private static final String EXTRA = "wx_stand_in.";

    private WXAPIFactory() {
    }

    /**
     * appId and checkSignature are ignored here. The OpenSDK keeps the app id for registration
     * and, when checkSignature is set, verifies the WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandIn(context.getApplicationContext());
    }

    private static final class StandIn implements IWXAPI {
        private final Context context;

        StandIn(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // This stub always returns true. The OpenSDK's registerApp can return false, for
            // example when the WeChat app is not installed.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent answer = new Intent();
            answer.putExtra(EXTRA + "type", req.getType());
            answer.putExtra(EXTRA + "transaction", req.transaction);
            String entry = ".wxapi.WXEntryActivity";
            if (req instanceof SendAuth.Req) {
                answer.putExtra(EXTRA + "errCode", BaseResp.ErrCode.ERR_OK);
                answer.putExtra(EXTRA + "code", UUID.randomUUID().toString().replace("-", ""));
                answer.putExtra(EXTRA + "state", ((SendAuth.Req) req).state);
            } else if (req instanceof PayReq) {
                entry = ".wxapi.WXPayEntryActivity";
                answer.putExtra(EXTRA + "errCode", BaseResp.ErrCode.ERR_COMM);
                answer.putExtra(EXTRA + "errStr", "unpaid: no WeChat payment here");
                answer.putExtra(EXTRA + "prepayId", ((PayReq) req).prepayId);
            } else if (req instanceof SendMessageToWX.Req) {
                SendMessageToWX.Req share = (SendMessageToWX.Req) req;
                Object media = share.message == null ? null : share.message.mediaObject;
                Log.i(TAG, "share to scene " + share.scene + ": " + (media instanceof WXImageObject
                        ? ((WXImageObject) media).imageData.length + " image bytes" : media));
                answer.putExtra(EXTRA + "errCode", BaseResp.ErrCode.ERR_OK);
            } else {
                return false;
            }
            String pkg = context.getPackageName();
            answer.setComponent(new ComponentName(pkg, pkg + entry));
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only intents built by sendReq above are recognised, and only onResp is ever called.
            // The OpenSDK also hands requests that start in WeChat to onReq.
            if (intent == null || !intent.hasExtra(EXTRA + "type")) {
                return false;
            }
            BaseResp resp;
            switch (intent.getIntExtra(EXTRA + "type", 0)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(EXTRA + "code");
                    auth.state = intent.getStringExtra(EXTRA + "state");
                    resp = auth;
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    PayResp pay = new PayResp();
                    pay.prepayId = intent.getStringExtra(EXTRA + "prepayId");
                    resp = pay;
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    resp = new SendMessageToWX.Resp();
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA + "errCode", BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA + "errStr");
            resp.transaction = intent.getStringExtra(EXTRA + "transaction");
            handler.onResp(resp);
            return true;
        }
    }
}
