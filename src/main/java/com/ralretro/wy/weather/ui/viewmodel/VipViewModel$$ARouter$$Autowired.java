/*
 * Fills the @Autowired vipService field of a VipViewModel by looking up VipService through
 * ARouter's service lookup.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.service.VipService;

public class VipViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException when target is any other type, so this injector suits
    // only VipViewModel instances.
    VipViewModel substitute = (VipViewModel)target;
    substitute.vipService = ARouter.getInstance().navigation(VipService.class);
  }
}
