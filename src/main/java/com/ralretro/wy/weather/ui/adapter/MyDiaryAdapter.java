/*
 * Lists diary entries through data binding and opens a detail screen when an entry is tapped. Each
 * row binds its Diary into the layout. The click builds an ARouter route to
 * "/diary/detail/activity" and passes the entry as the "diary" parcelable extra. setItems sends no
 * change notification, so the caller refreshes the view after it.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.databinding.MyDiaryItemBinding;
import com.ralretro.wy.weather.entity.diary.Diary;

import java.util.List;

public class MyDiaryAdapter extends RecyclerView.Adapter<MyDiaryAdapter.ViewHolder> {

    private List<Diary> items;

    public MyDiaryAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A position at or past the current count leaves the row untouched instead of throwing.
        if (getItemCount() <= position) {
            return;
        }
        final Diary item = items.get(position);
        holder.binding.setDiary(item);
        holder.binding.executePendingBindings();
        // withParcelable needs Diary to be Parcelable, and the receiving screen has to read the
        // same "diary" key.
        holder.itemView.setOnClickListener(v -> {
            ARouter.getInstance().build("/diary/detail/activity")
                    .withParcelable("diary", item).navigation();
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyDiaryItemBinding binding = MyDiaryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setItems(List<Diary> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MyDiaryItemBinding binding;

        public ViewHolder(MyDiaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
