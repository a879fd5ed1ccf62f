/*
 * Shows widget skins as preview cards and lets the user pick one. Each card is painted with its
 * skin's background and colours and filled with the shared widget weather. Callers supply the skin
 * list, the weather and the current skin id, and the RecyclerView then drives onCreateViewHolder
 * and onBindViewHolder. Tapping a footer stores the chosen id in multi-process MMKV, refreshes all
 * widgets and rebinds every card so the highlight moves. The setters do not notify the adapter, so
 * values set after display show only on the next bind.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.WidgetSkinItemBinding;
import com.ralretro.wy.weather.entity.WidgetSkin;
import com.ralretro.wy.weather.manager.WeatherAppWidgetManager;
import com.ralretro.wy.weather.ui.entity.WidgetWeatherVO;
import com.ralretro.wy.weather.utils.WeatherUtils;

import java.util.List;

public class WidgetSkinAdapter extends RecyclerView.Adapter<WidgetSkinAdapter.ViewHolder> {
    /**
     * Stays null until setSkins is called. getItemCount then reports zero, so onBindViewHolder
     * never reads it while it is null.
     */
    private List<WidgetSkin> skins;
    /**
     * One weather snapshot shared by every card. When it is null, the weather labels are left
     * untouched.
     */
    private WidgetWeatherVO weatherVO;
    /**
     * Id of the skin marked as in use. It starts at 2 until setSkinId or a tap replaces it.
     */
    private int skinId = 2;
    private Context context;

    public WidgetSkinAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public WidgetSkinAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WidgetSkinItemBinding itemBinding = WidgetSkinItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull WidgetSkinAdapter.ViewHolder holder, int position) {
        WidgetSkin ws = skins.get(position);
        holder.binding.getRoot().setBackgroundResource(ws.getBgRes());
        holder.binding.labelText.setText(ws.getName());
        // Only the card whose id equals skinId gets the filled green footer. Both branches set
        // background, colour and text because a recycled holder may still carry the other style.
        if (skinId == ws.getId()) {
            holder.binding.footerText.setBackgroundResource(R.drawable.shape_green_radius);
            holder.binding.footerText.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.footerText.setText(context.getString(R.string.use));
        } else {
            holder.binding.footerText.setBackgroundResource(R.drawable.shape_line_radius);
            holder.binding.footerText.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
            holder.binding.footerText.setText(context.getString(R.string.use_now));
        }

        //小组件皮肤配置信息
        WidgetSkin.Config config = ws.getConfig();
        // The primary colour goes to four labels, the accent colour to seven, and the line colour
        // to the divider, so each card shows this skin's palette.
        holder.binding.itemLayout.setBackgroundResource(config.getBgRes());
        holder.binding.tagText.setTextColor(context.getResources().getColor(config.getColorPrimary()));
        holder.binding.valueText.setTextColor(context.getResources().getColor(config.getColorPrimary()));
        holder.binding.subtitleText.setTextColor(context.getResources().getColor(config.getColorPrimary()));
        holder.binding.extraText.setTextColor(context.getResources().getColor(config.getColorPrimary()));
        holder.binding.titleText.setTextColor(context.getResources().getColor(config.getColorAccent()));
        holder.binding.nameText.setTextColor(context.getResources().getColor(config.getColorAccent()));
        holder.binding.descText.setTextColor(context.getResources().getColor(config.getColorAccent()));
        holder.binding.priceText.setTextColor(context.getResources().getColor(config.getColorAccent()));
        holder.binding.countText.setTextColor(context.getResources().getColor(config.getColorAccent()));
        holder.binding.timeText.setTextColor(context.getResources().getColor(config.getColorAccent()));
        holder.binding.statusText.setTextColor(context.getResources().getColor(config.getColorAccent()));
        holder.binding.divider.setBackgroundColor(context.getResources().getColor(config.getLineColor()));

        // 是否显示标识图片
        if (config.getImgRes() > 0) {
            holder.binding.contentLayout.setVisibility(View.GONE);
            holder.binding.badge.setVisibility(View.VISIBLE);
            holder.binding.badge.setImageResource(config.getImgRes());
        } else {
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
            holder.binding.badge.setVisibility(View.GONE);
        }

        if (weatherVO != null) {
            holder.binding.titleText.setText(weatherVO.getCityName());
            holder.binding.tagText.setText(String.valueOf(weatherVO.getTemperature()));
            holder.binding.subtitleText.setText(weatherVO.getWeatherText());
            // The same range format receives high then low here, low-feel then high-feel for
            // priceText, and rangeLow then rangeHigh for statusText. The numbers appear in these
            // argument orders.
            holder.binding.extraText.setText(String.format(context.getString(R.string.string_temperature_range), weatherVO.getHighTemp(), weatherVO.getLowTemp()));
            holder.binding.image.setImageResource(WeatherUtils.getWeatherIconResId(weatherVO.getWeatherCode()));
            holder.binding.nameText.setText(weatherVO.getHumidityText());
            holder.binding.descText.setText(weatherVO.getWindText());
            holder.binding.priceText.setText(String.format(context.getString(R.string.string_temperature_range), weatherVO.getLowTempFeel(), weatherVO.getHighTempFeel()));
            holder.binding.countText.setText(weatherVO.getPressureText());
            holder.binding.timeText.setText(weatherVO.getUvText());
            holder.binding.statusText.setText(String.format(context.getString(R.string.string_temperature_range), weatherVO.getRangeLow(), weatherVO.getRangeHigh()));
        }

        // The lambda captures this row's skin object, so a tap selects the skin that was bound. A
        // reused holder gets a new listener on its next bind.
        holder.binding.footerText.setOnClickListener((view) -> onSkinSelected(ws, view));
    }

    /**
     * skinId changes before notifyDataSetChanged so the rebind highlights the new card. The id is
     * also persisted before updateAll runs, so the value is already stored when widgets refresh.
     */
    private void onSkinSelected(WidgetSkin ws, View view) {
        skinId = ws.getId();
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("widgetSkinId", skinId);
        ToastUtils.showShort(context.getResources().getString(R.string.success));
        WeatherAppWidgetManager.updateAll(context);
        notifyDataSetChanged();
    }

    public void setSkinId(int skinId) {
        this.skinId = skinId;
    }

    public void setSkins(List<WidgetSkin> skins) {
        this.skins = skins;
    }

    public void setWeather(WidgetWeatherVO weather) {
        this.weatherVO = weather;
    }

    @Override
    public int getItemCount() {
        return skins == null ? 0 : skins.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WidgetSkinItemBinding binding;

        public ViewHolder(WidgetSkinItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
