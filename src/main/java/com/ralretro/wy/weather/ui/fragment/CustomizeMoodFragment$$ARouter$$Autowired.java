/*
 * Fills a CustomizeMoodFragment's type and tab fields from its argument bundle when ARouter
 * injects it.
 */
package com.ralretro.wy.weather.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.ui.entity.CustomizeMoodTab;

// Generated code. Do not modify!
public class CustomizeMoodFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomizeMoodFragment substitute = (CustomizeMoodFragment)target;
    // When "type" is missing, type keeps its current value, which is 0 for a new instance. When
    // "tab" is missing, tab becomes null.
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
    substitute.tab = substitute.getArguments().getParcelable("tab");
  }
}
