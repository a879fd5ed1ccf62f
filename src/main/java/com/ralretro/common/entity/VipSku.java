package com.ralretro.common.entity;

/**
 * One membership price offered by the server (an element of VipSkuResponse's priceInfo list).
 * price is in hundredths of a yuan, so 1990 means 19.90.
 */
public class VipSku {

    /**
     * Sent back as the vipPriceId path parameter when an order is created.
     */
    private int id;

    private String name;

    private int price;

    /**
     * Whether the list should preselect this SKU.
     */
    private boolean defaultSelected;

    public VipSku() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }
}
