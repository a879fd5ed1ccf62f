/*
 * Fills the @Autowired field of a UserViewModel: inject casts the target and sets its userService
 * to the UserService that ARouter's navigation lookup returns. Any other target type makes the
 * cast throw ClassCastException.
 */
package com.ralretro.common.ui.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.service.UserService;

public class UserViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserViewModel substitute = (UserViewModel)target;
    substitute.userService = ARouter.getInstance().navigation(UserService.class);
  }
}
