/*
 * Injects WeatherService and CityService into a CityViewModel. The view model's constructor calls
 * ARouter.inject, which routes here, and each service is looked up by its interface type.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.service.CityService;
import com.ralretro.wy.weather.service.WeatherService;

public class CityViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if the target is not a CityViewModel.
    CityViewModel substitute = (CityViewModel)target;
    substitute.weatherService = ARouter.getInstance().navigation(WeatherService.class);
    substitute.cityService = ARouter.getInstance().navigation(CityService.class);
  }
}
