/*
 * Lists mood shapes through data binding and highlights one by index. Each row has its MoodShape
 * bound into the layout. A tap records the index, rebinds every row so the old highlight clears,
 * and passes the shape to the listener. The selected index has no getter or setter, so the host
 * learns the choice only through the listener.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.MoodShapeItemBinding;
import com.ralretro.wy.weather.entity.diary.MoodShape;

import java.util.List;

public class MoodShapeAdapter extends RecyclerView.Adapter<MoodShapeAdapter.ViewHolder> {

    private List<MoodShape> items;
    private OnItemClickListener listener;
    /**
     * -1 means no shape is highlighted yet.
     */
    private int selectedPosition = -1;

    public MoodShapeAdapter(Context context) {
    }

    public interface OnItemClickListener {
        void onItemClick(MoodShape item);
    }

    private void selectShape(int position, MoodShape item, View itemView) {
        selectedPosition = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items.size() < position) {
            return;
        }
        final MoodShape item = items.get(position);
        holder.binding.setMoodShape(item);
        // Runs the pending binding now, so a recycled row shows its new shape at once rather than
        // one frame later.
        holder.binding.executePendingBindings();
        if (selectedPosition == position) {
            holder.binding.getRoot().setBackgroundResource(R.drawable.bg_mood_shape_item_selected);
        } else {
            holder.binding.getRoot().setBackgroundResource(R.drawable.bg_mood_shape_item);
        }
        holder.binding.getRoot().setOnClickListener(v -> selectShape(position, item, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MoodShapeItemBinding binding = MoodShapeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setItems(List<MoodShape> items) {
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        // Uses the shape's own id instead of the position. RecyclerView reads this only when
        // stable ids are enabled, which this class does not do itself. The call needs a non-null
        // list that holds the position.
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MoodShapeItemBinding binding;

        public ViewHolder(MoodShapeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
