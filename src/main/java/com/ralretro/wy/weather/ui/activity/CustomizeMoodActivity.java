/*
 * Lets the user compose a custom mood picture by choosing a background, drawing on a palette view
 * with a chosen pen colour and size, and picking a tinted shape, then uploading the result.
 * onCreate resets the view model's moods before initViews builds the tab grid and the pager from
 * getMoodTabs. Tab taps switch pager pages and enable drawing only on page 1, while positions 3
 * and up act as undo. Tapping the title merges the content layout and the drawing into one bitmap
 * and uploads it under a per-user, timestamped key. The upload's data string is returned to the
 * caller with RESULT_OK.
 */
package com.ralretro.wy.weather.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.CustomizeMoodActivityBinding;
import com.ralretro.wy.weather.databinding.CustomizeMoodBinding;
import com.ralretro.wy.weather.entity.diary.MoodBG;
import com.ralretro.wy.weather.entity.diary.MoodPaint;
import com.ralretro.wy.weather.entity.diary.MoodShape;
import com.ralretro.wy.weather.ui.adapter.CustomizeMoodAdapter;
import com.ralretro.wy.weather.ui.adapter.CustomizeMoodTabAdapter;
import com.ralretro.wy.weather.ui.view.LoadingDialog;
import com.ralretro.wy.weather.ui.viewmodel.CustomizeMoodViewModel;

/**
 * 自定义心情界面
 */
@Route(path = "/customize/mood/activity")
public class CustomizeMoodActivity extends BaseActivity implements View.OnClickListener {

    private CustomizeMoodViewModel viewModel;
    private CustomizeMoodActivityBinding binding;
    private CustomizeMoodTabAdapter tabAdapter;
    private CustomizeMoodAdapter adapter;

    /**
     * 保存心情
     */
    private void saveMood() {
        // The loading dialog stays up on success because the activity finishes; onUploadResult
        // dismisses it only on failure.
        LoadingDialog.show(this);

        //压缩+上传+存储数据
        String key = "wyw/mood/cus/" + Current.getUid() + "/" + System.currentTimeMillis() + ".png";
        // Two snapshots are taken: the content layout as it looks now, and the drawing rebuilt by
        // the palette view.
        Bitmap bitmap = ImageUtils.view2Bitmap(binding.contentLayout);
        Bitmap paletteBitmap = binding.paletteView.buildBitmap();

        // The two snapshots are stacked by placing them in a separate, unattached
        // CustomizeMoodBinding layout and capturing that layout as a third bitmap. That third
        // bitmap is what gets uploaded as bytes.
        CustomizeMoodBinding moodBinding = CustomizeMoodBinding.inflate(LayoutInflater.from(this), null, false);
        moodBinding.firstImage.setImageBitmap(bitmap);
        moodBinding.secondImage.setImageBitmap(paletteBitmap);
        CustomizeMoodActivity that = this;

        Bitmap selectBitmap = ImageUtils.view2Bitmap(moodBinding.getRoot());
        // The upload result arrives through a LiveData observed with this activity's lifecycle.
        viewModel.uploadMoodImage(key, ImageUtils.bitmap2Bytes(selectBitmap)).observe(this, t -> {
            that.onUploadResult(t);
        });

        // The bitmaps are recycled once their bytes have been taken for the upload call.
        bitmap.recycle();
        paletteBitmap.recycle();
        selectBitmap.recycle();
    }

    /**
     * 上传结果回调
     *
     * @param result 上传是否成功的结果
     */
    private void onUploadResult(DataResult<String> result) {
        // On success the uploaded data string goes back to the caller under the extra "data".
        if (result.isSuccess()) {
            Intent data = new Intent();
            data.putExtra("data", result.getData());

            setResult(RESULT_OK, data);
            finish();
        } else {
            LoadingDialog.dismissCurrent();
            ToastUtils.showShort(getResources().getString(R.string.tip_unknown_error));
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        //1.MoodTab的Adapter
        adapter = new CustomizeMoodAdapter(this, viewModel.getMoodTabs());
        // Swiping is turned off, so the pager only changes page through onTabSelected.
        binding.moodPager.setUserInputEnabled(false);
        binding.moodPager.setAdapter(adapter);

        //2.设置背景、画笔、形状的点击回调
        adapter.setOnBGClickListener((color, mao) -> applyBackground(color, mao));
        adapter.setOnPaintClickListener((color, paint) -> applyPaint(color, paint));
        adapter.setOnShapeClickListener((color, shape) -> applyShape(color, shape));

        //3.新建网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        //4.Adapter
        tabAdapter = new CustomizeMoodTabAdapter(this);
        //5.设置tab
        tabAdapter.setTabs(viewModel.getMoodTabs());
        //6.绑定布局管理器
        binding.moodList.setAdapter(tabAdapter);
        // The tab list is a four-column grid; clicks are routed by position to onTabSelected.
        binding.moodList.setLayoutManager(gridLayoutManager);
        //7.为点击添加监听方法
        tabAdapter.setOnItemClickListener(position -> onTabSelected(position));
    }

    /**
     * 设置背景
     */
    private void applyBackground(String color, MoodBG mao) {
        // Type 3 clears the image so the plain colour shows through, and type 1 loads the source
        // image with Glide caching everything; other types leave the button unchanged. The colour
        // must be a string Color.parseColor accepts, such as "#RRGGBB", otherwise it throws.
        if (mao.getType() == 3) {
            binding.addButton.setImageBitmap(null);
            binding.addButton.setBackgroundColor(Color.parseColor(color));
        } else if (mao.getType() == 1) {
            Glide.with(this)
                    .load(mao.getSource())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.addButton);
        }
    }

    /**
     * 设置画笔颜色和粗细
     */
    private void applyPaint(String color, MoodPaint paint) {
        // Either argument may be null and only the non-null one is applied, so picking a colour
        // keeps the current pen size and the other way round.
        if (color != null) {
            binding.paletteView.setPenColor(Color.parseColor(color));
        }

        if (paint != null) {
            binding.paletteView.setPenRawSize(paint.getSize());
        }
    }

    private void applyShape(String color, MoodShape shape) {
        Glide.with(this)
                .load(shape.getSource())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.confirmButton);

        // A null colour removes any tint, so the shape keeps its own colours.
        if (color == null) {
            binding.confirmButton.setImageTintList(null);
        } else {
            binding.confirmButton.setImageTintList(ColorStateList.valueOf(Color.parseColor(color)));
        }
    }

    /**
     * 处理tab的不同状态
     */
    private void onTabSelected(int position) {
        // Positions 0 to 2 are real tabs. For example, position 1 shows the second page and
        // enables drawing, while 0 or 2 disable it. Any position of 3 or more keeps the current
        // selection and undoes the last stroke if there is one.
        if (position < 3) {
            tabAdapter.setSelectedPosition(position);
            tabAdapter.notifyDataSetChanged();
            binding.moodPager.setCurrentItem(position);
            if (position == 1) {
                binding.paletteView.enableDrawing();
            } else {
                binding.paletteView.disableDrawing();
            }
        } else {
            if (binding.paletteView.canUndo()) {
                binding.paletteView.undo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title, which saves, and the back button are registered with this listener in
        // onCreate.
        switch (v.getId()) {
            case R.id.mood_title:
                saveMood();
                break;
            case R.id.back_button:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomizeMoodActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //状态栏全屏沉浸
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // resetMoods has to run before initViews, which reads getMoodTabs. Drawing starts disabled
        // to match the default tab, which is not page 1.
        viewModel = getActivityViewModel(CustomizeMoodViewModel.class);

        //获取数据
        viewModel.resetMoods();
        //处理数据为tab，显示,并绑定处理点击事件的方法
        initViews();

        //返回头image
        binding.backButton.setOnClickListener(this);
        //确定心情
        binding.moodTitle.setOnClickListener(this);

        //默认选项
        binding.paletteView.disableDrawing();
    }
}
