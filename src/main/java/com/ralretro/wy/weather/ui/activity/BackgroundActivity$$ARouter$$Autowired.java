/*
 * Copies the Parcelable extra "background" from the target BackgroundActivity's intent into its
 * public background field. It also fetches the router's SerializationService, and runs when the
 * activity calls ARouter's inject.
 */
package com.ralretro.wy.weather.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.Background;

/**
 * inject only accepts a BackgroundActivity as target; any other object makes the cast throw.
 */
public class BackgroundActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BackgroundActivity substitute = (BackgroundActivity)target;
        substitute.background = (Background) substitute.getIntent().getParcelableExtra("background");
    }
}
