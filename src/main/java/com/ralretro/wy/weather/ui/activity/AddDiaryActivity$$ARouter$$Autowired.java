/*
 * Filled in by ARouter when the activity calls inject: it reads the Parcelable extra named diary
 * from the launching Intent into the activity's diary field, leaving it null when the extra is
 * absent.
 */
package com.ralretro.wy.weather.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.diary.Diary;

public class AddDiaryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDiaryActivity substitute = (AddDiaryActivity)target;
    substitute.diary = (Diary) substitute.getIntent().getParcelableExtra("diary");
  }
}
