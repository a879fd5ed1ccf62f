/*
 * Fills the fragment's city field from the "city" parcelable in its arguments, so WeatherFragment
 * can read the city it must show.
 */
package com.ralretro.wy.weather.ui.weather;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.City;

public class WeatherFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeatherFragment substitute = (WeatherFragment)target;
    // The fragment needs a non-null arguments Bundle carrying "city", as WeatherFragmentAdapter
    // supplies.
    substitute.city = (City) substitute.getArguments().getParcelable("city");
  }
}
