/*
 * Copies the Parcelable extra "city" from the target AlarmDetailActivity's launching intent into
 * its public city field. It also fetches the router's SerializationService, and runs when the
 * activity calls ARouter's inject.
 */
package com.ralretro.wy.weather.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.City;

/**
 * The target passed to inject must be an AlarmDetailActivity, or the cast throws
 * ClassCastException.
 */
public class AlarmDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AlarmDetailActivity substitute = (AlarmDetailActivity)target;
        substitute.city = (City) substitute.getIntent().getParcelableExtra("city");
    }
}
