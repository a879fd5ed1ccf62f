/*
 * Lists the current user's diaries grouped by month, loading more pages when the user pulls up.
 * onCreate subscribes handleDiaries to the view model's diary LiveData for Current.getUid() and
 * requests the first page with cursorId 0. Each load-more requests the next page with the cursor
 * returned last. Every successful page is appended to diaries, which is then regrouped in full
 * into months and handed to the adapter.
 */
package com.ralretro.wy.weather.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.databinding.MyDiaryActivityBinding;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.ui.adapter.MyDiaryMonthAdapter;
import com.ralretro.wy.weather.ui.viewmodel.MyDiaryViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@Route(path = "/my/diary/activity")
public class MyDiaryActivity extends BaseActivity {
    private MyDiaryActivityBinding binding;
    /**
     * All diaries loaded so far; regrouping always starts from this whole list, not from the
     * latest page.
     */
    private List<Diary> diaries = new ArrayList<>();
    /**
     * Starts at 0, which handleDiaries treats as the first page; replaced by each successful
     * page's cursor.
     */
    private int cursorId;
    private MyDiaryViewModel viewModel;
    private MyDiaryMonthAdapter adapter;

    private void handleDiaries(DataResult<PageResult<List<Diary>>> result) {

        if (result.isSuccess()) {
            if (cursorId == 0) {
                diaries.clear();
            }
            diaries.addAll(result.getData().getContent());
            cursorId = result.getData().getCursorId();

            // An empty list is also treated as the end, so load-more stops when the first page has
            // no diaries.
            if (result.getData().isLast() || diaries.size() == 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore(false);
            }

            // The RecyclerView gets its adapter and vertical layout manager on the first
            // successful page only.
            if (adapter == null) {
                adapter = new MyDiaryMonthAdapter(this);
                LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                binding.recyclerView.setLayoutManager(manager);
                binding.recyclerView.setAdapter(adapter);
            }

            // Group diaries by the month they were created in, keeping their order
            LinkedHashMap<String, List<Diary>> months = new LinkedHashMap<>();
            for (Diary diary : diaries) {
                // Formats the creation time in milliseconds with the pattern yyyy.MM, so diaries
                // from the same year and month share one key.
                String month = TimeUtils.millis2String(diary.getTimeCreate(), "yyyy.MM");
                List<Diary> diaryList;
                // Example: three diaries in list order from month A, A, then B give key A with two
                // diaries and key B with one, in that order, because LinkedHashMap keeps insertion
                // order.
                if (months.containsKey(month)) {
                    diaryList = months.get(month);
                    diaryList.add(diary);
                } else {
                    diaryList = new ArrayList<>();
                    diaryList.add(diary);
                    months.put(month, diaryList);
                }
            }
            adapter.setMonths(months);
            adapter.notifyDataSetChanged();

        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadUserDiaries(Current.getUid(), cursorId);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        binding = MyDiaryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(2131099686);
        bar.fitsSystemWindows(true);
        bar.init();

        viewModel = getActivityViewModel(MyDiaryViewModel.class);
        viewModel.getMyDiaries(Current.getUid())
                .observe(this, this::handleDiaries);
        viewModel.loadUserDiaries(Current.getUid(), cursorId);

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.imageView.setOnClickListener(this::onBackClick);
    }
}
