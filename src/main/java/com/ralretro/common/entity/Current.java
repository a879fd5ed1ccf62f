/*
 * Holds the current user's token, id, login flag and background URL in static fields backed by the
 * multi-process default MMKV store. The token, id and background URL getters load from MMKV on
 * first read, while the field still holds its unset marker. Setters update the field and write
 * straight through to MMKV. The login check reads MMKV directly on every call, and the VIP check
 * depends on the user field being assigned.
 */
package com.ralretro.common.entity;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * document：当前用户实体对象
 */
public class Current {
    public static final String DEFAULT_BG_URL ="https://static.app.example/wyw/bg/bg_default.png";
    private static String token;
    /**
     * -1 marks the id as not yet loaded, so getUid keeps re-reading MMKV while it stays -1.
     */
    private static long uid = -1;
    private static boolean isLogin;
    private static String bgUrl;

    public static String getBgUrl() {
        if (bgUrl == null){
            bgUrl = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeString("BgUrl");
        }
        // An empty or absent stored URL falls back to DEFAULT_BG_URL, which is then cached in the
        // field.
        if (TextUtils.isEmpty(bgUrl)) {
            bgUrl = DEFAULT_BG_URL;
        }
        return bgUrl;
    }

    public static void setBgUrl(String bgUrl) {
        Current.bgUrl = bgUrl;
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).encode("BgUrl", bgUrl);
    }

    public static User user;

    public static String getToken() {
        if (token == null) {
            token = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeString("UserToken");
        }
        return token;
    }

    public static long getUid() {
        if (uid == -1) {
            uid = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeLong("UserID");
        }
        return uid;
    }

    public static boolean isLogin(){
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).decodeBool("UserIsLogin");
    }


    public static boolean isVip() {
        return user != null && user.isVip();
    }

    public static void setToken(String token) {
        Current.token = token;
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).encode("UserToken",token);
    }

    public static void setUid(long uid) {
        Current.uid = uid;
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).encode("UserID", uid);
    }

    public static void setIsLogin(boolean isLogin) {
        Current.isLogin = isLogin;
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null).encode("UserIsLogin",isLogin);
    }
}
