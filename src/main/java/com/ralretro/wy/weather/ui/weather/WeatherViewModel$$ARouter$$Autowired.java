/*
 * Fills the view model's weatherService field with the WeatherService provider looked up through
 * ARouter.
 */
package com.ralretro.wy.weather.ui.weather;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.service.WeatherService;

public class WeatherViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeatherViewModel substitute = (WeatherViewModel)target;
    // The view model's constructor calls this, so the service is set before any of its getters
    // run.
    substitute.weatherService = ARouter.getInstance().navigation(WeatherService.class);
  }
}
