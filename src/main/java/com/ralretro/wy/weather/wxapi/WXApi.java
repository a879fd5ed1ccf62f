/*
 * Wraps the WeChat open SDK for login, payment and image sharing. getInstance lazily creates one
 * shared IWXAPI with the application context and registers the app id. Every request method sends
 * through that object, so getInstance must be called first. Each request carries a transaction or
 * state string built from a prefix and the current time in milliseconds.
 */
package com.ralretro.wy.weather.wxapi;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralretro.common.entity.WxOrder;
import com.ralretro.wy.weather.R;

public class WXApi {
    private static IWXAPI api;
    private static WXApi instance;

    /**
     * Puts the prefix before the millisecond timestamp, e.g. "img" followed by the digits; a null
     * type gives the digits alone.
     */
    private String makeTransactionId(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The api and the wrapper are created in separate null checks and kept in static fields, so
     * later calls reuse both.
     */
    public static WXApi getInstance() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        if (instance == null) {
            instance = new WXApi();
        }
        return instance;
    }

    /**
     * Returns the static api, which stays null until getInstance has run once.
     */
    public IWXAPI getApi() {
        return api;
    }

    public boolean sendLoginRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = makeTransactionId("login");
        return api.sendReq(req);
    }

    public boolean sendPayRequest(WxOrder order) {
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.packageValue = order.getPackageValue();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = order.getTimestamp();
        req.sign = order.getSign();
        return api.sendReq(req);
    }

    /**
     * Returns false and shows a toast when the bitmap is null or already recycled. Otherwise the
     * thumbnail is the bitmap itself when it is exactly 100 by 100, or a scaled 100 by 100 copy
     * otherwise. The bitmap passed in is then recycled, so the caller must not draw it afterwards.
     * The flag becomes the target scene of the request.
     */
    public boolean shareImage(final Bitmap bitmap, final int flag) {
        if (bitmap != null && !bitmap.isRecycled()) {
            WXImageObject imgObj = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            if (width == 100 && height == 100) {
                msg.thumbData = ImageUtils.bitmap2Bytes(bitmap);
            } else {
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                msg.thumbData = ImageUtils.bitmap2Bytes(thumb);
            }
            bitmap.recycle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = makeTransactionId("img");
            req.message = msg;
            req.scene = flag;
            return api.sendReq(req);
        } else {
            Toast.makeText(Utils.getApp(), R.string.share_failed, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
