/*
 * Shows the saved cities with their weather and lets the user edit a city's note or remove a city.
 * onCreate observes two sources: the city list from the app-level ShareViewModel and the weathers
 * from the activity-level CityViewModel. Both feed one CityAdapter, which is built lazily by
 * whichever list arrives first. editMode lives in the activity, so an adapter created after the
 * user has entered edit mode still starts with its buttons enabled. Edits go back through
 * CityViewModel, with selectCity storing a note and removeCity deleting a city.
 */
package com.ralretro.wy.weather.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.wy.weather.databinding.CityActivityBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.ui.adapter.CityAdapter;
import com.ralretro.wy.weather.ui.view.CityNoteDialog;
import com.ralretro.wy.weather.ui.viewmodel.CityViewModel;
import com.ralretro.wy.weather.ui.viewmodel.ShareViewModel;

import java.util.List;

/**
 * 城市列表
 */
@Route(path = "/city/activity")
public class CityActivity extends BaseActivity {

    private CityViewModel viewModel;
    private ShareViewModel shareViewModel;
    private CityActivityBinding binding;
    private CityAdapter adapter;
    /**
     * Latest list from the shared view model; the delete handler reads its size to refuse removing
     * the last city.
     */
    private List<City> cities;
    /**
     * Whether item buttons are active; copied into the adapter when it is first created.
     */
    private boolean editMode;

    /**
     * 城市数据更新时调用
     */
    private void showCities(List<City> cities) {
        this.cities = cities;

        // The adapter, layout manager and click listener are set up only once; later updates just
        // replace the data.
        if (adapter == null) {
            adapter = new CityAdapter(CityActivity.this);
            // Carries over an edit mode that was entered before any data arrived.
            adapter.setClickEnabled(editMode);
            LinearLayoutManager cityLayoutManager = new LinearLayoutManager(CityActivity.this, LinearLayoutManager.VERTICAL, false);
            binding.cityList.setLayoutManager(cityLayoutManager);
            binding.cityList.setAdapter(adapter);
            adapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
                @Override
                public void onCityPrimaryClick(City city) {
                    CityNoteDialog dialog = new CityNoteDialog();
                    Bundle bundle = new Bundle();
                    // The dialog receives the city's current note under the argument key "note".
                    bundle.putSerializable("note", city.getNote());
                    dialog.setArguments(bundle);
                    dialog.setClickListener(text -> saveNote(city, dialog, text));
                    dialog.showDialog(CityActivity.this);
                }

                @Override
                public void onCitySecondaryClick(City city) {
                    // With one city or fewer known, only the toast is shown; for example, a list
                    // of size 1 keeps its city.
                    if (CityActivity.this.cities == null || CityActivity.this.cities.size() <= 1) {
                        ToastUtils.showShort("最少保存一个城市，请添加更多城市后再删除");
                    } else {
                        viewModel.removeCity(city);
                    }
                }

                @Override
                public void onCityItemClick(City city) {

                }

                // The note is written onto the City object itself, which is then handed to
                // selectCity before the dialog closes.
                private void saveNote(City city, CityNoteDialog dialog, String text) {
                    city.setNote(text);
                    viewModel.selectCity(city);
                    dialog.dismiss();
                }
            });
        }
        // The whole list is swapped, so every row is redrawn.
        adapter.setCities(cities);
        adapter.notifyDataSetChanged();
    }

    /**
     * weather更新数据时调用
     */
    private void showWeathers(List<Weather> listResult) {
        // Weather data may arrive before the city list; the adapter is still built by showCities,
        // which also attaches the click listener.
        if (adapter == null) {
            showCities(cities);
        }

        // Weathers are given to the adapter separately from cities and shown on the next redraw.
        adapter.putWeathers(listResult);
        adapter.notifyDataSetChanged();
    }

    private void setListeners() {
        binding.headerImage.setOnClickListener(this::onBackClicked);
        binding.subtitleText.setOnClickListener(this::enterEditMode);
        binding.tipText.setOnClickListener(this::exitEditMode);
        binding.titleText.setOnClickListener(v -> ARouter.getInstance().build("/add/city/activity").navigation());
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * The adapter is only touched if it exists, but editMode is stored either way so a later
     * adapter picks it up.
     */
    private void enterEditMode(View view) {
        if (adapter != null) {
            adapter.setClickEnabled(true);
            adapter.notifyDataSetChanged();
        }
        editMode = true;
        binding.setVip(Boolean.TRUE);
    }

    /**
     * Mirrors enterEditMode: disables the item buttons and clears editMode.
     */
    private void exitEditMode(View view) {
        if (adapter != null) {
            adapter.setClickEnabled(false);
            adapter.notifyDataSetChanged();
        }
        editMode = false;
        binding.setVip(Boolean.FALSE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets ARouter fill any @Autowired fields before the views are built.
        ARouter.getInstance().inject(this);

        binding = CityActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Cities come from an app-level view model and are observed with this activity as
        // lifecycle owner.
        shareViewModel = getAppViewModel(ShareViewModel.class);
        shareViewModel.getCities().observe(this, cities -> {
            showCities(cities);
        });

        viewModel = getActivityViewModel(CityViewModel.class);
        viewModel.getWeathers().observe(this, listResult -> {
            showWeathers(listResult);
        });

        setListeners();
    }

}
