/*
 * Composes a new diary or edits the one passed in as the diary extra. The user picks a mood,
 * either a grid tag or a custom image returned by another screen, picks a weather tag and types
 * the content. Save builds a RequestDirty. A new diary goes through submitDiary and its own
 * LiveData into onSubmitResult, while an edit calls updateDiary and is finished by onUpdateResult
 * through the getDiaryResult observer. The mood tag and the custom image exclude each other.
 */
package com.ralretro.wy.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.AddDiaryActivityBinding;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.entity.diary.MoodTag;
import com.ralretro.wy.weather.entity.diary.WeatherTag;
import com.ralretro.wy.weather.entity.diary.request.RequestDirty;
import com.ralretro.wy.weather.ui.adapter.DiaryMoodTagAdapter;
import com.ralretro.wy.weather.ui.adapter.DiaryWeatherTagAdapter;
import com.ralretro.wy.weather.ui.view.LoadingDialog;
import com.ralretro.wy.weather.ui.viewmodel.AddDiaryViewModel;

import java.util.List;

@Route(path = "/add/diary/activity")
public class AddDiaryActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Left package-private so the generated ARouter injector can assign it. Null means a new
     * diary; non-null switches save to update.
     */
    @Autowired
    Diary diary;

    private AddDiaryActivityBinding binding;
    private AddDiaryViewModel viewModel;

    /**
     * Set only by onActivityResult and cleared by selectMoodTag, so it and selectedMoodTag are
     * never both non-null.
     */
    private String customImagePath;
    private MoodTag selectedMoodTag;
    private WeatherTag selectedWeatherTag;

    private DiaryMoodTagAdapter moodTagAdapter;
    private DiaryWeatherTagAdapter weatherTagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the diary field is read below and before the tag lists arrive,
        // since both branch on it.
        ARouter.getInstance().inject(this);
        binding = AddDiaryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets dark status bar icons on the theme color, and keyboardEnable lets ImmersionBar
        // adjust the layout for the soft keyboard.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.theme);
        bar.fitsSystemWindows(true);
        bar.keyboardEnable(true);
        bar.titleBar(R.id.contentLayout);
        bar.init();
        viewModel = getActivityViewModel(AddDiaryViewModel.class);
        viewModel.getMoodTags().observe(this, this::showMoodTags);
        viewModel.getWeatherTags().observe(this, this::showWeatherTags);
        viewModel.getDiaryResult().observe(this, this::onUpdateResult);

        viewModel.resetState();

        binding.photoIcon.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
        binding.saveText.setOnClickListener(this);

        // This fills the edit field with the stored content, which is what save reads back.
        if (this.diary != null) {
            binding.titleEdit.setText(diary.getDiaryContent());
        }
    }

    @Override
    public void onClick(View view) {
        // The view with id date_text acts as the close control. photo_icon opens the custom mood
        // screen with request code 100, which onActivityResult matches.
        switch (view.getId()) {
            case R.id.date_text: {
                finish();
                break;
            }
            case R.id.photo_icon: {
                ARouter.getInstance().build("/customize/mood/activity").navigation(this, 100);
                break;
            }
            case R.id.save_text: {
                submitDiary();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 switches to the custom image: the mood tag is cleared,
        // its caption emptied and the grid highlight removed with position -1.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                customImagePath = data.getStringExtra("data");
                selectedMoodTag = null;
                Glide.with(this).load(customImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.moodIcon);
                binding.cancelText.setText(null);
                if (moodTagAdapter != null) {
                    moodTagAdapter.setSelectedPosition(-1);
                    moodTagAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void submitDiary() {
        // Saving does nothing until a weather tag is chosen; showWeatherTags selects the first tag
        // on arrival, so this only blocks saves before the tags load.
        if (selectedWeatherTag == null) {
            return;
        }
        LoadingDialog.show(this);
        RequestDirty request = new RequestDirty();
        if (selectedMoodTag != null) {
            request.setMoodTagId(selectedMoodTag.getId());
        }
        if (customImagePath != null) {
            request.setCustomImage(customImagePath);
        }
        request.setWeatherTagId(selectedWeatherTag.getId());
        request.setDiaryContent(binding.titleEdit.getText().toString());
        // Only the create path observes a returned LiveData here. An edit is finished by
        // onUpdateResult, which is fed by getDiaryResult.
        if (diary == null) {
            viewModel.submitDiary(request)
                    .observe(this, this::onSubmitResult);
        } else {
            viewModel.updateDiary(diary.getId(), request);
        }

    }

    /**
     * Closes the loading dialog. On success it finishes with a toast; on failure it shows the
     * server message, or a fixed string when that message is empty.
     */
    private void onSubmitResult(DataResult result) {
        LoadingDialog.dismissCurrent();
        if (result.isSuccess()) {
            finish();
            ToastUtils.showShort(getResources().getString(R.string.diary_add_submit_ok));
        } else {
            String errorMessage = result.getErrorMessage();
            ToastUtils.showShort(TextUtils.isEmpty(errorMessage) ? getResources().getString(R.string.diary_add_submit_error) : errorMessage);
        }
    }

    /**
     * Selecting a tag drops any custom image, loads the tag icon into the mood view and shows the
     * tag text as the caption.
     */
    private void selectMoodTag(MoodTag item) {
        customImagePath = null;
        selectedMoodTag = item;
        Glide.with(this).load(selectedMoodTag.getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.moodIcon);
        binding.cancelText.setText(selectedMoodTag.getContent());
    }

    private void selectWeatherTag(WeatherTag item) {
        selectedWeatherTag = item;
    }

    private void showMoodTags(List<MoodTag> moodTags) {
        if (CollectionUtils.isEmpty(moodTags)) {
            return;
        }
        // The adapter is created on the first non-empty list. When editing, the loop highlights
        // and selects the diary's mood tag by id: ids 3, 7, 9 with diary tag 7 give position 1.
        if (moodTagAdapter == null) {
            moodTagAdapter = new DiaryMoodTagAdapter(this);
            binding.photoGrid.setAdapter(moodTagAdapter);
            moodTagAdapter.setOnItemClickListener(this::onMoodTagClicked);
            if (diary != null) {
                int index = 0;
                for (MoodTag moodTag : moodTags) {
                    if (diary.getMoodTag() != null && moodTag.getId() == diary.getMoodTag().getId()) {
                        moodTagAdapter.setSelectedPosition(index);
                        selectMoodTag(moodTag);
                        break;
                    }
                    index += 1;
                }
            }
        }
        // Covers three cases: no match, a diary without a mood tag, and a later list arriving
        // while a custom image is chosen. Selecting the first tag then also clears that image.
        if (selectedMoodTag == null) {
            selectMoodTag(moodTags.get(0));
        }
        moodTagAdapter.setMoodTags(moodTags);
        moodTagAdapter.notifyDataSetChanged();
    }

    private void showWeatherTags(List<WeatherTag> weatherTags) {
        if (CollectionUtils.isEmpty(weatherTags)) {
            return;
        }
        if (weatherTagAdapter == null) {
            weatherTagAdapter = new DiaryWeatherTagAdapter(this);
            binding.tagGrid.setAdapter(weatherTagAdapter);
            weatherTagAdapter.setOnItemClickListener(this::onWeatherTagClicked);
            // Weather tags use the same id matching, and the first tag is the fallback when the
            // edited diary's tag is not in the list.
            if (diary != null) {
                int index = 0;
                for (WeatherTag tag : weatherTags) {
                    if (tag.getId() == diary.getWeatherTag().getId()) {
                        weatherTagAdapter.setSelectedPosition(index);
                        selectWeatherTag(tag);
                        break;
                    }
                    index += 1;
                }
            }
        }
        if (selectedWeatherTag == null) {
            selectWeatherTag(weatherTags.get(0));
        }
        weatherTagAdapter.setWeatherTags(weatherTags);
        weatherTagAdapter.notifyDataSetChanged();
    }


    /**
     * Any failure shows an error toast. Success finishes only when editing and the returned diary
     * has the edited id; otherwise only the loading dialog is closed.
     */
    private void onUpdateResult(DataResult<Diary> result) {
        LoadingDialog.dismissCurrent();
        if (!result.isSuccess()) {
            String errorMessage = result.getErrorMessage();
            ToastUtils.showShort(TextUtils.isEmpty(errorMessage) ? getResources().getString(R.string.diary_edit_submit_error) : errorMessage);
            return;
        }
        if (diary != null && diary.getId() == result.getData().getId()) {
            finish();
            ToastUtils.showShort(getResources().getString(R.string.diary_edit_submit_ok));
        }
    }

    private void onMoodTagClicked(MoodTag item) {
        selectMoodTag(item);
    }

    private void onWeatherTagClicked(WeatherTag item) {
        selectWeatherTag(item);
    }
}
