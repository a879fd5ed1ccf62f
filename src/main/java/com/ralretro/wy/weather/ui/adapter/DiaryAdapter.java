/*
 * Lists diary entries in a RecyclerView. Each row shows the diary through data binding, a nested
 * vertical list of its newest comments, and a praise check box. Toggling the check box first
 * notifies an optional listener, then changes the diary's praise count and flag in place and
 * rebinds. Taps on the avatar, title, cover image or comment list open the diary detail route with
 * the diary as a parcelable. getItemId returns the diary id.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.databinding.DiaryItemBinding;
import com.ralretro.wy.weather.entity.diary.Diary;

import java.util.List;

public class DiaryAdapter extends RecyclerView.Adapter<DiaryAdapter.ViewHolder> {

    private List<Diary> diaries;
    private OnPraiseClickListener praiseClickListener;
    /**
     * Context used to build each row's nested comment adapter and layout manager.
     */
    private Context context;

    public DiaryAdapter(Context context) {
        this.context = context;
    }

    public void setDiaries(List<Diary> diaries) {
        this.diaries = diaries;
    }

    public void setOnPraiseClickListener(OnPraiseClickListener praiseClickListener){
        this.praiseClickListener = praiseClickListener;
    }

    @Override
    public int getItemCount() {
        return diaries == null ? 0 : diaries.size();
    }

    @Override
    public DiaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DiaryItemBinding binding = DiaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DiaryAdapter.ViewHolder holder, int position) {
        // Returns early when the list size is smaller than the position.
        if (diaries.size() < position)
            return;

        Diary diary = diaries.get(position);

        // Clears the previous listener before binding. If binding changes the check box state, the
        // handler left over from this row's previous diary is then not called.
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.setDiary(diary);
        holder.binding.executePendingBindings();

        // Every bind creates a new nested adapter and layout manager, replacing the ones from the
        // previous bind.
        DiaryLightCommentAdapter lightCommentAdapter = new DiaryLightCommentAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.binding.tagList.setLayoutManager(layoutManager);
        holder.binding.tagList.setAdapter(lightCommentAdapter);
        lightCommentAdapter.setComments(diary.getNewComment());

        // 设置已赞状态，以及来回更新状态
        holder.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listener is attached only after executePendingBindings has run, so the state
            // that binding set above does not reach onPraiseToggled.
            onPraiseToggled(diary, holder, buttonView, isChecked);
        });

        holder.binding.avatarImage.setOnClickListener(v -> ARouter.getInstance()
                .build("/diary/detail/activity")
                .withParcelable("diary", diary)
                .navigation()
        );
        holder.binding.titleView.setOnClickListener(v -> ARouter.getInstance()
                .build("/diary/detail/activity")
                .withParcelable("diary", diary)
                .navigation()
        );
        holder.binding.coverImage.setOnClickListener(v -> ARouter.getInstance()
                .build("/diary/detail/activity")
                .withParcelable("diary", diary)
                .navigation()
        );
        holder.binding.tagList.setOnClickListener(v -> ARouter.getInstance()
                .build("/diary/detail/activity")
                .withParcelable("diary", diary)
                .navigation()
        );
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these ids only when stable ids are enabled on the adapter.
        return diaries.get(position).getId();
    }

    /**
     * Tells the listener first, then changes the local diary. Checking adds one to the praise
     * count and unchecking subtracts one: 7 becomes 8, then 7 again. The diary object in the list
     * is changed itself, so later binds show the new values.
     */
    private void onPraiseToggled(Diary diary, ViewHolder holder, CompoundButton buttonView, boolean isChecked) {
        if (praiseClickListener != null) {
            praiseClickListener.onPraiseClick(diary, isChecked);
        }

        if (isChecked){
            diary.setCountPraise(diary.getCountPraise() + 1);
        } else {
            diary.setCountPraise(diary.getCountPraise() - 1);
        }
        diary.setHasPraised(isChecked);
        // Rebinds the same object so the row shows the updated count and praised state.
        holder.binding.setDiary(diary);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        DiaryItemBinding binding;

        public ViewHolder(DiaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnPraiseClickListener {
        void onPraiseClick(Diary diary, boolean isChecked);
    }
}
