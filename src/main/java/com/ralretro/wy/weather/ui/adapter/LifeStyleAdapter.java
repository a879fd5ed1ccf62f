/*
 * Shows lifestyle entries as data-bound rows and forwards a tapped entry to an optional listener.
 * setLifeStyles stores the list, and each bind fills a row from its LifeStyle and installs a click
 * handler that captures that entry.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.LifeStyleItemBinding;
import com.ralretro.wy.weather.entity.LifeStyle;

import java.util.List;

public class LifeStyleAdapter extends RecyclerView.Adapter<LifeStyleAdapter.ViewHolder> {

    /**
     * Held by reference. setLifeStyles makes no notify call, so the caller refreshes the view
     * itself.
     */
    private List<LifeStyle> lifeStyles;

    private OnClickListener listener;

    public LifeStyleAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LifeStyle lifeStyle = lifeStyles.get(position);
        holder.binding.setLifeStyle(lifeStyle);
        holder.binding.executePendingBindings();
        // Captures the entry itself rather than its position, so the callback receives the object
        // bound to this row.
        holder.itemView.setOnClickListener(v -> onStyleClicked(lifeStyle, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LifeStyleItemBinding binding = LifeStyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setLifeStyles(List<LifeStyle> lifeStyles) {
        this.lifeStyles = lifeStyles;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return lifeStyles == null ? 0 : lifeStyles.size();
    }

    private void onStyleClicked(LifeStyle lifeStyle, View view) {
        // Without a registered listener, a tap does nothing.
        if (listener != null) {
            listener.onStyleSelected(lifeStyle);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LifeStyleItemBinding binding;

        public ViewHolder(@NonNull LifeStyleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onStyleSelected(LifeStyle lifeStyle);
    }

}
