/*
 * Data-binding adapters that put images into ImageViews, either from a drawable resource id or by
 * loading a string source through Glide. lifeStyleIcon prefers a bundled icon chosen by the item's
 * type and falls back to the item's own icon string.
 */
package com.ralretro.wy.weather.ui.bindingadapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralretro.wy.weather.entity.LifeStyle;
import com.ralretro.wy.weather.utils.WeatherUtils;

public class DrawableBindingAdapter {

    @BindingAdapter(value = {"circleImageSrc"})
    public static void loadCircleImage(ImageView iv, String circleImageSrc) {
        // Loads the image cropped to a circle, using DiskCacheStrategy.ALL for caching.
        Glide.with(iv.getContext())
                .load(circleImageSrc)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    @BindingAdapter(value = {"imageRes"})
    public static void setImageRes(ImageView imageView, int imageRes) {
        imageView.setImageResource(imageRes);
    }

    @BindingAdapter(value = {"imageSrc"})
    public static void loadImageFromUrl(ImageView iv, String url) {
        if (url != null) {
            // replaceAll takes its first argument as a regex, so each unescaped dot matches any
            // character. A null url skips the rewrite and reaches Glide unchanged.
            url = url.replaceAll("static.cdn-a.example", "static.cdn-b.example");
        }
        Glide.with(iv.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    @BindingAdapter(value = {"lifeStyleIcon"})
    public static void setLifeStyleIcon(ImageView iv, LifeStyle ls) {
        // ls must be non-null. A positive id means a bundled icon exists for this type. Otherwise
        // the icon string is loaded with Glide's default cache settings.
        int resId = WeatherUtils.getLsIconResId(ls.getType());
        if (resId > 0) {
            iv.setImageResource(resId);
        } else {
            Glide.with(iv.getContext())
                    .load(ls.getIcon())
                    .into(iv);
        }
    }

}
