/*
 * Called through ARouter.inject from the CustomizeMoodDetailViewModel constructor. It resolves the
 * CustomizeMoodService by interface type and stores it in the view model's package-private field.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.service.CustomizeMoodService;

public class CustomizeMoodDetailViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not this view model makes the cast throw.
    CustomizeMoodDetailViewModel substitute = (CustomizeMoodDetailViewModel)target;
    substitute.customizeMoodService = ARouter.getInstance().navigation(CustomizeMoodService.class);
  }
}
