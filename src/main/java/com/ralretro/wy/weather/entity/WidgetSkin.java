/*
 * Builds the fixed catalogue of widget skins and looks skins up by id. Each WidgetSkin pairs an id
 * and a name with a background resource and a Config holding colour and image resources.
 * getWidgetSkinList creates the nine entries on its first call and caches them in a static field.
 * getWidgetSkinById searches that cache and falls back to a skin with the same values as id 2.
 */
package com.ralretro.wy.weather.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌面天气小部件主题
 */

public class WidgetSkin {
    private int id;
    private String name;
    private int bgRes;
    private Config config;
    /**
     * Id of the skin used when a lookup fails, but getWidgetSkinById builds that fallback from
     * literal values matching the id-2 entry rather than reading this constant.
     */
    public static final int DEFALUT_SKIN_ID=2;
    /**
     * Null until getWidgetSkinList first runs; after that the same list instance goes to every
     * caller, so changes made through it are seen everywhere.
     */
    private static List<WidgetSkin> widgetSkinList;


    public WidgetSkin(int id, String name, int bgRes,Config config) {
        this.id = id;
        this.name = name;
        this.bgRes = bgRes;
        this.config = config;
    }

    public int getBgRes() {
        return bgRes;
    }

    public Config getConfig() {
        return config;
    }

    public int getId() {

        return id;
    }

    public String getName() {
        return name;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static List<WidgetSkin> getWidgetSkinList() {
        if (widgetSkinList==null) {
            List<WidgetSkin> list = new ArrayList<>();
            // Config arguments follow the constructor order colorPrimary, colorAccent, bgRes,
            // imgRes, lineColor. Skins 3 to 9 share the outer background and the three colour
            // values and differ only in the Config's bgRes and imgRes.
            list.add(new WidgetSkin(2, "啦啦啦！", 2131230948, new Config(2131099896, 2131099895, 2131230954, 2131231119, 2131099900)));
            list.add(new WidgetSkin(1, "经典啦", 2131230962, new Config(2131099903, 2131099905, 2131230953, 0, 2131099904)));
            list.add(new WidgetSkin(3, "几只小可爱", 2131230948, new Config(2131099883, 2131099886, 2131230955, 2131231120, 2131099906)));
            list.add(new WidgetSkin(4, "ZZZZZZZZ", 2131230948, new Config(2131099883, 2131099886, 2131230956, 2131231121, 2131099906)));
            list.add(new WidgetSkin(5, "吃瓜群众的一天", 2131230948, new Config(2131099883, 2131099886, 2131230957, 2131231122, 2131099906)));
            list.add(new WidgetSkin(6, "恋爱了", 2131230948, new Config(2131099883, 2131099886, 2131230958, 2131231123, 2131099906)));
            list.add(new WidgetSkin(7, "幸福的婚后生活！", 2131230948, new Config(2131099883, 2131099886, 2131230959, 2131231124, 2131099906)));
            list.add(new WidgetSkin(8, "春天来了，我心荡漾", 2131230948, new Config(2131099883, 2131099886, 2131230960, 2131231125, 2131099906)));
            list.add(new WidgetSkin(9, "宅在家，快乐一整天", 2131230948, new Config(2131099883, 2131099886, 2131230961, 2131231126, 2131099906)));
            widgetSkinList = list;
        }
        return widgetSkinList;
    }

    public static WidgetSkin getWidgetSkinById(int id) {
        for (WidgetSkin widgetSkin : getWidgetSkinList()) {
            if (widgetSkin.getId() == id) {
                return widgetSkin;
            }
        }
        // An unknown id, for example 42, gets a fresh object with the id-2 values instead of the
        // cached instance, so an identity check against the list fails for it.
        return new WidgetSkin(2, "啦啦啦！", 2131230948, new Config(2131099896, 2131099895, 2131230954, 2131231119, 2131099900));
    }

    public static  class Config {
        private int bgRes;
        private int colorPrimary;
        private int colorAccent;
        private int imgRes;
        private int lineColor;



        /**
         * The parameter order differs from the field order: the third argument is bgRes. Only
         * lineColor has a setter, so the other values are fixed at construction.
         */
        public Config(int colorPrimary,  int colorAccent,int bgRes,  int imgRes,int lineColor) {
            this.bgRes = bgRes;
            this.colorPrimary = colorPrimary;
            this.colorAccent = colorAccent;
            this.imgRes = imgRes;
            this.lineColor = lineColor;

        }

        public int getBgRes() {
            return bgRes;
        }

        public int getColorAccent() {
            return colorAccent;
        }

        public int getColorPrimary() {
            return colorPrimary;
        }

        public int getImgRes() {
            return imgRes;
        }

        public int getLineColor() {
            return lineColor;
        }
        public void setLineColor(int lineColor) {
            this.lineColor = lineColor;
        }
    }


}
