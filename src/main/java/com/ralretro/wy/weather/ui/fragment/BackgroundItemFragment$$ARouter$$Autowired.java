/*
 * Fills a BackgroundItemFragment's backgroundGroup field from the "backgroundGroup" parcelable in
 * its argument bundle when ARouter injects it.
 */
package com.ralretro.wy.weather.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.BackgroundGroup;

// Generated code. Do not modify!
public class BackgroundItemFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackgroundItemFragment substitute = (BackgroundItemFragment)target;
    // The key matches the field name, and the field is left null when the key is absent.
    substitute.backgroundGroup = substitute.getArguments().getParcelable("backgroundGroup");
  }
}
