package com.ralretro.wy.weather.entity.resonse;

import java.util.List;

/**
 * One group of material for customising a mood image, as sent by weatherdiary/api/custom/source.
 * type says which group it is: 1 shapes (stickers), 2 paints (brush sizes), 3 backgrounds.
 * colors is the colour list offered with that group.
 */
public class CustomMoodSource {

    private int type;
    private List<String> colors;
    private List<Item> customItem;

    public List<String> getColors() {
        return colors;
    }

    public List<Item> getCustomItem() {
        return customItem;
    }

    public int getType() {
        return type;
    }

    /**
     * One shape, paint or background. Shapes and backgrounds use icon, source and priceType
     * (1 = VIP); paints use size and iconSize; backgrounds also use sourceType.
     */
    public static class Item {
        private long id;
        private String icon;
        private String source;
        private int priceType;
        private int size;
        private int iconSize;
        private int sourceType;

        public String getIcon() {
            return icon;
        }

        public int getIconSize() {
            return iconSize;
        }

        public long getId() {
            return id;
        }

        public int getPriceType() {
            return priceType;
        }

        public int getSize() {
            return size;
        }

        public String getSource() {
            return source;
        }

        public int getSourceType() {
            return sourceType;
        }
    }
}
