/*
 * Lists the comments on a diary, binding each comment and writing its text into the name view. A
 * comment linked to another user gets an "@name" prefix in the primary color, with a ClickableSpan
 * whose click does nothing and which draws no underline. A comment without a link shows its
 * content alone. Taps on the time view go to an optional item listener with the comment.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.DiaryCommentItemBinding;
import com.ralretro.wy.weather.entity.diary.Comment;

import java.util.List;

public class DiaryCommentAdapter extends RecyclerView.Adapter<DiaryCommentAdapter.ViewHolder> {

    private List<Comment> comments;
    private OnItemClickListener itemClickListener;
    /**
     * Used to resolve the primary color for the mention prefix.
     */
    private Context context;

    public DiaryCommentAdapter(Context context) {
        this.context = context;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public DiaryCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DiaryCommentItemBinding binding = DiaryCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DiaryCommentAdapter.ViewHolder holder, int position) {
        // There is no range or null check here. The list must be set before rows are shown.
        Comment comment = comments.get(position);

        holder.binding.setComment(comment);
        holder.binding.executePendingBindings();

        // Without a linked user the content is set as plain text, replacing any spans left from a
        // reused row.
        if (comment.getLinkedTo() == null) {
            holder.binding.nameView.setText(comment.getCommentContent());
        } else {
            // For example, a reply to the name "Sky" with the content "hi" gives "@Skyhi", and its
            // first four characters are colored and clickable.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String name = "@" + comment.getLinkedTo().getName();
            builder.append(name);
            builder.append(comment.getCommentContent());

            // Both spans cover indices 0 to name.length() and are exclusive at both ends, so text
            // added next to them does not extend them.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super.updateDrawState is not called, so neither the default link color nor
                    // the underline is applied. The color comes from the ForegroundColorSpan
                    // below.
                    ds.setUnderlineText(false);
                }
            }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what lets the ClickableSpan receive touches on the text.
            holder.binding.nameView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.binding.nameView.setText(builder);
        }

        // Only the time view dispatches. The lambda captures this bind's comment.
        holder.binding.timeView.setOnClickListener(v -> dispatchItemClick(comment, v));
    }

    private void dispatchItemClick(Comment comment, View v) {
        if (itemClickListener != null){
            itemClickListener.onItemClick(comment);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        DiaryCommentItemBinding binding;

        public ViewHolder(DiaryCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener{
        void onItemClick(Comment comment);
    }
}
