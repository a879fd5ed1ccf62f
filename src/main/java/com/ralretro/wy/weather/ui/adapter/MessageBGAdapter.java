/*
 * Lists message backgrounds, each with a price or status label, and lets the user pick one by
 * tapping that label. A tap selects the background when it is free or the current user is VIP. In
 * that case the selection is stored in the adapter, saved as JSON in the default MMKV store under
 * "MessageBgInfo", and passed to the listener. A VIP-only background tapped by a non-VIP user
 * opens a VipDialog instead and changes nothing. Rows are matched against the selection by their
 * source string.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.ralretro.common.entity.Current;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.MessageBgItemBinding;
import com.ralretro.wy.weather.entity.diary.MessageBG;
import com.ralretro.wy.weather.ui.entity.VipDialogVO;
import com.ralretro.wy.weather.ui.view.VipDialog;

import java.util.List;

public class MessageBGAdapter extends RecyclerView.Adapter<MessageBGAdapter.ViewHolder> {

    private List<MessageBG> backgrounds;

    /**
     * The current choice, matched to rows by getSource rather than by identity. While it is null,
     * no row shows the in-use state. setSelected does not redraw.
     */
    private MessageBG selected;

    private Context context;

    private OnItemClickListener listener;

    public MessageBGAdapter(Context context) {
        this.context = context;
    }

    private void onBackgroundClicked(MessageBG background, Gson gson, View view) {
        // Free backgrounds are always selectable, and VIP ones only when Current.isVip() is true.
        // A VIP background tapped by a non-VIP user falls to the dialog branch.
        if (!background.isVip() || Current.isVip()) {
            selected = background;
            notifyDataSetChanged();
            // Opened in multi-process mode, and the value is the background serialized by the Gson
            // instance captured at bind time.
            MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
            mmkv.encode("MessageBgInfo", gson.toJson(background));

            if (listener != null) {
                listener.onBackgroundSelected(background);
            }
        } else {
            VipDialog dialog = new VipDialog();
            Bundle bundle = new Bundle();
            // The dialog receives the background's icon and a string resource, wrapped in a
            // parcelable under the key "data".
            bundle.putParcelable("data", new VipDialogVO(background.getIcon(), context.getResources().getString(R.string.diary_mark)));
            dialog.setArguments(bundle);
            dialog.show(context);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (backgrounds.size() < position) {
            return;
        }

        MessageBG messageBG = backgrounds.get(position);
        holder.binding.setMessageBg(messageBG);
        holder.binding.executePendingBindings();

        // TextUtils.equals is null-safe, and it also counts two null sources as equal.
        if (selected != null && TextUtils.equals(selected.getSource(), messageBG.getSource())) {
            holder.binding.priceText.setTextColor(context.getResources().getColor(R.color.deep_grey));
            // The selected row changes the label's colour, text and background. The other branch
            // resets all three so that recycled holders do not keep them.
            holder.binding.priceText.setText(context.getResources().getString(R.string.diary_on));
            holder.binding.priceText.setBackgroundResource(R.drawable.shape_deep_grey);
        } else {
            holder.binding.priceText.setTextColor(context.getResources().getColor(R.color.white));
            // Unselected rows show one label for VIP backgrounds and another for free ones.
            holder.binding.priceText.setText(messageBG.isVip() ? context.getResources().getString(R.string.login_vip) :
                    context.getResources().getString(R.string.diary_using));
            holder.binding.priceText.setBackgroundResource(R.drawable.shape_border_on);
        }

        // The Gson instance is created here and captured by the click handler, which uses it to
        // serialize the chosen background.
        Gson gson = new Gson();
        // Only the price label reacts to taps, not the whole row.
        holder.binding.priceText.setOnClickListener(v -> onBackgroundClicked(messageBG, gson, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageBgItemBinding binding = MessageBgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setSelected(MessageBG messageBG) {
        this.selected = messageBG;
    }

    public void setBackgrounds(List<MessageBG> backgrounds) {
        this.backgrounds = backgrounds;
    }

    @Override
    public int getItemCount() {
        return backgrounds == null ? 0 : backgrounds.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the background's id and apply only when stable ids are enabled.
        return backgrounds.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MessageBgItemBinding binding;

        public ViewHolder(@NonNull MessageBgItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onBackgroundSelected(MessageBG messageBG);
    }
}
