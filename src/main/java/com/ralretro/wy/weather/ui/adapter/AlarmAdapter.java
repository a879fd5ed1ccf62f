/*
 * Shows a list of alarms in a RecyclerView, one inflated row per Alarm, and passes row taps to an
 * optional listener. setAlarms only swaps the list reference, so the caller must trigger a
 * refresh. getItemCount treats a null list as empty. Each bind looks up an icon from the alarm's
 * type name and a background from its level through WeatherUtils, loads the icon with Glide and
 * builds the label text.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralretro.wy.weather.databinding.AlarmItemBinding;
import com.ralretro.wy.weather.entity.Alarm;
import com.ralretro.wy.weather.utils.WeatherUtils;

import java.util.List;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.ViewHolder> {

    private List<Alarm> alarms;
    /**
     * Context that Glide uses to load the icon resource. It is held for as long as the adapter
     * lives.
     */
    private Context context;
    private OnClickListener clickListener;

    public AlarmAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference without copying it or notifying, so a notify call is needed afterwards
     * before the rows change.
     */
    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setOnClickListener(OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return alarms == null ? 0 : alarms.size();
    }

    @Override
    public AlarmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlarmItemBinding binding = AlarmItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AlarmAdapter.ViewHolder holder, int position) {
        // Returns early when the position is past the end of the list, which leaves the holder as
        // it was.
        if (getItemCount() <= position)
            return;

        Alarm alarm = alarms.get(position);

        int imgId = WeatherUtils.getAlarmIconResId(alarm.getTypeName());
        // A result of zero or less counts as "no icon", and Glide is not called for that row.
        if (imgId > 0) {
            Glide.with(context)
                    .load(imgId)
                    .into(holder.binding.image);
        }
        // Type names of one or two characters get the fixed suffix "预警" appended. A
        // three-character name, or an empty or null one, is shown as it is.
        if (!TextUtils.isEmpty(alarm.getTypeName()) && alarm.getTypeName().length() <= 2) {
            holder.binding.text.setText(alarm.getTypeName() + "预警");
        } else {
            holder.binding.text.setText(alarm.getTypeName());
        }
        holder.binding.getRoot().setBackgroundResource(WeatherUtils.getAlarmBgResId(alarm.getLevel()));

        // The lambda captures this bind's alarm, so rebinding a recycled row replaces the listener
        // with one for the new alarm.
        holder.binding.getRoot().setOnClickListener((v) -> {
            dispatchAlarmClick(alarm, v);
        });
    }

    /**
     * Does nothing when no listener is set. The view argument is not used.
     */
    private void dispatchAlarmClick(Alarm alarm, View v) {
        if (clickListener != null){
            clickListener.onClick(alarm);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AlarmItemBinding binding;

        public ViewHolder(AlarmItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickListener {
        void onClick(Alarm alarm);
    }
}
