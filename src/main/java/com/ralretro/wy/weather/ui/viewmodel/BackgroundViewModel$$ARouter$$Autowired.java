/*
 * Resolves the three @Autowired services of a BackgroundViewModel through ARouter when the view
 * model's constructor calls inject. Each service is found by its interface type and written
 * directly into its package-private field, so the fields are set before the constructor returns.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.service.BackgroundGroupService;
import com.ralretro.wy.weather.service.BackgroundService;
import com.ralretro.wy.weather.service.UploadService;

public class BackgroundViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Only a BackgroundViewModel may be passed; any other target type fails this cast.
    BackgroundViewModel substitute = (BackgroundViewModel)target;
    substitute.backgroundGroupService = ARouter.getInstance().navigation(BackgroundGroupService.class);
    substitute.uploadService = ARouter.getInstance().navigation(UploadService.class);
    substitute.backgroundService = ARouter.getInstance().navigation(BackgroundService.class);
  }
}
