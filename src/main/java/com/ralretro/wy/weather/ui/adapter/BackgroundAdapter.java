/*
 * Lists selectable backgrounds in a RecyclerView and lets the user apply one, open its detail
 * screen, or report a tap to a listener. setBackgrounds takes a snapshot of the current background
 * URL from Current, and each row's binding flag is set by comparing that URL with the row's
 * source. Tapping the free badge applies the background when it is not VIP-only or the user is
 * VIP, updates both Current and the cached URL, and redraws every row; otherwise it opens a
 * VipDialog. The icon opens a detail route only for ids above 4, and the premium badge goes to the
 * listener.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.Current;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.BackgroundBinding;
import com.ralretro.wy.weather.entity.Background;
import com.ralretro.wy.weather.ui.entity.VipDialogVO;
import com.ralretro.wy.weather.ui.view.VipDialog;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {

    private List<Background> backgrounds;
    private Context context;
    private OnClickListener clickListener;
    /**
     * Cached copy of Current.getBgUrl() that each bind compares with the row's source. It is
     * refreshed by setBackgrounds and applyBackground.
     */
    private String bgUrl;

    public BackgroundAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reads the URL before storing the list, so the comparisons during binding use the value
     * current at this call.
     */
    public void setBackgrounds(List<Background> backgrounds) {
        bgUrl = Current.getBgUrl();
        this.backgrounds = backgrounds;
    }

    public void setOnClickListener(OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return backgrounds == null ? 0 : backgrounds.size();
    }

    @Override
    public BackgroundAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BackgroundBinding binding = BackgroundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BackgroundAdapter.ViewHolder holder, int position) {
        if (getItemCount() <= position)
            return;

        Background background = backgrounds.get(position);
        holder.binding.setBackground(background);
        // The binding's vip variable receives whether this row's source equals the cached URL, not
        // the background's own isVip flag.
        holder.binding.setVip(bgUrl.equals(background.getSource()));
        // Applies the bindings at once, so the row is correct before it is laid out.
        holder.binding.executePendingBindings();
        holder.binding.freeBadge.setOnClickListener((v) -> applyBackground(background, v));
        holder.binding.iconImage.setOnClickListener(v -> {
            // Ids of 4 or less do nothing on an icon tap. For example, id 5 navigates and id 4
            // does not.
            if (background.getId() > 4L){
                ARouter.getInstance()
                        .build("/background/activity")
                        .withParcelable("background", background)
                        .navigation();
            }
        });
        holder.binding.premiumBadge.setOnClickListener(v -> dispatchBackgroundClick(background, v));
    }

    private void applyBackground(Background background, View v) {
        // Applies when the background is not VIP-only or the current user is VIP.
        if (!background.isVip() || Current.isVip()){
            Current.setBgUrl(background.getSource());
            bgUrl = background.getSource();
            // A full refresh is needed because the row that matched the old URL must also rebind
            // to drop its flag.
            notifyDataSetChanged();
        } else {
            VipDialog dialog = new VipDialog();
            Bundle bundle = new Bundle();
            // The dialog gets the background source and the VIP title string under the "data" key.
            bundle.putParcelable("data", new VipDialogVO(
                    background.getSource(), context.getResources().getString(R.string.title_vip)));
            dialog.setArguments(bundle);
            dialog.show(context);
        }
    }

    private void dispatchBackgroundClick(Background background, View v) {
        if (clickListener != null){
            clickListener.onBackgroundClick(background);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        BackgroundBinding binding;

        public ViewHolder(BackgroundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickListener{
        void onBackgroundClick(Background background);
    }
}
