/*
 * Shows each entry of a string map as a "key: value" line. Tapping the row's subtitle view copies
 * the value to the clipboard and shows a toast naming the key. Rows follow the HashMap's key
 * iteration order, which is read again on every bind.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.TestItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {

    /**
     * A HashMap has no fixed order, so which key sits at which position can change when the map
     * changes.
     */
    private HashMap<String, String> data;
    private Context context;

    public TestAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the value as plain text under the fixed label "Label" and shows a short toast with
     * the key in brackets.
     */
    private void copyToClipboard(String value, String name, View view) {
        // 将文本复制到剪贴板
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("Label", value);
        clipboard.setPrimaryClip(clip);
        // 显示一个消息框，提示用户文本已被复制
        Toast.makeText(context, "[" + name + "]复制成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Set<String> keys = data.keySet();
        // Copies the keys into a list on every bind so they can be read by index. For example,
        // iteration order [x, y] at position 1 gives y. A null value shows as "key: null".
        final String key = new ArrayList<String>(keys).get(position);
        final String value = data.get(key);
        holder.binding.titleText.setText(key + ": " + value);
        // The copy listener sits on subtitleText only, not on the title or the whole row.
        holder.binding.subtitleText.setOnClickListener(view -> copyToClipboard(value, key, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TestItemBinding binding = TestItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setData(HashMap<String, String> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TestItemBinding binding;

        public ViewHolder(TestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
