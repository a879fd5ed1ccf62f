/*
 * Shows diary comments in a RecyclerView, with one data-bound row per Comment. The caller supplies
 * the list through setComments, and onBindViewHolder fills each row's binding from the entry at
 * that position.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.DiaryLightCommentItemBinding;
import com.ralretro.wy.weather.entity.diary.Comment;

import java.util.List;

public class DiaryLightCommentAdapter extends RecyclerView.Adapter<DiaryLightCommentAdapter.ViewHolder> {

    /**
     * setComments only stores this reference and makes no notify call, so the caller must notify
     * the adapter after replacing it.
     */
    private List<Comment> comments;

    public DiaryLightCommentAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.binding.setComment(comment);
        // Runs the pending binding at once, so the row shows this comment before it is laid out
        // and not a frame later.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DiaryLightCommentItemBinding binding = DiaryLightCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setComments is first called, counts as zero rows, so
        // onBindViewHolder is never reached while it is null.
        return comments == null ? 0 : comments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        DiaryLightCommentItemBinding binding;

        public ViewHolder(@NonNull DiaryLightCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
