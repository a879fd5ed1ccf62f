/*
 * Lists city search results as "province,city,name" text and colours every match of the current
 * keyword in the main theme colour. The host sets the results with setCities and the search text
 * with setKeyword. Each bind builds the line, scans it from left to right for the keyword, and
 * puts a colour span on each match. Taps on the whole row and taps on the name text both report
 * the row's position and city to the one listener.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.SearchCityItemBinding;
import com.ralretro.wy.weather.entity.City;

import java.util.List;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.ViewHolder> {

    private List<City> cities;
    /**
     * When this is null or empty, there is no highlighting and the plain line is shown.
     */
    private String keyword;
    private Context context;
    private OnItemClickListener listener;

    public SearchCityAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, City city);
    }

    private void onRootClick(int position, City city, View view) {
        if (listener != null) {
            listener.onItemClick(position, city);
        }
    }

    private void onTextClick(int position, City city, View view) {
        if (listener != null) {
            listener.onItemClick(position, city);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final City city = cities.get(position);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> onRootClick(position, city, v));
        // Joins the fields with commas, e.g. "P,C,N". A null field shows as the text "null",
        // because string concatenation turns null into that word.
        String allStr = city.getProvinceName() + "," + city.getCityName() + "," + city.getName();
        if (!TextUtils.isEmpty(keyword)) {
            SpannableString ss = SpannableString.valueOf(allStr);
            // i jumps past each match, so matches never overlap. For example, the keyword "aa" in
            // "aaaa" colours 0–2 and 2–4, never 1–3.
            for (int i = 0; i < allStr.length(); ) {
                // indexOf is an exact, case-sensitive search, so "abc" does not match "ABC".
                int index = allStr.indexOf(keyword, i);
                if (index > -1) {
                    // The colour is looked up from resources again for every match. The span
                    // covers the matched characters only.
                    ss.setSpan(
                            new ForegroundColorSpan(context.getResources().getColor(R.color.color_main_theme)),
                            index,
                            index + keyword.length(),
                            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    i = index + keyword.length();
                } else {
                    break;
                }
            }
            // A link movement method lets the name view take taps; its click listener below
            // reports the same city as a tap on the row.
            holder.binding.cityName.setMovementMethod(LinkMovementMethod.getInstance());
            holder.binding.cityName.setText(ss);
        } else {
            // Setting plain text drops any spans a recycled row showed for an earlier keyword.
            holder.binding.cityName.setText(allStr);
        }
        holder.binding.cityName.setOnClickListener(v -> onTextClick(position, city, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchCityItemBinding binding = SearchCityItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SearchCityItemBinding binding;

        public ViewHolder(SearchCityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
