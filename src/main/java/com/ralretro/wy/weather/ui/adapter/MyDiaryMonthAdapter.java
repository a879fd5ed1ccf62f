package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.MyDiaryMonthItemBinding;
import com.ralretro.wy.weather.entity.diary.Diary;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shows diaries grouped under month headings, one row per key of a map from month label to that
 * month's entries. Each bound row writes the label into its title. It then gives its inner
 * RecyclerView a fresh vertical MyDiaryAdapter holding that month's list, so taps inside a group
 * open entries through that adapter.
 */
public class MyDiaryMonthAdapter extends RecyclerView.Adapter<MyDiaryMonthAdapter.ViewHolder> {

    /**
     * A LinkedHashMap keeps months in the order the caller inserted them, and that is the order
     * the rows appear. Starting from an empty map gives zero rows until setMonths is called.
     */
    private LinkedHashMap<String, List<Diary>> months = new LinkedHashMap<>();
    private Context context;

    public MyDiaryMonthAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemCount() <= position) {
            return;
        }
        // The key set has no index access, so it is copied to an array and read at the position.
        // For example, keys [A, B, C] at position 1 give B.
        String month = (String) months.keySet().toArray()[position];
        List<Diary> items = months.get(month);
        holder.binding.titleText.setText(month);
        // A new inner adapter and layout manager are made on every bind, replacing whatever a
        // recycled row held before.
        MyDiaryAdapter adapter = new MyDiaryAdapter(context);
        adapter.setItems(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.binding.recyclerView.setLayoutManager(layoutManager);
        holder.binding.recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyDiaryMonthItemBinding binding = MyDiaryMonthItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setMonths(LinkedHashMap<String, List<Diary>> months) {
        this.months = months;
    }

    @Override
    public int getItemCount() {
        return months == null ? 0 : months.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MyDiaryMonthItemBinding binding;

        public ViewHolder(MyDiaryMonthItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
