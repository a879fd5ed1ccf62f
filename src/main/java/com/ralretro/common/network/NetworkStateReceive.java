/*
 * On each broadcast it is registered for, it asks NetworkUtils for the connection state and
 * ignores the intent's contents. It shows a short toast only while disconnected.
 */
package com.ralretro.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.R;

/**
 * Tells the user when the connection is lost.
 */
public class NetworkStateReceive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.nnetwork_unavailable);
        }
    }
}
