/*
 * Shows one alarm's details through data binding. onCreateView inflates the layout and keeps the
 * binding. onViewCreated then has ARouter fill alarm from the fragment arguments and hands it to
 * the binding.
 */
package com.ralretro.wy.weather.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.wy.weather.databinding.AlarmDetailFragmentBinding;
import com.ralretro.wy.weather.entity.Alarm;

/**
 * 闹钟详情页
 */
@Route(path = "/alarm/detail/fragment")
public class AlarmDetailFragment extends BaseFragment {
    private AlarmDetailFragmentBinding binding;

    /**
     * Assigned by the ARouter injector from the "alarm" argument. It is package-private so the
     * injector class in this package can write it directly.
     */
    @Autowired
    Alarm alarm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = AlarmDetailFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to run before the alarm is handed to the binding; otherwise the layout
        // would be bound to a null alarm.
        ARouter.getInstance().inject(this);
        binding.setAlarm(alarm);
    }
}
