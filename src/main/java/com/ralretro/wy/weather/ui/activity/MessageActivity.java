/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, over a background
 * the user can choose. onCreate subscribes handleMessages to the view model's page LiveData and
 * asks it to mark all messages read; initViews then sets up the list and starts an automatic
 * refresh. Refresh and load-more both call loadMessages with cursorId, where 0 means the first
 * page and each successful result stores the next cursor. handleMessages gathers pages into
 * messages and hands the whole list to the adapter.
 */
package com.ralretro.wy.weather.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.databinding.MessageActivityBinding;
import com.ralretro.wy.weather.entity.diary.Message;
import com.ralretro.wy.weather.entity.diary.MessageBG;
import com.ralretro.wy.weather.ui.adapter.MessageAdapter;
import com.ralretro.wy.weather.ui.view.MessageBgDialog;
import com.ralretro.wy.weather.ui.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/activity")
public class MessageActivity extends WeatherBaseActivity {
    private MessageActivityBinding binding;

    private MessageViewModel viewModel;
    private MessageAdapter adapter;
    /**
     * Holds every loaded message across pages; cleared only when a first-page result arrives.
     */
    private List<Message> messages = new ArrayList<>();
    /**
     * 0 requests the first page; otherwise it is the cursor returned with the previous page.
     */
    private int cursorId;

    private MessageBG background;

    /**
     * Set by onRefresh so the next successful result scrolls the list back to the top.
     */
    private boolean refreshing;

    private void onBackClick(View view) {
        finish();
    }

    private void showBackgroundDialog(View v) {
        MessageBgDialog dialog = new MessageBgDialog();
        dialog.setClickListener(new MessageBgDialog.ClickListener() {
            @Override
            public void onSelect(MessageBG messageBG) {
                // The chosen background is stored even when null; only a non-null choice changes
                // the colour and the adapter label. Color.parseColor throws
                // IllegalArgumentException if getBgColor returns a string it cannot parse.
                background = messageBG;
                if (background != null) {
                    binding.getRoot().setBackgroundColor(Color.parseColor(background.getBgColor()));
                    adapter.setLabel(background.getSource());
                    adapter.notifyDataSetChanged();
                }

            }
        });
        dialog.showDialog(MessageActivity.this);
    }

    private void loadMessages() {
        viewModel.loadMessages(cursorId);
    }

    private void handleMessages(DataResult<PageResult<List<Message>>> result) {
        // Ends any running refresh animation on every result, passing whether it succeeded.
        binding.refreshLayout.finishRefresh(result.isSuccess());
        if (result.isSuccess()) {
            if (cursorId == 0) {
                messages.clear();
            }

            // On the first page, only unread messages are shown when there are any
            if (cursorId == 0) {
                List<Message> unreadList = new ArrayList<>();
                for (Message message : result.getData().getContent()) {
                    if (message.isUnread()) {
                        unreadList.add(message);
                    }
                }

                // Example: a first page of five messages with two unread shows just those two; if
                // none are unread, all five are shown.
                if (unreadList.size() > 0) {
                    // 有未读消息
                    messages.addAll(unreadList);
                } else {
                    messages.addAll(result.getData().getContent());
                }
                cursorId = result.getData().getCursorId();
            } else {
                messages.addAll(result.getData().getContent());
                cursorId = result.getData().getCursorId();
            }
            // isLast turns off further load-more; otherwise the footer is released for the next
            // page.
            if (result.getData().isLast()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore(true);
            }

            adapter.setMessages(messages);
            adapter.notifyDataSetChanged();

            if (refreshing) {
                refreshing = false;
                binding.messageList.scrollToPosition(0);
            }
        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void initViews() {
        background = MessageBG.getCurrent();

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        if (adapter == null) {
            adapter = new MessageAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            // Keeps up to 60 off-screen item views cached; with stable ids RecyclerView uses the
            // adapter's item ids to match items across notifyDataSetChanged.
            binding.messageList.setItemViewCacheSize(60);
            adapter.setHasStableIds(true);
            binding.messageList.setLayoutManager(manager);
            binding.messageList.setAdapter(adapter);
        }

        binding.backImage.setOnClickListener(this::onBackClick);
        binding.clearImage.setOnClickListener(this::showBackgroundDialog);

        if (background != null) {
            binding.getRoot().setBackgroundColor(Color.parseColor(background.getBgColor()));
            adapter.setLabel(background.getSource());
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes the next result replace the list instead of adding to it.
        cursorId = 0;
        refreshing = true;
        loadMessages();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadMessages();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MessageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = getActivityViewModel(MessageViewModel.class);
        viewModel.getMessagePage()
                .observe(this, this::handleMessages);
        viewModel.markAllMessagesRead();

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
