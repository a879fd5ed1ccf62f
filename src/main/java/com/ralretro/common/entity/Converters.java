/*
 * Converts a VipInfo to and from JSON text through GsonUtils, as two static helpers.
 */
package com.ralretro.common.entity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Converters {
    public static VipInfo fromVipInfo(String value) {
        Type listType = new TypeToken<VipInfo>() {
        }.getType();
        try {
            return GsonUtils.fromJson(value, listType);
        } catch (JsonParseException e) {
            return null;
        }

    }


    public static String vipInfoToJson(VipInfo memberDaos) {

        return GsonUtils.toJson(memberDaos);
    }
}
