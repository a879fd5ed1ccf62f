/*
 * Fills the @Autowired field of a ShareViewModel: inject looks up CityService through ARouter's
 * service lookup and assigns it to the target's package-visible cityService field.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.service.CityService;

public class ShareViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a ShareViewModel.
    ShareViewModel substitute = (ShareViewModel)target;
    substitute.cityService = ARouter.getInstance().navigation(CityService.class);
  }
}
