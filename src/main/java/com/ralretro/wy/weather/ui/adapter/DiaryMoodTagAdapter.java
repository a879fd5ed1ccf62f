/*
 * Supplies mood-tag cells to an AdapterView and marks one position as selected, drawing it with a
 * filled border and white text while other cells get a plain border. A click on a cell moves the
 * selection to that index, redraws every cell through notifyDataSetChanged, and then reports the
 * MoodTag to the listener if one is registered. The selection is kept only as an index, so the
 * value given to setSelectedPosition must refer to the list given to setMoodTags.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.DiaryMoodTagItemBinding;
import com.ralretro.wy.weather.entity.diary.MoodTag;

import java.util.List;

public class DiaryMoodTagAdapter extends BaseAdapter {

    /**
     * Index of the highlighted cell. It starts at 0, so the first tag shows as selected until a
     * click or setSelectedPosition changes it. An index past the end highlights nothing.
     */
    private int selectedPosition = 0;

    private OnItemClickListener listener;

    private Context context;

    private List<MoodTag> moodTags;

    public DiaryMoodTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return moodTags == null ? 0 : moodTags.size();
    }

    @Override
    public MoodTag getItem(int position) {
        return moodTags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The MoodTag's own id is used as the item id, not the position.
        return moodTags.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled cell already carries its ViewHolder in its tag, so inflation and holder
        // creation happen only for a fresh cell.
        if (convertView == null) {
            // Inflated with a null parent, so the cell's layout params come from the AdapterView
            // when it adds the cell.
            DiaryMoodTagItemBinding itemBinding = DiaryMoodTagItemBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = itemBinding.getRoot();
            viewHolder = new ViewHolder(itemBinding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MoodTag moodTag = moodTags.get(position);
        viewHolder.binding.setMoodTag(moodTag);
        viewHolder.binding.executePendingBindings();

        // Both branches set the background and the text colour, because a recycled cell may still
        // carry the selected look from another position.
        if (position == selectedPosition) {
            viewHolder.binding.getRoot().setBackgroundResource(R.drawable.shape_border_on);
            viewHolder.binding.tagText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.binding.getRoot().setBackgroundResource(R.drawable.shape_border);
            viewHolder.binding.tagText.setTextColor(context.getResources().getColor(R.color.theme_light));
        }
        // The handler is replaced on every call, so the captured position and tag match the cell
        // being shown.
        viewHolder.binding.getRoot().setOnClickListener(v -> onTagClicked(position, moodTag, v));
        return convertView;
    }

    private void onTagClicked(int pos, MoodTag moodTag, View view) {
        selectedPosition = pos;
        // A full redraw is needed so that the previously selected cell loses its highlight as
        // well.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelected(moodTag);
        }
    }

    /**
     * Only stores the index. Cells already on screen show the change only after a
     * notifyDataSetChanged call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setMoodTags(List<MoodTag> moodTags) {
        this.moodTags = moodTags;
    }

    /**
     * Stored as the cell's tag in getView, so a reused cell can be rebound without inflating it
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        DiaryMoodTagItemBinding binding;

        public ViewHolder(@NonNull DiaryMoodTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onSelected(MoodTag moodTag);
    }
}
