/*
 * Moves a Weather record and a city name into the layout's views. Each setter stores its value,
 * sets its own dirty bit, notifies listeners and asks for a rebind. executeBindings later takes
 * and clears the flags under the lock and updates only the view groups whose bits are set; the
 * full-rebind bit matches both groups. Weather fields fill the icon and six text views, and the
 * city name fills one text view. setVariable accepts nothing, so data comes in through the typed
 * setters.
 */
package com.ralretro.wy.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.ui.bindingadapter.DrawableBindingAdapter;
import com.ralretro.wy.weather.utils.WeatherUtils;

public class WeatherDetailActivityBindingImpl extends WeatherDetailActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 9 to 13 are found by id. Slots 0 to 8 are found by binding tag, which is why the
    // constructor clears the tag on each of those nine views.
    sViewsWithIds.put(2131361997, 9);
    sViewsWithIds.put(2131362038, 10);
    sViewsWithIds.put(2131362037, 11);
    sViewsWithIds.put(2131362277, 12);
    sViewsWithIds.put(2131362269, 13);
  }
  // bit 0x1: weather, bit 0x2: city name, bit 0x4: full rebind
  private long dirtyFlags = -1L;
  @NonNull
  private final TextView cityNameText;
  @NonNull
  private final TextView feelsLikeText;
  @NonNull
  private final TextView uvIndexText;
  @NonNull
  private final TextView windDirText;
  @NonNull
  private final TextView windScaleText;

  public WeatherDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private WeatherDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.coordinatorRoot.setTag(null);
    this.iconImage.setTag(null);
    this.cityNameText = (android.widget.TextView) bindings[1];
    this.cityNameText.setTag(null);
    this.feelsLikeText = (android.widget.TextView) bindings[5];
    this.feelsLikeText.setTag(null);
    this.uvIndexText = (android.widget.TextView) bindings[6];
    this.uvIndexText.setTag(null);
    this.windDirText = (android.widget.TextView) bindings[7];
    this.windDirText.setTag(null);
    this.windScaleText = (android.widget.TextView) bindings[8];
    this.windScaleText.setTag(null);
    this.weatherText.setTag(null);
    this.temperatureText.setTag(null);
    setRootTag(root);
    // invalidate all dirty flags render bindings now
    invalidateAll();
  }

  @Override
  public void setWeather(@Nullable Weather weather) {
    this.weather = weather;
    synchronized(this) {
      // ORs rather than assigns, so a city-name or full-rebind bit set earlier is kept.
      dirtyFlags |= 0x1L;
    }
    // Lets property-change callbacks on this binding hear of the new weather before the rebind is
    // scheduled.
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setCityName(@Nullable String CityName) {
    this.cityName = CityName;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs because 0x4 already covers both groups: it is part of the weather
      // mask 0x5 and of the city mask 0x6 in executeBindings.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirty_flags;
    synchronized(this) {
      // Reads and clears the flags in one locked step. A setter that runs during the pass
      // therefore sets a fresh bit and requests another pass instead of being lost.
      dirty_flags = dirtyFlags;
      dirtyFlags = 0x0L;
    }
    Weather weather = this.weather;
    String cityName = this.cityName;
    int iconRes = 0;
    String feelsLikeLabel = null;
    // Non-zero when the weather bit 0x1 or the full-rebind bit 0x4 is set.
    long weatherDirty = 0x5L & dirty_flags;
    String windDir;
    String text;
    String uvText;
    String windScaleLabel;
    String temperatureLabel;
    if (weatherDirty != 0L) {
      int temp;
      String icon;
      String feelsLike;
      String windScale;
      if (weather != null) {
        temp = weather.getTemp();
        uvText = weather.getUvText();
        icon = weather.getIcon();
        feelsLike = weather.getFeelsLike();
        windDir = weather.getWindDir();
        text = weather.getText();
        windScale = weather.getWindScale();
      } else {
        icon = null;
        windScale = null;
        uvText = null;
        feelsLike = null;
        windDir = null;
        text = null;
        // A null weather still rebinds: temp 0 gives the label "0°", the icon id comes from
        // getWeatherIconResId(null), and the two formatted labels receive null as their argument.
        temp = 0;
      }
      String tempValue = String.valueOf(temp);
      iconRes = WeatherUtils.getWeatherIconResId(icon);
      // Both format strings are read at bind time through the target view's Resources.
      feelsLikeLabel = String.format(feelsLikeText.getResources().getString(2131820689), feelsLike);
      windScaleLabel = String.format(windScaleText.getResources().getString(2131820947), windScale);
      // Example: temp 23 becomes "23" and then "23°".
      temperatureLabel = tempValue + "\u00b0";
    } else {
      windScaleLabel = null;
      temperatureLabel = null;
      uvText = null;
      windDir = null;
      text = null;
    }
    // Example: after only setCityName the flags are 0x2. Then 0x5 & 0x2 is 0, so the weather views
    // are left alone, while 0x6 & 0x2 is 2, so the city text is rewritten.
    long cityNameDirty = dirty_flags & 0x6L;
    if (weatherDirty != 0L) {
      DrawableBindingAdapter.setImageRes(this.iconImage, iconRes);
      TextViewBindingAdapter.setText(this.feelsLikeText, feelsLikeLabel);
      TextViewBindingAdapter.setText(this.uvIndexText, uvText);
      TextViewBindingAdapter.setText(this.windDirText, windDir);
      TextViewBindingAdapter.setText(this.windScaleText, windScaleLabel);
      TextViewBindingAdapter.setText(this.weatherText, text);
      TextViewBindingAdapter.setText(this.temperatureText, temperatureLabel);
    }
    if (cityNameDirty != 0L) {
      TextViewBindingAdapter.setText(this.cityNameText, cityName);
    }
  }

  /**
   * Returns false for every id; values come in through setWeather and setCityName.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
