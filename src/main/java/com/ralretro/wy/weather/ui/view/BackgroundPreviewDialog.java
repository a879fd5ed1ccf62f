/*
 * Shows a thumbnail of how a chosen background image looks behind a weather card. The image path
 * arrives in the "data" argument. When the view model emits weather, an off-screen preview layout
 * is filled with temperature, conditions, city, wind, humidity and extra items, drawn into a
 * bitmap and shown as the thumbnail. Tapping the preview image dismisses the dialog, and onDestroy
 * recycles the bitmap and deletes the image file, so the dialog takes over that file.
 */
package com.ralretro.wy.weather.ui.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.BackgroundPreviewDialogBinding;
import com.ralretro.wy.weather.databinding.WeatherBackgroundPreviewBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.ui.adapter.WeatherExtraAdapter;
import com.ralretro.wy.weather.ui.entity.WeatherExtraVO;
import com.ralretro.wy.weather.ui.viewmodel.WeatherBackgroundViewModel;

import java.io.File;
import java.util.List;

public class BackgroundPreviewDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = BackgroundPreviewDialog.class.getSimpleName();
    private BackgroundPreviewDialogBinding binding;
    private String imagePath;
    /**
     * Rendered snapshot of the preview layout, held so onDestroy can recycle it.
     */
    private Bitmap previewBitmap;

    private WeatherBackgroundViewModel viewModel;

    private void onCityChanged(City city) {

    }

    private void renderWeather(Weather weather) {
        // Inflated without a parent, so it is never attached to the window and exists only to be
        // drawn into a bitmap.
        WeatherBackgroundPreviewBinding previewBinding =
                WeatherBackgroundPreviewBinding.inflate(LayoutInflater.from(getContext()), null, false);
        previewBinding.statusText.setText(String.valueOf(weather.getTemp()));
        previewBinding.dateText.setText(weather.getText());
        // The city text keeps its layout default until the current city has a value.
        if (viewModel.getCurrentCity().getValue() != null) {
            previewBinding.cityText.setText(viewModel.getCurrentCity().getValue().getName());
        }
        if (!TextUtils.isEmpty(imagePath)) {
            previewBinding.backgroundImage.setImageBitmap(ImageUtils.getBitmap(imagePath));
        }
        previewBinding.descriptionText.setText(String.format(getResources().getString(2131820948),
                weather.getWindDir(), weather.getWindScale(), weather.getHumidity()));
        List<WeatherExtraVO> extras = WeatherExtraVO.listWeatherExtras(weather);
        // With a null list, the extras grid is left without an adapter.
        if (extras != null) {
            WeatherExtraAdapter extraAdapter = new WeatherExtraAdapter(getContext());
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            previewBinding.previewList.setLayoutManager(layoutManager);
            previewBinding.previewList.setAdapter(extraAdapter);
            extraAdapter.setItems(extras);
            extraAdapter.notifyDataSetChanged();
        }

        // view2Bitmap draws the detached layout, and the result replaces the thumbnail on each
        // weather emission.
        previewBitmap = ImageUtils.view2Bitmap(previewBinding.getRoot());
        binding.thumbnailImage.setImageBitmap(previewBitmap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.preview_image) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The snapshot and the source image file are both released when the dialog is destroyed;
        // an empty or null path skips deletion.
        if (previewBitmap != null) {
            previewBitmap.recycle();
        }
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            file.delete();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        binding = BackgroundPreviewDialogBinding.bind(view);

        binding.previewImage.setOnClickListener(this);

        // Arguments must be present, and the image path is read from the "data" key.
        imagePath = getArguments().getString("data");
        viewModel = getFragmentViewModel(WeatherBackgroundViewModel.class);
        viewModel.getCurrentCity().observe(this, this::onCityChanged);
        // Weather is requested with a fixed id; each emission re-runs renderWeather, and both
        // observers use the dialog itself as lifecycle owner.
        viewModel.getWeather(99999999L).observe(this, this::renderWeather);
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return 2131886313;
    }

    @Override
    protected int getLayoutId() {
        return 2131558443;
    }

    @Override
    protected boolean shouldShowOnStart() {
        return true;
    }
}
