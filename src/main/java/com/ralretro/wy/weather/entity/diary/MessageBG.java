/*
 * Describes a message background style, and getCurrent loads the one currently stored in MMKV.
 * getCurrent reads a JSON string under the key "MessageBgInfo" and turns it into a MessageBG with
 * Gson. When nothing is stored it builds a default with only a colour and an image source.
 */
package com.ralretro.wy.weather.entity.diary;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;

public class MessageBG {

    public static final int PRICE_TYPE_VIP = 1;

    private long id;

    private String name;

    private String source;

    private String bgColor;

    private int priceType;

    private String icon;


    public static MessageBG getCurrent() {
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        String msgConfigStr = mmkv.decodeString("MessageBgInfo");
        // Null and empty strings both take this branch. The default keeps priceType 0, so isVip
        // returns false for it.
        if (TextUtils.isEmpty(msgConfigStr)) {
            // 封装默认样式
            MessageBG messageBG = new MessageBG();
            messageBG.setBgColor("#FFEEEE");
            messageBG.setSource("https://static.cdn.example/weather/wymessage/img1.png");
            return messageBG;
        }
        Gson mGson = new Gson();
        //转换为MessageBG对象
        Type listType = new TypeToken<MessageBG>() {}.getType();
        // Malformed stored JSON makes Gson throw. A new object is built on each call, so edits to
        // it are not written back to storage.
        return (MessageBG) mGson.fromJson(msgConfigStr, listType);
    }


    public String getBgColor() {
        return bgColor;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getSource() {
        return source;
    }

    public boolean isVip() {
        return priceType == PRICE_TYPE_VIP;
    }


    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
