/*
 * Fills a WebViewFragment's url field from the "url" string argument when ARouter injects it.
 */
package com.ralretro.wy.weather.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class WebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewFragment substitute = (WebViewFragment)target;
    // Without that key, url keeps the value it already held, which is null for a new instance.
    substitute.url = substitute.getArguments().getString("url", substitute.url);
  }
}
