/*
 * Lets the user pick a city from three sources: a grid of hot cities headed by the current city or
 * a location entry, a live search list, and a location path gated by a confirmation dialog and a
 * runtime permission request. Every pick goes through selectCity into CityViewModel. Whenever the
 * shared city list in ShareViewModel changes, handleSelectedCities tries to resolve the pending
 * selection to an id. Once it does, it stores that id in multi-process MMKV under selectCityId and
 * routes to the main activity. Search text flows into CityViewModel.searchCity, and the result
 * LiveData repaints the result list.
 */
package com.ralretro.wy.weather.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.tencent.mmkv.MMKV;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.AddCityActivityBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.ui.adapter.HotCityAdapter;
import com.ralretro.wy.weather.ui.adapter.SearchCityAdapter;
import com.ralretro.wy.weather.ui.entity.TextDialogVO;
import com.ralretro.wy.weather.ui.view.TextDialog;
import com.ralretro.wy.weather.ui.viewmodel.CityViewModel;
import com.ralretro.wy.weather.ui.viewmodel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/add/city/activity")
public class AddCityActivity extends BaseActivity {

    private AddCityActivityBinding binding;
    private CityViewModel cityViewModel;
    private ShareViewModel shareViewModel;

    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchCityAdapter;
    /**
     * Holds the search field's latest focus state and is pushed into the binding's empty variable
     * on every focus change.
     */
    private boolean hasFocus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = AddCityActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shareViewModel = getAppViewModel(ShareViewModel.class);
        // LiveData delivers to these observers only once the activity is started. That is why
        // updateHotCities and handleSelectedCities can read cityViewModel even though it is
        // assigned after they are registered.
        shareViewModel.getCurrentCity().observe(this, this::updateHotCities);
        shareViewModel.getCities().observe(this, this::handleSelectedCities);
        cityViewModel = getActivityViewModel(CityViewModel.class);
        cityViewModel.getCityListResult().observe(this, this::showSearchResult);
        bindListeners();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onLocationClick(View view) {
        showLocationPermissionDialog();

    }

    /**
     * Prefers an already-saved City with the same cid over the passed one, so the view model
     * receives the stored entry and its id. TextUtils.equals treats two null cids as equal, so an
     * entry without a cid matches the first saved city that also has none. With no saved list or
     * no match, the passed city is used as is.
     */
    private void selectCity(City city) {
        if (shareViewModel.getCities() != null && shareViewModel.getCities().getValue() != null) {
            List<City> cities = shareViewModel.getCities().getValue();
            for (City city1 : cities) {
                if (TextUtils.equals(city.getCid(), city1.getCid()) ) {
                    cityViewModel.selectCity(city1);
                    return;
                }
            }
        }
        cityViewModel.selectCity(city);
    }

    /**
     * Shows an explanatory TextDialog first. The system permission request starts only after the
     * user confirms, and cancel just dismisses the dialog.
     */
    private void showLocationPermissionDialog() {
        TextDialog dialog = new TextDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", new TextDialogVO(getResources().getString(R.string.home_permission_dialog_title),
                getResources().getString(R.string.home_permission_dialog_content),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.ok)
        ));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new TextDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                PermissionBuilder builder = PermissionX.init(AddCityActivity.this)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                // Both callbacks only show a toast telling the user to enable location in the app
                // settings; neither re-prompts nor opens settings through its scope.
                builder.onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        ToastUtils.showLong("你拒绝了授权定位权限，请在应用设置中手动开启定位权限后再定位");
                    }
                });
                builder.onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        ToastUtils.showLong("你拒绝了授权定位权限，请在应用设置中手动开启定位权限后再定位");
                    }
                });
                builder.request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // allGranted needs both fine and coarse location, so granting only coarse
                        // location still lands in the toast branch. On success, a City with a
                        // fixed id and the location flag set is passed to selectCity.
                        if (allGranted) {
                            City city = new City();
                            city.setId(99999999L);
                            city.setLocation(true);
                            selectCity(city);
                        } else {
                            ToastUtils.showLong("你拒绝了授权定位权限，请在应用设置中手动开启定位权限后再定位");
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.showDialog(this);
    }

    /**
     * Runs on every change of the shared city list and routes away once the pending selection
     * resolves to an id. The empty layout then follows whether the list has cities, unless the
     * no-cid branch has already returned.
     */
    private void handleSelectedCities(List<City> cities) {
        if (cityViewModel.getSelectedCity() != null && CollectionUtils.isNotEmpty(cities)) {
            // Returning here skips the empty-layout update below, and the id stored is the
            // selection's own because it cannot be matched by cid.
            if (cityViewModel.getSelectedCity().getCid() == null) {
                // 定位的城市没有 CID
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("selectCityId", cityViewModel.getSelectedCity().getId());
                ARouter.getInstance().build("/main/activity").navigation();
                return;
            }
            // The stored id comes from the matching list entry, not from the selection: a
            // selection whose cid matches a listed city with id 5 stores 5. When nothing matches,
            // nothing is stored and the activity stays open.
            for (City city : cities) {
                if (cityViewModel.getSelectedCity().getCid() != null && cityViewModel.getSelectedCity().getCid().equals(city.getCid())) {
                    // 自己选择的城市，已经添加，选择它
                    MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("selectCityId", city.getId());
                    ARouter.getInstance().build("/main/activity").navigation();
                    break;
                }
            }
        }
        // A null or empty list shows the empty layout, which is also the tap target for the
        // location flow.
        if (CollectionUtils.isEmpty(cities)) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the hot-city grid on each current-city change. The first slot holds the current
     * city, or a location entry when there is none, followed by CityViewModel's cities. The
     * adapter and its click handler are created once, on the first call.
     */
    private void updateHotCities(City currentCity) {
        if (hotCityAdapter == null) {
            hotCityAdapter = new HotCityAdapter(this);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            binding.cityList.setLayoutManager(manager);
            binding.cityList.setAdapter(hotCityAdapter);
            hotCityAdapter.setOnItemClickListener(new HotCityAdapter.OnItemClickListener() {
                @Override
                public void onCitySelected(int position, City city) {
                    // A location entry goes through the permission flow; any other entry is
                    // selected directly.
                    if (city.isLocation()) {
                        showLocationPermissionDialog();
                    } else {
                        selectCity(city);
                    }

                }
            });
        }
        // Even with no current city the grid gets a first entry: a City with the fixed id, the
        // location flag and the label 定位. For example, 8 hot cities yield 9 grid items.
        if (currentCity == null) {
            City city = new City();
            city.setId(99999999L);
            city.setLocation(true);
            city.setName("定位");

            List<City> cities = new ArrayList<>();
            cities.add(city);
            cities.addAll(cityViewModel.getCities());

            hotCityAdapter.setCities(cities);
        } else {
            List<City> cities = new ArrayList<>();
            cities.add(currentCity);
            cities.addAll(cityViewModel.getCities());
            hotCityAdapter.setCities(cities);
        }
        hotCityAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the result list only for a successful, non-empty response. Failures and empty results
     * both hide it and show the cancel button instead. The search adapter is built on the first
     * non-empty result.
     */
    private void showSearchResult(DataResult<List<City>> cityListResult) {
        if (cityListResult.isSuccess() && CollectionUtils.isNotEmpty(cityListResult.getData())) {
            binding.cancelButton.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.resultList.setVisibility(View.VISIBLE);
            if (searchCityAdapter == null) {
                searchCityAdapter = new SearchCityAdapter(this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.resultList.setLayoutManager(layoutManager);
                binding.resultList.setAdapter(searchCityAdapter);
                searchCityAdapter.setOnItemClickListener(new SearchCityAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, City city) {
                        selectCity(city);
                    }
                });
            }
            // The keyword is read from the field when the result is delivered, so it can differ
            // from the text that produced this result if the user kept typing.
            searchCityAdapter.setKeyword(binding.searchEdit.getText().toString());
            searchCityAdapter.setCities(cityListResult.getData());
            searchCityAdapter.notifyDataSetChanged();
        } else {
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.resultList.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The button named confirmButton closes the activity, and tapping the empty layout starts the
     * location flow.
     */
    private void bindListeners() {
        binding.confirmButton.setOnClickListener(this::onBackClick);
        binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AddCityActivity.this.hasFocus = hasFocus;
                binding.setEmpty(AddCityActivity.this.hasFocus);
            }
        });
        // A search runs on every text change and again on the keyboard's search action, so
        // pressing search repeats the query for the current text. Other editor actions return
        // false and fall through to default handling.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    cityViewModel.searchCity(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cityViewModel.searchCity(binding.searchEdit.getText().toString());
            }
        });
        binding.emptyLayout.setOnClickListener(this::onLocationClick);
    }
}
