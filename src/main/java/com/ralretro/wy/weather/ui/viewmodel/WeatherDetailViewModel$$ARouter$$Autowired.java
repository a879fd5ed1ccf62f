/*
 * Fills the @Autowired weatherService field of a WeatherDetailViewModel by looking up
 * WeatherService through ARouter's service lookup.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.service.WeatherService;

public class WeatherDetailViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type, so this injector suits only
    // WeatherDetailViewModel instances.
    WeatherDetailViewModel substitute = (WeatherDetailViewModel)target;
    substitute.weatherService = ARouter.getInstance().navigation(WeatherService.class);
  }
}
