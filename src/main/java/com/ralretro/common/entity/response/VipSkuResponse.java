/*
 * Holds the VIP price list that Gson fills from the response's "priceInfo" field, exposed through
 * a plain getter and setter.
 */
package com.ralretro.common.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralretro.common.entity.VipSku;

import java.util.List;

public class VipSkuResponse {

    @SerializedName("priceInfo")
    private List<VipSku> vipSkuList;

    public List<VipSku> getVipSkuList() {
        return vipSkuList;
    }

    public void setVipSkuList(List<VipSku> vipSkuList) {
        this.vipSkuList = vipSkuList;
    }
}
