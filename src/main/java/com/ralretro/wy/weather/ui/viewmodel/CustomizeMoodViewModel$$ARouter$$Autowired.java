/*
 * Wires a CustomizeMoodViewModel during its constructor's ARouter.inject call.
 * CustomizeMoodService and UploadService are each looked up by interface type and assigned before
 * construction finishes.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.service.CustomizeMoodService;
import com.ralretro.wy.weather.service.UploadService;

public class CustomizeMoodViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires a CustomizeMoodViewModel target; anything else throws ClassCastException.
    CustomizeMoodViewModel substitute = (CustomizeMoodViewModel)target;
    substitute.customizeMoodService = ARouter.getInstance().navigation(CustomizeMoodService.class);
    substitute.uploadService = ARouter.getInstance().navigation(UploadService.class);
  }
}
