/*
 * Gives membership screens access to VIP data: the constructor injects a VipService through
 * ARouter, and each getter forwards straight to it, returning the service's DataResult-wrapped
 * LiveData without caching.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.VipInfo;
import com.ralretro.common.entity.WxOrder;
import com.ralretro.common.entity.response.VipSkuResponse;
import com.ralretro.common.service.VipService;

public class VipViewModel extends ViewModel {
    @Autowired
    VipService vipService;
    public VipViewModel(){
        // Injection has to happen here because every getter dereferences vipService.
        ARouter.getInstance().inject(this);
    }
    public LiveData<DataResult<WxOrder>> getWxOrder(int skuId){
        return vipService.createWxOrder(skuId);
    }
    public LiveData<DataResult<VipInfo>> getVipInfo(){
        return vipService.getVipInfo();
    }
    public LiveData<DataResult<VipSkuResponse>> getVipSkus(){
        return vipService.getVipSkus();
    }
}
