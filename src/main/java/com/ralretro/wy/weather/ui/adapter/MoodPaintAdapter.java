/*
 * Lists brush sizes as circles whose on-screen diameter comes from each MoodPaint's icon size. The
 * choice is kept as a size value, not an index. A tap stores the tapped paint's size, rebinds all
 * rows so the matching circle gets the selected background, and passes the paint to the listener.
 * getSelectedPaint finds the paint again by scanning for that size. Because matching is by size,
 * two paints of equal size would both show as selected, and the scan returns the first of them.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.MoodPaintItemBinding;
import com.ralretro.wy.weather.entity.diary.MoodPaint;

import java.util.List;

public class MoodPaintAdapter extends RecyclerView.Adapter<MoodPaintAdapter.ViewHolder> {

    private List<MoodPaint> items;
    private OnItemClickListener listener;
    /**
     * Starts at 4, so a paint whose getSize() is 4 shows as selected before any tap. If no paint
     * has that size, nothing is highlighted and getSelectedPaint returns null.
     */
    private int selectedSize = 4;

    public MoodPaintAdapter(Context context) {
    }

    public interface OnItemClickListener {
        void onItemClick(MoodPaint item);
    }

    private void selectPaint(MoodPaint item, View itemView) {
        selectedSize = item.getSize();
        // The old highlighted row is known only by its size, not its position, so the whole list
        // is rebound.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public MoodPaint getSelectedPaint() {
        if (items == null) {
            return null;
        }
        MoodPaint selected = null;
        // Scans in list order and stops at the first paint whose size equals selectedSize.
        for (MoodPaint paint : items) {
            if (paint.getSize() == selectedSize) {
                selected = paint;
                break;
            }
        }
        return selected;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items.size() < position) {
            return;
        }
        final MoodPaint item = items.get(position);

        // The cast requires the paint view's parent in the item layout to be a FrameLayout. The
        // same params object is edited and then reassigned.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.binding.paintView.getLayoutParams();
        if (selectedSize == item.getSize()) {
            holder.binding.paintView.setBackgroundResource(R.drawable.bg_paint_circle_selected);
        } else {
            holder.binding.paintView.setBackgroundResource(R.drawable.bg_paint_circle);
        }
        // pt2Px converts the icon size from pt to pixels. Width and height use the same value, so
        // an icon size of 10 gives a square 10 pt box and the circle stays round.
        layoutParams.width = AdaptScreenUtils.pt2Px(item.getIconSize());
        layoutParams.height = AdaptScreenUtils.pt2Px(item.getIconSize());
        // Setting the params again requests a new layout. Changing the object alone would not
        // re-measure the view.
        holder.binding.paintView.setLayoutParams(layoutParams);
        holder.binding.getRoot().setOnClickListener(v -> selectPaint(item, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MoodPaintItemBinding binding = MoodPaintItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setItems(List<MoodPaint> items) {
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        return position;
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

        MoodPaintItemBinding binding;

        public ViewHolder(MoodPaintItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
