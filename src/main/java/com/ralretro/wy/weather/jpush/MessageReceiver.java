package com.ralretro.wy.weather.jpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.ralretro.wy.weather.entity.resonse.UnreadMessage;
import com.ralretro.wy.weather.event.UnreadMessageEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends JPushMessageReceiver {

    private static final String TAG = MessageReceiver.class.getSimpleName();

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        String token = cmdMessage.extra.getString("token");
        int platform = cmdMessage.extra.getInt("platform");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtils.i(TAG, "onNotifyMessageArrived =====");
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        try {
            JSONObject jsonObject = new JSONObject(notificationMessage.notificationExtras);
            String uri = jsonObject.optString("intent_uri");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // Started from the application context, so a new task is required
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LogUtils.i(TAG, "onNotifyMessageOpened =====" + uri);
            Utils.getApp().startActivity(intent);
        } catch (JSONException e) {
            super.onNotifyMessageOpened(context, notificationMessage);

        }
        LogUtils.i(TAG, "onNotifyMessageOpened =====");
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtils.i(TAG, "onMessage", customMessage.extra,customMessage.title);
        try {
            String extra = customMessage.extra;
            if (!TextUtils.isEmpty(extra)) {
                Gson gson = new Gson();
                HashMap<String, String> extraMap = gson.fromJson(extra, new TypeToken<HashMap>() {
                }.getType());

                switch (extraMap.get("type")) {
                    case "1":
                        String unread = extraMap.get("data");
                        UnreadMessage message = gson.fromJson(unread, new TypeToken<UnreadMessage>() {
                        }.getType());

                        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("unreadMsg",unread);
                        EventBus.getDefault().post(new UnreadMessageEvent(message));
                        break;
                }
            }
        }catch ( Exception e ){
            LogUtils.i("FWFW",e.getMessage());
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        LogUtils.i(TAG, "onMultiActionClicked =====");
    }
}
