/*
 * Describes share targets as a type code, an icon drawable and a label, and builds two preset
 * lists. Both factory methods return a new mutable list on each call. Their labels are read from
 * the app's string resources at that moment.
 */
package com.ralretro.wy.weather.ui.entity;

import com.blankj.utilcode.util.Utils;
import com.ralretro.wy.weather.R;

import java.util.ArrayList;
import java.util.List;

public class ShareItemVO {

    private int type;
    private int iconRes;
    private String label;

    public ShareItemVO(int type, int iconRes, String label) {
        this.type = type;
        this.iconRes = iconRes;
        this.label = label;
    }

    public static List<ShareItemVO> getAllShareItems() {
        List<ShareItemVO> shareItems = new ArrayList<>();
        // The full list holds type codes 1, 2 and 4 in that order. Code 3 does not appear here.
        shareItems.add(new ShareItemVO(1, R.drawable.ic_wechat_circle, Utils.getApp().getResources().getString(R.string.wechat_moments)));
        shareItems.add(new ShareItemVO(2, R.drawable.ic_wechat_friend, Utils.getApp().getResources().getString(R.string.wechat_friend)));
        shareItems.add(new ShareItemVO(4, R.drawable.ic_qq_friend, Utils.getApp().getResources().getString(R.string.qq_friend)));
        return shareItems;
    }

    public static List<ShareItemVO> getDefaultShareItems() {
        List<ShareItemVO> shareItems = new ArrayList<>();
        // The default list repeats the first two entries of the full list, with the same codes,
        // icons and labels.
        shareItems.add(new ShareItemVO(1, R.drawable.ic_wechat_circle, Utils.getApp().getResources().getString(R.string.wechat_moments)));
        shareItems.add(new ShareItemVO(2, R.drawable.ic_wechat_friend, Utils.getApp().getResources().getString(R.string.wechat_friend)));
        return shareItems;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }
}
