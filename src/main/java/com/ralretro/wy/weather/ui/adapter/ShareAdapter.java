/*
 * Lists share targets through data binding and passes the tapped ShareItemVO to a single click
 * listener. Rows come from the list given to setItems. A tap while no listener is set does
 * nothing.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.ShareItemBinding;
import com.ralretro.wy.weather.ui.entity.ShareItemVO;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    private List<ShareItemVO> items;
    private OnClickListener listener;

    public interface OnClickListener {
        void onItemClick(ShareItemVO item);
    }

    public ShareAdapter(Context context) {
    }

    private void notifyItemClick(ShareItemVO item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding only happens for positions below getItemCount, which is 0 while items is null,
        // so the list is non-null here.
        final ShareItemVO item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> notifyItemClick(item, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShareItemBinding binding = ShareItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setItems(List<ShareItemVO> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ShareItemBinding binding;

        public ViewHolder(ShareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
