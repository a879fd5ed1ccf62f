/*
 * Called through ARouter.inject in the MyDiaryViewModel constructor. It looks up the DiaryService
 * by interface type and stores it in the view model so that its methods can delegate.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.service.DiaryService;

public class MyDiaryViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // This cast fails for any target other than a MyDiaryViewModel.
    MyDiaryViewModel substitute = (MyDiaryViewModel)target;
    substitute.diaryService = ARouter.getInstance().navigation(DiaryService.class);
  }
}
