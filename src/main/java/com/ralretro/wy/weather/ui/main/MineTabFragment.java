/*
 * Shows the signed-in user's profile tab and turns each menu entry into navigation. Most entries
 * open an ARouter route, while the background entry asks the hosting MainActivity to switch tabs.
 * The binding is created in onCreateView, wired in onViewCreated and refreshed with the login
 * state and user in onResume, so coming back from the login or settings screens updates the
 * header.
 */
package com.ralretro.wy.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.entity.Current;
import com.ralretro.wy.weather.databinding.MineTabFragmentBinding;

@Route(path = "/tab/mine")
public class MineTabFragment extends BaseFragment {

    private MineTabFragmentBinding binding;

    /**
     * Switches tabs inside the host rather than starting a new screen; when getActivity() is not a
     * MainActivity (for example while detached), the click does nothing.
     */
    private void openBackground(View v) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectTabByPath("/tab/background");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MineTabFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a login or profile change made in another activity shows up
        // here; the isVip variable receives the login flag.
        binding.setIsVip(Current.isLogin());
        binding.setUser(Current.user);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.menu2.setOnClickListener(l -> ARouter.getInstance().build("/login/activity").navigation());
        binding.avatar.setOnClickListener(l -> ARouter.getInstance().build("/setting/activity").navigation());
        binding.menu1.setOnClickListener(this::openBackground);
        binding.menu4.setOnClickListener(l -> ARouter.getInstance().build("/my/diary/activity").navigation());
        binding.menu7.setOnClickListener(l -> ARouter.getInstance().build("/widget/skin/activity").navigation());
        binding.menu6.setOnClickListener(l -> ARouter.getInstance().build("/vip/activity").navigation());
        binding.menu5.setOnClickListener(l -> ARouter.getInstance().build("/message/activity").navigation());
    }
}
