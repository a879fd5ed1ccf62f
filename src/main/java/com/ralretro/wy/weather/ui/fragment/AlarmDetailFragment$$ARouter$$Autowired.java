/*
 * Fills an AlarmDetailFragment's alarm field from the "alarm" parcelable in its argument bundle
 * when ARouter calls inject on it.
 */
package com.ralretro.wy.weather.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.Alarm;

// Generated code. Do not modify!
public class AlarmDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlarmDetailFragment substitute = (AlarmDetailFragment)target;
    // The bundle key matches the autowired field's name; when the key is absent, getParcelable
    // gives null and alarm stays null.
    substitute.alarm = substitute.getArguments().getParcelable("alarm");
  }
}
