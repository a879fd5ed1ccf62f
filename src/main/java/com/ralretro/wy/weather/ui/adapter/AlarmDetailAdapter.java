/*
 * Supplies one ViewPager2 page per alarm, building each page fragment through the ARouter path
 * "/alarm/detail/fragment" with the alarm as the "alarm" parcelable. setAlarms only stores the
 * list, so it must be called before the pager asks for pages. The count is zero while the list is
 * null.
 */
package com.ralretro.wy.weather.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.Alarm;

import java.util.List;

public class AlarmDetailAdapter extends FragmentStateAdapter {

    private List<Alarm> alarms;

    public AlarmDetailAdapter(FragmentActivity activity){
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {

        // The route must resolve to a Fragment, or the cast throws.
        return (Fragment) ARouter.getInstance()
                .build("/alarm/detail/fragment")
                .withParcelable("alarm", alarms.get(position))
                .navigation();
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    @Override
    public int getItemCount() {
        return alarms == null ? 0 : alarms.size();
    }
}
