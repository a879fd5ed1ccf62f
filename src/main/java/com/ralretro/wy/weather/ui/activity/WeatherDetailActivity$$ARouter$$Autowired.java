/*
 * Fills WeatherDetailActivity's @Autowired city field from its launch intent when the activity
 * calls ARouter inject.
 */
package com.ralretro.wy.weather.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.City;

/**
 * ARouter
 */
public class WeatherDetailActivity$$ARouter$$Autowired
    implements ISyringe
{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeatherDetailActivity substitute = (WeatherDetailActivity)target;
    // Reads the "city" Parcelable extra; without that extra the field becomes null.
    substitute.city = substitute.getIntent().getParcelableExtra("city");
    
  }
}
