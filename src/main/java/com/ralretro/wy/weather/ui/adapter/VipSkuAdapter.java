/*
 * Lists purchasable skus by name and price and highlights one selection in both background and
 * text colour. The selection starts at -1. While nothing is chosen, the first sku marked
 * default-selected that gets bound claims the selection during binding and fires the listener, so
 * the host learns the default without a tap. After that, a tap stores the index, rebinds all rows,
 * and reports the sku.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.common.entity.VipSku;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.VipSkuItemBinding;

import java.util.List;

public class VipSkuAdapter extends RecyclerView.Adapter<VipSkuAdapter.ViewHolder> {

    private List<VipSku> skus;
    private Context context;
    /**
     * -1 means no choice yet. That state is what lets a default-selected sku claim the selection
     * on its first bind.
     */
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    public VipSkuAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(VipSku item);
    }

    private void selectSku(int position, VipSku item, View view) {
        selectedPosition = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VipSku item = skus.get(position);
        holder.binding.skuName.setText(item.getName());
        // The price is divided by 100.0 and printed as a double, so 1990 shows "¥19.9" and 1900
        // shows "¥19.0".
        holder.binding.skuPrice.setText("¥" + (item.getPrice() / 100.0));
        // The default check only counts while nothing is selected. Once selectedPosition is set,
        // defaults are ignored and only the stored index is highlighted.
        if (selectedPosition == position || (selectedPosition < 0 && item.isDefaultSelected())) {
            if (selectedPosition < 0) {
                // After this claim, any later default-selected sku fails the selectedPosition < 0
                // test, so at most one default wins: whichever is bound first.
                selectedPosition = position;
                if (listener != null) {
                    // The listener runs inside onBindViewHolder. A listener set after this first
                    // bind misses the default callback, because selectedPosition is no longer
                    // negative.
                    listener.onItemClick(item);
                }
            }
            holder.binding.getRoot().setBackgroundResource(R.drawable.bg_vip_sku_selected);
            holder.binding.skuName.setTextColor(context.getResources().getColor(R.color.color_vip_sku_selected));
            holder.binding.skuPrice.setTextColor(context.getResources().getColor(R.color.color_vip_sku_selected));
        } else {
            holder.binding.getRoot().setBackgroundResource(R.drawable.bg_vip_sku);
            holder.binding.skuName.setTextColor(context.getResources().getColor(R.color.color_vip_sku));
            holder.binding.skuPrice.setTextColor(context.getResources().getColor(R.color.color_vip_sku));
        }
        holder.binding.getRoot().setOnClickListener(v -> selectSku(position, item, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VipSkuItemBinding binding = VipSkuItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setSkus(List<VipSku> skus) {
        this.skus = skus;
    }

    @Override
    public int getItemCount() {
        return skus == null ? 0 : skus.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        VipSkuItemBinding binding;

        public ViewHolder(VipSkuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
