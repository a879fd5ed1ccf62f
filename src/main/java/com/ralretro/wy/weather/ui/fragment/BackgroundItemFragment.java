/*
 * Shows the background items of one group in a five-column grid and reports taps to a listener set
 * by the host. onViewCreated injects the group from the route arguments, observes the view model's
 * item list for that group's id, then asks for a refresh. Each emitted list goes through
 * showItems, which builds the adapter once and diffs the new list against the previous one. A tap
 * on a VIP item by a user who is not VIP opens a VipDialog instead of reaching the listener.
 */
package com.ralretro.wy.weather.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.entity.Current;
import com.ralretro.wy.weather.databinding.BackgroundItemFragmentBinding;
import com.ralretro.wy.weather.entity.BackgroundGroup;
import com.ralretro.wy.weather.entity.BackgroundItem;
import com.ralretro.wy.weather.ui.adapter.BackgroundItemAdapter;
import com.ralretro.wy.weather.ui.adapter.diff.BackgroundItemDiffCallBack;
import com.ralretro.wy.weather.ui.entity.VipDialogVO;
import com.ralretro.wy.weather.ui.view.VipDialog;
import com.ralretro.wy.weather.ui.viewmodel.BackgroundItemViewModel;

import java.util.List;

@Route(path = "/background/item/fragment")
public class BackgroundItemFragment extends BaseFragment {
    private BackgroundItemFragmentBinding binding;
    private BackgroundItemAdapter adapter;
    private BackgroundItemViewModel viewModel;
    @Autowired
    BackgroundGroup backgroundGroup;
    /**
     * Holds the last list shown, which is the old side of the next diff; it starts as null.
     */
    private List<BackgroundItem> items;
    /**
     * This listener is optional; taps that pass the VIP check are dropped while it is null.
     */
    private OnItemClickListener itemClickListener;

    /**
     * A VIP item reaches the listener only when Current.isVip() is true; otherwise the dialog is
     * opened with the item's source and a resource string.
     */
    private void handleItemClick(BackgroundItem item) {
        if (item.isVip() && !Current.isVip()) {
            VipDialog dialog = new VipDialog();
            Bundle args = new Bundle();
            args.putParcelable("data", new VipDialogVO(item.getSource(), getResources().getString(2131820930)));
            dialog.setArguments(args);
            dialog.show(getContext());
        } else {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        }
    }

    private void showItems(List<BackgroundItem> items) {
        // The adapter, grid manager and click wiring are set up on the first list only, so later
        // emissions just update the data.
        if (adapter == null) {
            adapter = new BackgroundItemAdapter(getContext());
            GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
            binding.list.setLayoutManager(manager);
            binding.list.setAdapter(adapter);
            adapter.setOnItemClickListener(item -> handleItemClick(item));
        }
        // The adapter gets the new list before the diff result is dispatched, and this.items
        // changes only afterwards. This order lets the callback compare the previous list (null on
        // the first call) with the new one; passing true to calculateDiff turns on move detection.
        adapter.setItems(items);
        DiffUtil.calculateDiff(new BackgroundItemDiffCallBack(this.items, items), true).dispatchUpdatesTo(adapter);
        this.items = items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BackgroundItemFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
        viewModel = getFragmentViewModel(BackgroundItemViewModel.class);
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // is added again on the next onViewCreated.
        viewModel.getBackgroundItems(backgroundGroup.getId()).observe(getViewLifecycleOwner(), list -> {
            showItems(list);
        });
        // The refresh is requested after observation is in place, and the list it loads reaches
        // the grid through the observer above.
        viewModel.refreshBackgroundItems(this.backgroundGroup.getId());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BackgroundItem item);
    }
}
