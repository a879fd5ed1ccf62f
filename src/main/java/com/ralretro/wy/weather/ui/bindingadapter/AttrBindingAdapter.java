/*
 * Data-binding attribute adapters that the generated binding code calls whenever a bound value
 * changes. They format epoch-millisecond timestamps into TextViews, and they set margins and
 * widths given in pt units, which AdaptScreenUtils converts to pixels.
 */
package com.ralretro.wy.weather.ui.bindingadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.ralretro.wy.weather.R;

public class AttrBindingAdapter {

    @BindingAdapter(value = {"dateTime"})
    public static void setDateTime(TextView view, long date) {
        view.setText(TimeUtils.millis2String(date, "yyyy-MM-dd HH:mm"));
    }

    @BindingAdapter(value = {"dateTimeFromRes"})
    public static void setDateTimeFromRes(TextView view, long date) {
        // The date pattern is read from the application's string resources on every bind rather
        // than being fixed in code.
        view.setText(TimeUtils.millis2String(date, Utils.getApp().getResources().getString(R.string.string_string_dateformat1)));
    }

    @BindingAdapter(value = {"dateTimeFromOtherRes"})
    public static void setDateTimeFromOtherRes(TextView view, long date) {
        view.setText(TimeUtils.millis2String(date, Utils.getApp().getResources().getString(R.string.string_dateformat)));
    }

    @BindingAdapter(value = {"marginEndAdapted"})
    public static void setMarginEndAdapted(View view, int marginEnd) {
        // The cast needs the view to hold MarginLayoutParams. Calling setLayoutParams afterwards
        // makes the new margin take effect.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginEnd(AdaptScreenUtils.pt2Px(marginEnd));
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"progressEnd", "progressStart", "maxProgress", "minProgress", "trackWidth"})
    public static void setProgressMargin(View v, int progressEnd, int progressStart, int max, int min, int trackWidth) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        // Maps the value range min to max onto trackWidth pt and assumes max is greater than min.
        // Example: trackWidth 100, min 0 and max 40 give a factor of 2.5; start 10 and end 30 then
        // give marginStart 25 pt and width 50 pt.
        float factor = Float.valueOf(trackWidth) / (max - min);

        Float marginStart = factor * (progressStart - min);
        Float width = factor * (progressEnd - progressStart);
        params.setMarginStart(AdaptScreenUtils.pt2Px(marginStart));
        params.width = AdaptScreenUtils.pt2Px(width);
        v.setLayoutParams(params);
    }

}
