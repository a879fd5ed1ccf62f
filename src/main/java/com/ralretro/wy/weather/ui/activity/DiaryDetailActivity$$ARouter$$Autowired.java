/*
 * Fills DiaryDetailActivity's @Autowired fields from the Intent that launched it.
 */
package com.ralretro.wy.weather.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.diary.Diary;

public class DiaryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiaryDetailActivity substitute = (DiaryDetailActivity)target;
    substitute.diary = (Diary)substitute.getIntent().getParcelableExtra("diary");
    // A missing extra leaves diaryId or diaryUid unchanged, because each field's current value is
    // passed as its own default.
    substitute.diaryId = substitute.getIntent().getLongExtra("diaryId", substitute.diaryId);
    substitute.diaryUid = substitute.getIntent().getLongExtra("diaryUid", substitute.diaryUid);
  }
}
