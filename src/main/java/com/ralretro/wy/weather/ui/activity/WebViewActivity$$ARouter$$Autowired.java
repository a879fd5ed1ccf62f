/*
 * Copies the "url" extra into WebViewActivity's @Autowired url field when the activity calls
 * ARouter inject.
 */
package com.ralretro.wy.weather.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter
 */
public class WebViewActivity$$ARouter$$Autowired
    implements ISyringe
{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // With no extras, or no "url" string in them, the field keeps its current value.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    
  }
}
