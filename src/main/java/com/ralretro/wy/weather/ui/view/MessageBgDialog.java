/*
 * Shows a dialog listing message backgrounds to choose from. initView gets a MessageViewModel
 * through getFragmentViewModel, observes its background LiveData, then calls clearMessages. Each
 * successful result fills a vertical list whose adapter marks MessageBG.getCurrent() as selected,
 * and tapping an item passes it to the ClickListener.
 */
package com.ralretro.wy.weather.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.MessageBgDialogBinding;
import com.ralretro.wy.weather.entity.diary.MessageBG;
import com.ralretro.wy.weather.ui.adapter.MessageBGAdapter;
import com.ralretro.wy.weather.ui.viewmodel.MessageViewModel;

import java.util.List;

public class MessageBgDialog extends BaseDialogFragment {

    private static final String TAG = MessageBgDialog.class.getSimpleName();

    private MessageBgDialogBinding binding;
    private MessageViewModel viewModel;
    private ClickListener clickListener;

    private MessageBGAdapter adapter;

    private void onCloseClick(final View view) {
        dismiss();
    }

    /**
     * Selecting an item does not dismiss the dialog; the host decides.
     */
    private void notifySelected(MessageBG messageBg) {
        if (clickListener != null) {
            clickListener.onSelect(messageBg);
        }
    }

    private void onMessagesLoaded(final DataResult<List<MessageBG>> result) {
        // Failed results are ignored, and the list keeps its previous contents.
        if (result.isSuccess()) {
            // The adapter is built on the first successful result, with the selection set once.
            // Later results only replace the backgrounds.
            if (adapter == null) {
                adapter = new MessageBGAdapter(getActivity());
                adapter.setSelected(MessageBG.getCurrent());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                binding.bgList.setAdapter(adapter);
                binding.bgList.setLayoutManager(layoutManager);
                adapter.setOnItemClickListener(item -> notifySelected(item));
            }
            adapter.setBackgrounds(result.getData());
            adapter.notifyDataSetChanged();
        }
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        binding = MessageBgDialogBinding.bind(view);
        binding.closeImage.setOnClickListener(v -> onCloseClick(v));
        viewModel = getFragmentViewModel(MessageViewModel.class);
        // Observing with this fragment as owner delivers results only while the fragment is
        // active.
        viewModel.getMessageBackgrounds().observe(this, res -> onMessagesLoaded(res));
        viewModel.clearMessages();
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.LZPromptDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_bg_dialog;
    }

    /**
     * Host callback that receives the selected background.
     */
    public interface ClickListener {
        void onSelect(MessageBG item);
    }
}
