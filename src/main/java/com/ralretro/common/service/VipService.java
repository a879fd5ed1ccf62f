/*
 * Declares membership calls offered as an ARouter provider; each returns a LiveData that later
 * receives a DataResult with the membership info, a created order or the available SKUs.
 */
package com.ralretro.common.service;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.VipInfo;
import com.ralretro.common.entity.WxOrder;
import com.ralretro.common.entity.response.VipSkuResponse;

public interface VipService extends IProvider {

    LiveData<DataResult<VipInfo>> getVipInfo();

    LiveData<DataResult<WxOrder>> createWxOrder(int id);

    LiveData<DataResult<VipSkuResponse>> getVipSkus();
}
