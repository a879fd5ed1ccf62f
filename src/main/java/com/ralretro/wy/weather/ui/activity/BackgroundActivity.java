/*
 * Runs a sticker editor for weather backgrounds. The user picks stickers from grouped tabs,
 * arranges them on a sticker canvas, and then saves, previews, shares or exports the result.
 * Saving runs as a chain: the edit dialog passes a name to saveBackground, the canvas image is
 * uploaded, onImageUploaded records the image URL and each sticker's id and matrix, and
 * onBackgroundSaved ends it. When an existing background is passed in, its saved stickers are
 * reloaded onto the canvas. The chain shares state through the background and applyAsCurrent
 * fields and the view model's LiveData. The export paths all render the canvas through
 * createBitmap.
 */
package com.ralretro.wy.weather.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.sticker.DrawableSticker;
import com.ralretro.wy.sticker.Sticker;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.BackgroundActivityBinding;
import com.ralretro.wy.weather.databinding.BackgroundWallBinding;
import com.ralretro.wy.weather.databinding.WeatherBackgroundPreviewBinding;
import com.ralretro.wy.weather.entity.Background;
import com.ralretro.wy.weather.entity.BackgroundGroup;
import com.ralretro.wy.weather.entity.BackgroundItem;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.ui.adapter.BackgroundGroupAdapter;
import com.ralretro.wy.weather.ui.adapter.WeatherExtraAdapter;
import com.ralretro.wy.weather.ui.entity.EditDialogVO;
import com.ralretro.wy.weather.ui.entity.ShareItemVO;
import com.ralretro.wy.weather.ui.entity.WeatherExtraVO;
import com.ralretro.wy.weather.ui.view.BackgroundPreviewDialog;
import com.ralretro.wy.weather.ui.view.EditDialog;
import com.ralretro.wy.weather.ui.view.LoadingDialog;
import com.ralretro.wy.weather.ui.view.ShareDialog;
import com.ralretro.wy.weather.ui.viewmodel.BackgroundViewModel;
import com.ralretro.wy.weather.ui.viewmodel.WeatherBackgroundViewModel;
import com.ralretro.wy.weather.utils.WallPaperUtils;
import com.ralretro.wy.weather.wxapi.WXApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/background/activity")
public class BackgroundActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null when the editor starts empty; saveBackground then creates a new Background. After each
     * successful save it is replaced by the copy the server returns.
     */
    @Autowired
    public Background background;
    private BackgroundActivityBinding binding;
    private BackgroundViewModel viewModel;
    private BackgroundGroupAdapter groupAdapter;
    private WeatherBackgroundViewModel weatherViewModel;
    /**
     * Set by the edit dialog button just before saveBackground runs. onBackgroundSaved reads it
     * afterwards to decide whether to make the saved image the current background.
     */
    private boolean applyAsCurrent;
    /**
     * Created once and reused, so onBackgroundSaved can dismiss the same dialog that started the
     * save.
     */
    private EditDialog editDialog;
    /**
     * One observer serves every save, so saving again in this editor adds no second one.
     */
    private final Observer<DataResult<Background>> backgroundSavedObserver = this::onBackgroundSaved;

    /**
     * Type 1 saves to the gallery, 2 shares to WeChat and 4 sets the wallpaper, and each closes
     * the dialog. Any other type is ignored and the dialog stays open.
     */
    private void onShareItemSelected(ShareDialog dialog, ShareItemVO vo) {
        switch (vo.getType()) {
            case 1: {
                saveToGallery();
                dialog.dismiss();
                break;
            }
            case 2: {
                shareToWeChat();
                dialog.dismiss();
                break;
            }
            case 4: {
                setAsWallpaper();
                dialog.dismiss();
                break;
            }
        }
    }

    /**
     * Gives each tab a 28 pt image. Tab 0 gets the active icon because it is the selected tab when
     * the tabs are first built. updateTabIcons redraws the icons on later page changes. Positions
     * past the end of the list get no custom view.
     */
    private void setTabIcon(List<BackgroundGroup> groups, TabLayout.Tab tab, int position) {
        if (groups.size() > position) {
            ImageView view = new ImageView(this);
            view.setLayoutParams(new RecyclerView.LayoutParams(AdaptScreenUtils.pt2Px(28), AdaptScreenUtils.pt2Px(28)));
            if (position == 0) {
                Glide.with(this)
                        .load(groups.get(position).getIconActive())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view);
            } else {
                Glide.with(this)
                        .load(groups.get(position).getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view);
            }
            tab.setCustomView(view);
        }
    }

    /**
     * Only type 1 items can be loaded as a drawable sticker. The sticker is tagged with the item
     * id, and onImageUploaded later saves that tag as the item's id.
     */
    private void applyStickerItem(BackgroundItem item) {
        if (item.getType() == 1) {
            Glide.with(getBaseContext())
                    .load(item.getSource())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            // The sticker view is changed only on the UI thread, whichever thread
                            // delivers the drawable.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Sticker sticker = new DrawableSticker(drawable, item.getId());
                                    binding.stickerView.addSticker(sticker);
                                }
                            });
                        }
                    });
        } else {
            ToastUtils.showShort("NOT SUPPORT");
        }
    }

    /**
     * An empty or null name shows a toast and stops before any upload. Otherwise the name is
     * stored on background and the canvas image is uploaded as PNG bytes. The loading dialog stays
     * up until onImageUploaded fails or onBackgroundSaved runs.
     */
    private void saveBackground(String bgName) {
        if (TextUtils.isEmpty(bgName)) {
            ToastUtils.showShort(getResources().getString(R.string.bg_name_empty));
            return;
        }
        if (background == null) {
            background = new Background();
        }
        background.setName(bgName);
        LoadingDialog.show(this);
        // Each upload gets a unique key made of the user id and the current time in milliseconds.
        // For example, uid u1 at time 1000 gives "wyw/bg/u1/1000.png".
        String path = "wyw/bg/" + Current.getUid() + "/" + System.currentTimeMillis() + ".png";
        viewModel.uploadBackground(path, ImageUtils.bitmap2Bytes(binding.stickerView.createBitmap())).observe(this, this::onImageUploaded);
    }

    /**
     * Last step of the save chain. It always dismisses the loading dialog. On success it replaces
     * background with the server's copy, so the next save updates that record, and it applies the
     * image source as the current background only if the user chose save-and-apply.
     */
    private void onBackgroundSaved(DataResult<Background> result) {
        LoadingDialog.dismissCurrent();
        if (result.isSuccess()) {
            background = result.getData();
            ToastUtils.showShort(getResources().getString(R.string.save_success));
            editDialog.dismiss();
            if (applyAsCurrent) {
                Current.setBgUrl(result.getData().getSource());
            }
        } else {
            ToastUtils.showShort(getResources().getString(R.string.save_failed));
        }
    }

    /**
     * Places the canvas image in a screen-sized offscreen layout, takes a snapshot of that layout
     * and inserts the snapshot into the device's image store. Both bitmaps are recycled
     * afterwards.
     */
    private void saveToGallery() {
        // The local binding hides the activity field, which is why the canvas is reached through
        // this.binding.
        BackgroundWallBinding binding = BackgroundWallBinding.inflate(LayoutInflater.from(this), null, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        binding.container.setLayoutParams(params);
        Bitmap background = this.binding.stickerView.createBitmap();
        binding.wallImage.setImageBitmap(background);
        Bitmap bitmap = ImageUtils.view2Bitmap(binding.getRoot());
        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
        ToastUtils.showShort(getResources().getString(R.string.save_to_local_message));
        background.recycle();
        bitmap.recycle();
    }

    /**
     * Renders the canvas the same way as saveToGallery and writes it as a PNG under the cache
     * directory, in a per-package "wall" folder named by the current time. The file path is then
     * handed to WallPaperUtils.
     */
    private void setAsWallpaper() {
        BackgroundWallBinding binding = BackgroundWallBinding.inflate(LayoutInflater.from(this), null, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        binding.container.setLayoutParams(params);
        Bitmap background = this.binding.stickerView.createBitmap();
        binding.wallImage.setImageBitmap(background);
        Bitmap bitmap = ImageUtils.view2Bitmap(binding.getRoot());
        File root = getCacheDir();
        File file = new File(root, Utils.getApp().getPackageName() + "/wall/" + System.currentTimeMillis() + ".png");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        WallPaperUtils.a(file.getPath());
        ToastUtils.showShort(getResources().getString(R.string.set_wallpaper_success));
        background.recycle();
        bitmap.recycle();
    }

    /**
     * Builds a share card from the weather view model's latest value, with the temperature,
     * condition text, city name and a line on wind and humidity, over the canvas image. The card
     * is rendered to a bitmap and sent to WeChat. With no weather loaded it returns silently.
     */
    private void shareToWeChat() {
        Weather weather = weatherViewModel.getWeather(99999999L).getValue();
        if (weather == null) {
            return;
        }
        WeatherBackgroundPreviewBinding binding = WeatherBackgroundPreviewBinding.inflate(LayoutInflater.from(this), null, false);
        binding.statusText.setText(String.valueOf(weather.getTemp()));
        binding.dateText.setText(weather.getText());
        if (weatherViewModel.getCurrentCity().getValue() != null) {
            binding.cityText.setText(weatherViewModel.getCurrentCity().getValue().getName());
        }
        Bitmap bitmap = this.binding.stickerView.createBitmap();
        binding.backgroundImage.setImageBitmap(bitmap);
        binding.descriptionText.setText(String.format(getResources().getString(R.string.share_weather), weather.getWindDir(), weather.getWindScale(), weather.getHumidity()));
        List<WeatherExtraVO> extraVOS = WeatherExtraVO.listWeatherExtras(weather);
        // The extras grid has three columns, and it is filled only when listWeatherExtras returns
        // a list.
        if (extraVOS != null) {
            WeatherExtraAdapter adapter = new WeatherExtraAdapter(this);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            binding.previewList.setLayoutManager(manager);
            binding.previewList.setAdapter(adapter);
            adapter.setItems(extraVOS);
            adapter.notifyDataSetChanged();
        }
        Bitmap shareBitmap = ImageUtils.view2Bitmap(binding.getRoot());
        // A false result from shareImage shows a toast saying sharing is not supported. Both
        // bitmaps are recycled whatever the result.
        if (!WXApi.getInstance().shareImage(shareBitmap, 0)) {
            ToastUtils.showShort(getResources().getString(R.string.unsupport_share));
        }
        bitmap.recycle();
        shareBitmap.recycle();
    }

    /**
     * Writes the canvas to a time-named PNG in the cache directory and passes only the file path
     * to the preview dialog under "data". The bitmap can be recycled before the dialog opens
     * because the dialog reads the file.
     */
    private void showPreview() {
        File root = getCacheDir();
        Bitmap bitmap = this.binding.stickerView.createBitmap();
        File cacheFile = new File(root, Utils.getApp().getPackageName() + "/bg/" + System.currentTimeMillis() + ".png");
        ImageUtils.save(bitmap, cacheFile, Bitmap.CompressFormat.PNG);
        bitmap.recycle();
        BackgroundPreviewDialog dialog = new BackgroundPreviewDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", cacheFile.getPath());
        dialog.setArguments(bundle);
        dialog.showDialog(this);
    }

    /**
     * The dialog is built on the first call only. Its default name comes from background as it was
     * at that moment, and a later rename is not shown as the default.
     */
    private void showEditDialog() {
        if (editDialog == null) {
            editDialog = new EditDialog();
            Bundle bundle = new Bundle();
            String defaultValue = null;
            if (background != null) {
                defaultValue = background.getName();
            }
            EditDialogVO vo = new EditDialogVO(defaultValue, getResources().getString(R.string.bg_name), getResources().getString(R.string.save_and_apply), getResources().getString(R.string.save));
            bundle.putParcelable("data", vo);
            editDialog.setArguments(bundle);
            editDialog.setClickListener(new EditDialog.ClickListener() {
                @Override
                public void onConfirm(String value) {
                    // applyAsCurrent has to be set before saveBackground, because the save chain
                    // reads it when the result arrives.
                    applyAsCurrent = true;
                    saveBackground(value);
                }

                @Override
                public void onSave(String value) {
                    applyAsCurrent = false;
                    saveBackground(value);
                }
            });
        }
        // The check keeps a second tap on the edit button from showing the same dialog instance
        // twice.
        if (!editDialog.isShowing()) {
            editDialog.showDialog(this);
        }
    }

    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog();
        dialog.setClickListener(vo -> onShareItemSelected(dialog, vo));
        dialog.showDialog(this);
    }

    /**
     * On the first call it wires the pager, tabs, page callback and sticker clicks. Later calls
     * only update the tab mode and the group data. More than six groups switch the tabs to
     * scrolling mode; six or fewer, or a null list, keep them fixed.
     */
    private void bindGroups(List<BackgroundGroup> groups) {
        if (groupAdapter == null) {
            groupAdapter = new BackgroundGroupAdapter(this);
            binding.pager.setAdapter(groupAdapter);
            // Swiping is disabled, so pages change only when a tab is selected.
            binding.pager.setUserInputEnabled(false);
            // The mediator is attached with auto-refresh on and smooth scrolling off, so a tab tap
            // jumps straight to its page.
            new TabLayoutMediator(binding.tabs, binding.pager, true, false, (tab, position) -> setTabIcon(groups, tab, position)).attach();
            binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    updateTabIcons(position);
                }
            });
            groupAdapter.setOnItemClickListener(item -> applyStickerItem(item));
        }
        if (groups != null && groups.size() > 6) {
            binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        }
        groupAdapter.setGroups(groups);
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Gives every tab its icon again: the active icon for currentPosition and the normal icon for
     * the others, taken from the group at the same index. An existing custom view is reused, and
     * one is created only where a tab has none. Nothing happens until the groups LiveData holds a
     * list.
     */
    private void updateTabIcons(int currentPosition) {
        if (viewModel.getBackgroundGroups() != null && viewModel.getBackgroundGroups().getValue() != null) {
            for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                ImageView tabIcon = (ImageView) binding.tabs.getTabAt(i).getCustomView();
                if (tabIcon == null) {
                    tabIcon = new ImageView(this);
                    tabIcon.setLayoutParams(new RecyclerView.LayoutParams(AdaptScreenUtils.pt2Px(28), AdaptScreenUtils.pt2Px(28)));
                }
                if (i == currentPosition) {
                    Glide.with(this)
                            .load(viewModel.getBackgroundGroups().getValue().get(i).getIconActive())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(tabIcon);
                } else {
                    Glide.with(this)
                            .load(viewModel.getBackgroundGroups().getValue().get(i).getIcon())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(tabIcon);
                }
                binding.tabs.getTabAt(i).setCustomView(tabIcon);
            }
        }
    }

    /**
     * On success the uploaded URL becomes both the icon and the source. Each sticker on the canvas
     * is recorded as an item holding its tag as id and its matrix as config. On failure the chain
     * stops here with the loading dialog closed.
     */
    private void onImageUploaded(DataResult<String> result) {
        if (result.isSuccess()) {
            background.setIcon(result.getData());
            background.setSource(result.getData());
            List<BackgroundItem> fittingItemList = new ArrayList<>();
            for (Sticker sticker : binding.stickerView.getStickers()) {
                BackgroundItem item = new BackgroundItem();
                item.setId(sticker.getTag());
                item.setConfig(sticker.describeMatrix());
                fittingItemList.add(item);
            }
            background.setFittingItems(fittingItemList);
            viewModel.saveBackground(background);
            // Registering the same observer instance for the same owner again is a no-op in
            // LiveData, so repeated saves don't stack callbacks.
            viewModel.getBackgroundResult().observe(this, backgroundSavedObserver);
        } else {
            LoadingDialog.dismissCurrent();
            ToastUtils.showShort(getResources().getString(R.string.save_failed));
        }
    }

    /**
     * Loads each type 1 item of the pending background as a drawable and adds it to the canvas
     * with its saved matrix. Other item types are skipped.
     */
    private void restoreStickers(DataResult<Background> result) {
        // restoreStickers clears the pending value at its end, and that clearing is delivered back
        // here as null. Returning on null ensures the stickers are added only once per load.
        if (result == null) {
            return;
        }
        LoadingDialog.dismissCurrent();
        if (result.isSuccess() && result.getData() != null && CollectionUtils.isNotEmpty(result.getData().getFittingItems())) {
            for (BackgroundItem item : result.getData().getFittingItems()) {
                if (item.getType() != 1) {
                    continue;
                }
                Glide.with(getBaseContext())
                        .load(item.getSource())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The config holds the sticker matrix as rows of three values
                                            Float[][] arrays = JSON.parseObject(item.getConfig(), Float[][].class);
                                            // Values are laid out row by row. For example,
                                            // [[1,0,5],[0,1,7],[0,0,1]] becomes
                                            // {1,0,5,0,1,7,0,0,1}. Slots that the config does not
                                            // reach stay 0.
                                            float[] d = new float[9];
                                            Sticker sticker = new DrawableSticker(drawable, item.getId());
                                            for (int i = 0; i < arrays.length; i++) {
                                                for (int j = 0; j < arrays[i].length; j++) {
                                                    d[i * 3 + j] = arrays[i][j];
                                                }
                                            }
                                            sticker.getMatrix().setValues(d);
                                            binding.stickerView.addStickerWithMatrix(sticker);
                                        } catch (JsonParseException e) {
                                            LogUtils.i("FWFW", e.getMessage());
                                        } catch (JSONException e) {
                                        }
                                    }
                                });
                            }
                        });
            }
        }
        // Runs whether or not the load succeeded, so the pending value doesn't replay into this
        // observer.
        viewModel.getPendingBackground().setValue(null);
    }

    /**
     * The single click handler shared by every toolbar button, dispatched by view id. The edit,
     * remove, rotate and mirror actions act on the sticker view's current selection.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button: {
                finish();
                break;
            }
            case R.id.edit_button: {
                showEditDialog();
                break;
            }
            case R.id.share_button: {
                showShareDialog();
                break;
            }
            case R.id.preview_button: {
                showPreview();
                break;
            }
            case R.id.remove_button: {
                binding.stickerView.deleteSticker();
                break;
            }
            case R.id.left_rotate_button: {
                binding.stickerView.rotateLeft();
                break;
            }
            case R.id.right_rotate_button: {
                binding.stickerView.rotateRight();
                break;
            }
            case R.id.mirror_horizontal_button: {
                binding.stickerView.flipHorizontally();
                break;
            }
            case R.id.mirror_vertical_button: {
                binding.stickerView.flipVertically();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, so background is filled before the check below decides
        // whether to reload a saved design.
        ARouter.getInstance().inject(this);
        binding = BackgroundActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();

        viewModel = getActivityViewModel(BackgroundViewModel.class);
        // The groups are observed before the refresh is requested, so the first list that arrives
        // reaches bindGroups.
        viewModel.getBackgroundGroups().observe(this, this::bindGroups);

        binding.rightRotateButton.setOnClickListener(this);
        binding.mirrorHorizontalButton.setOnClickListener(this);
        binding.removeButton.setOnClickListener(this);
        binding.mirrorVerticalButton.setOnClickListener(this);
        binding.leftRotateButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.editButton.setOnClickListener(this);
        binding.previewButton.setOnClickListener(this);

        viewModel.refreshBackgroundGroups();
        if (background != null) {
            // The loading dialog opened here is closed by restoreStickers when the pending
            // background arrives.
            LoadingDialog.show(this);
            viewModel.loadBackground(background.getId());
            viewModel.getPendingBackground().observe(this, this::restoreStickers);
        }
        weatherViewModel = getActivityViewModel(WeatherBackgroundViewModel.class);
        // These empty observers keep both LiveData observed for the activity's lifetime;
        // shareToWeChat reads their current values with getValue.
        weatherViewModel.getCurrentCity().observe(this, city -> {
        });
        weatherViewModel.getWeather(99999999L).observe(this, weather -> {
        });
    }

    @Override
    protected void onDestroy() {
        // The sticker view is released before super.onDestroy, while the binding still refers to
        // it.
        binding.stickerView.release();
        super.onDestroy();
    }
}
