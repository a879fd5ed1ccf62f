/*
 * Base for local switches kept in the multi-process MMKV store: recordTime saves the current
 * millis under key, and isExpired reads it back, as 0 if never saved, and lets the subclass judge
 * whether enough time has passed.
 */
package com.ralretro.common.manager.lswitch;

import com.tencent.mmkv.MMKV;

/**
 * 本地接口控制抽象类
 */
public abstract class LocalSwitchImpl {

    protected String key;

    //是否满足本地接口控制的限制状态
    public boolean isExpired(long showMax) {
        long time = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeLong(key, 0L);
        return isElapsed(time, showMax);
    }

    public void recordTime() {
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode(key, System.currentTimeMillis());
    }

    abstract boolean isElapsed(long record, long showMax);
}
