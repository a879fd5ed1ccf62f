package com.ralretro.common.network;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;

public class NetworkStateManager implements DefaultLifecycleObserver {

    private final NetworkStateReceive receiver;
    private int owners;

    /**
     * Created eagerly, so one receiver instance is shared by every observer call.
     */
    private static final NetworkStateManager instance = new NetworkStateManager();

    private NetworkStateManager() {
        receiver = new NetworkStateReceive();
    }

    public static NetworkStateManager getInstance() {
        return instance;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the application context, so it outlives the owner; the one receiver stays
        // registered while any owner lives, since Android throws if it is unregistered twice.
        if (owners++ == 0) {
            Utils.getApp().getApplicationContext().registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (--owners == 0) {
            Utils.getApp().getApplicationContext().unregisterReceiver(receiver);
        }
    }
}
