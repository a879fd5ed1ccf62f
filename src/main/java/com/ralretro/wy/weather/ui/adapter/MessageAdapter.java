/*
 * Lists messages as data-bound rows, and every row also receives the shared label string as its
 * image URL. Tapping a row marks the message as read, redraws all rows, tells the listener, and
 * routes through ARouter when the message carries a schema URL. The read flag is changed on the
 * Message object itself, so whoever holds the same list sees it.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.databinding.MessageItemBinding;
import com.ralretro.wy.weather.entity.diary.Message;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private List<Message> messages;

    /**
     * One value shared by all rows. It is set through setLabel and reaches the rows on their next
     * bind.
     */
    private String label;

    private OnItemClickListener listener;

    public MessageAdapter(Context context) {
    }

    private void onMessageClicked(Message message, View view) {
        // The message is marked read before the redraw, so the refreshed rows show its new state.
        message.setUnread(false);
        notifyDataSetChanged();

        if (listener != null) {
            listener.onMessageSelected(message);
        }

        // A null or empty schema URL means no navigation. Otherwise the URL is parsed into a Uri
        // and ARouter builds a route from it.
        if (!TextUtils.isEmpty(message.getSchemaUrl())) {
            Uri schemaUrl = Uri.parse(message.getSchemaUrl());
            ARouter.getInstance().build(schemaUrl).navigation();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (messages.size() < position) {
            return;
        }

        Message message = messages.get(position);
        // The message and the shared label are bound together, then the bindings run at once so
        // the row is complete before layout.
        holder.binding.setMessage(message);
        holder.binding.setImageUrl(label);
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(view -> {
            onMessageClicked(message, view);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageItemBinding binding = MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setLabel(String string) {
        this.label = string;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from message ids, and RecyclerView uses them only when stable ids are
        // enabled.
        return messages.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MessageItemBinding binding;

        public ViewHolder(@NonNull MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onMessageSelected(Message message);
    }
}
