package com.ralretro.wy.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.wy.weather.databinding.BackgroundTabFragmentBinding;
import com.ralretro.wy.weather.entity.Background;
import com.ralretro.wy.weather.ui.adapter.BackgroundAdapter;
import com.ralretro.wy.weather.ui.view.BackgroundMoreDialog;
import com.ralretro.wy.weather.ui.viewmodel.BackgroundViewModel;

import java.util.List;

/**
 * The background tab: the user's backgrounds (the seeded defaults and the saved ones, as stored
 * locally and refreshed from the server). A background is applied from its row, a saved one opens
 * in the editor from its picture and is deleted from its "more" sheet; the bar opens the editor
 * for a new one.
 */
@Route(path = "/tab/background")
public class BackgroundTabFragment extends BaseFragment {

    private BackgroundTabFragmentBinding binding;
    private BackgroundViewModel viewModel;
    private BackgroundAdapter adapter;

    private void showBackgrounds(List<Background> backgrounds) {
        adapter.setBackgrounds(backgrounds);
        adapter.notifyDataSetChanged();
    }

    private void showMoreDialog(Background background) {
        BackgroundMoreDialog dialog = new BackgroundMoreDialog();
        dialog.setClickListener(() -> {
            viewModel.removeBackground(background.getId());
            dialog.dismiss();
        });
        dialog.showDialog(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BackgroundTabFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getFragmentViewModel(BackgroundViewModel.class);
        adapter = new BackgroundAdapter(getContext());
        adapter.setOnClickListener(this::showMoreDialog);
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.list.setAdapter(adapter);
        binding.tabContainer.setOnClickListener(v -> ARouter.getInstance().build("/background/activity").navigation());
        viewModel.getBackgrounds().observe(getViewLifecycleOwner(), this::showBackgrounds);
        viewModel.refreshBackgrounds();
    }
}
