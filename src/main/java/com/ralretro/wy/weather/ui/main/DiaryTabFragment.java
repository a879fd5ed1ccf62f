/*
 * Shows the diary feed from three LiveData streams of an activity-scoped view model: the stored
 * diaries, fetched pages and delete results. Every change goes through showDiaries, which diffs
 * the new list against the shown one. A fetched page replaces the list after a refresh and is
 * appended after a load-more. Once a later page is appended, stored-list updates are ignored so
 * the loaded pages stay.
 */
package com.ralretro.wy.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.databinding.DiaryTabFragmentBinding;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryPraise;
import com.ralretro.wy.weather.ui.adapter.DiaryAdapter;
import com.ralretro.wy.weather.ui.adapter.diff.DiaryDiffCallBack;
import com.ralretro.wy.weather.ui.viewmodel.DiaryTabViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The mood tab: the diary feed, newest first, with praise and paging; the header opens the
 * screen to write a diary. The stored first page (with the diaries written here) shows until
 * more pages are loaded; a deleted diary leaves the list.
 */
@Route(path = "/tab/mood")
public class DiaryTabFragment extends BaseFragment {

    private DiaryTabFragmentBinding binding;
    private DiaryTabViewModel viewModel;
    private DiaryAdapter adapter;
    /**
     * The list the adapter shows. This class replaces it with a new list rather than editing it,
     * so showDiaries can diff the old list against the new one.
     */
    private List<Diary> diaries = new ArrayList<>();
    /**
     * Cursor of the next page; 0 asks for the first page.
     */
    private int cursorId;
    /**
     * Set by the load-more listener and cleared by a refresh. It tells showPage whether to append
     * the page or to replace the list.
     */
    private boolean loadingMore;
    /**
     * True once a page after the first has been appended, which stops showStored from replacing
     * the longer list. The next successful refresh resets it.
     */
    private boolean pagedBeyondFirst;

    private void showDiaries(List<Diary> list) {
        // The diff is computed against the old list before the field is replaced. With move
        // detection on, a reordered diary is dispatched as a move.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiaryDiffCallBack(diaries, list), true);
        diaries = list;
        adapter.setDiaries(diaries);
        diff.dispatchUpdatesTo(adapter);
        binding.emptyLayout.setVisibility(diaries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showStored(List<Diary> stored) {
        // A null emission is ignored. The copy keeps the stored list apart from the list that is
        // later diffed and appended to.
        if (stored != null && !pagedBeyondFirst) {
            showDiaries(new ArrayList<>(stored));
        }
    }

    private void showPage(DataResult<PageResult<List<Diary>>> result) {
        // A failed request ends both indicators as failed and leaves the list and cursor as they
        // were.
        binding.refreshLayout.finishRefresh(result.isSuccess());
        if (!result.isSuccess()) {
            binding.refreshLayout.finishLoadMore(false);
            loadingMore = false;
            return;
        }
        // Example: with 20 diaries shown, a load-more page of 10 gives 30 rows, while a refresh
        // page of 10 gives 10.
        List<Diary> list = new ArrayList<>(loadingMore ? diaries : new ArrayList<>());
        list.addAll(result.getData().getContent());
        pagedBeyondFirst = loadingMore;
        loadingMore = false;
        cursorId = result.getData().getCursorId();
        if (result.getData().isLast()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMore(true);
        }
        showDiaries(list);
    }

    private void onDiaryDeleted(DataResult<Diary> result) {
        if (result == null || !result.isSuccess()) {
            return;
        }
        List<Diary> list = new ArrayList<>();
        for (Diary diary : diaries) {
            // Keeps every diary except the one whose id matches the deleted diary.
            if (diary.getId() != result.getData().getId()) {
                list.add(diary);
            }
        }
        showDiaries(list);
    }

    private void praise(Diary diary, boolean praised) {
        RequestDiaryPraise request = new RequestDiaryPraise();
        request.setDiaryId(diary.getId());
        request.setUid(diary.getAuthor().getUid());
        // Action 1 is sent when praised is true, and 2 otherwise.
        request.setAction(praised ? 1 : 2);
        viewModel.praiseDiary(request);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DiaryTabFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so the view model and its LiveData outlive this fragment's view.
        viewModel = getActivityViewModel(DiaryTabViewModel.class);
        adapter = new DiaryAdapter(getContext());
        adapter.setOnPraiseClickListener(this::praise);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.headerLayout.setOnClickListener(v -> ARouter.getInstance().build("/add/diary/activity").navigation());
        binding.refreshLayout.setOnRefreshListener(layout -> {
            loadingMore = false;
            viewModel.loadDiaries(0);
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            loadingMore = true;
            viewModel.loadDiaries(cursorId);
        });

        viewModel.getDiaries().observe(getViewLifecycleOwner(), this::showStored);
        viewModel.getDiaryPage().observe(getViewLifecycleOwner(), this::showPage);
        viewModel.getDeleteResult().observe(getViewLifecycleOwner(), this::onDiaryDeleted);
        // The first page is requested each time the view is created.
        viewModel.loadDiaries(0);
    }
}
