/*
 * Lists mood backgrounds and highlights the row at the last tapped position with a selected
 * border. A tap records that position, redraws every row so the previous highlight clears, and
 * passes the MoodBG to the listener. The selection lives only as an index inside this adapter.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.MoodBgItemBinding;
import com.ralretro.wy.weather.entity.diary.MoodBG;

import java.util.List;

public class MoodBGAdapter extends RecyclerView.Adapter<MoodBGAdapter.ViewHolder> {

    /**
     * A value of -1 means nothing is selected, so no row matches until the first tap. No setter
     * exists, so only a click changes it.
     */
    private int selectedPosition = -1;

    private List<MoodBG> backgrounds;


    private OnItemClickListener listener;

    public MoodBGAdapter(Context context) {
    }

    private void onBackgroundClicked(int pos, MoodBG moodBG, View view) {
        selectedPosition = pos;
        // A full redraw is needed because the previously selected row must switch back to the
        // plain border.
        notifyDataSetChanged();

        if (listener != null) {
            // The listener is told after the redraw is requested, and it receives the object
            // rather than the index.
            listener.onBackgroundSelected(moodBG);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (backgrounds.size() < position) {
            return;
        }

        MoodBG moodBG = backgrounds.get(position);
        holder.binding.setMoodBg(moodBG);
        holder.binding.executePendingBindings();

        // Both branches set a background, so a recycled holder never keeps the border state of
        // another position.
        if (selectedPosition == position) {
            holder.binding.getRoot().setBackgroundResource(R.drawable.shape_theme_border_selected);
        } else {
            holder.binding.getRoot().setBackgroundResource(R.drawable.shape_theme_border);
        }
        // Rebound on each bind, so the captured position and MoodBG belong to this row.
        holder.binding.getRoot().setOnClickListener(v -> onBackgroundClicked(position, moodBG, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MoodBgItemBinding binding = MoodBgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setBackgrounds(List<MoodBG> backgrounds) {
        this.backgrounds = backgrounds;
    }

    @Override
    public int getItemCount() {
        return backgrounds == null ? 0 : backgrounds.size();
    }

    @Override
    public long getItemId(int position) {
        // The MoodBG id becomes the item id, which RecyclerView uses only when stable ids are
        // enabled.
        return backgrounds.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MoodBgItemBinding binding;

        public ViewHolder(@NonNull MoodBgItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onBackgroundSelected(MoodBG moodBG);
    }
}
