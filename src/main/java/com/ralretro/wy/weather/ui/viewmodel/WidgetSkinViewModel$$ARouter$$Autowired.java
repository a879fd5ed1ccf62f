/*
 * Fills both @Autowired fields of a WidgetSkinViewModel by looking up WeatherService and then
 * CityService through ARouter's service lookup.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.service.CityService;
import com.ralretro.wy.weather.service.WeatherService;

public class WidgetSkinViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type, and each assignment replaces
    // the field's previous value.
    WidgetSkinViewModel substitute = (WidgetSkinViewModel)target;
    substitute.weatherService = ARouter.getInstance().navigation(WeatherService.class);
    substitute.cityService = ARouter.getInstance().navigation(CityService.class);
  }
}
