/*
 * Moves a MinuteVo and a Weather record into the layout's views on each rebind. setMinuteVO and
 * setWeather store their values, set bits 0x1 and 0x2, notify listeners and request a rebind.
 * invalidateAll sets 0x4, which both groups treat as dirty. executeBindings clears the flags under
 * the lock and then updates two groups: the minute group sets a container's visibility, a text and
 * a list's bottom padding, and the weather group sets three text views. setVariable and
 * onFieldChange accept nothing, so data comes in through the typed setters.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.ui.entity.MinuteVo;

public class WeatherFragmentBindingImpl extends WeatherFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 7 to 22 are found by id. Slots 0 to 6 come from binding tags, and the constructor
    // clears the tag on each of those seven views.
    sViewsWithIds.put(2131361891, 7);
    sViewsWithIds.put(2131362463, 8);
    sViewsWithIds.put(2131362058, 9);
    sViewsWithIds.put(2131361892, 10);
    sViewsWithIds.put(2131362465, 11);
    sViewsWithIds.put(2131362053, 12);
    sViewsWithIds.put(2131361997, 13);
    sViewsWithIds.put(2131362327, 14);
    sViewsWithIds.put(2131362171, 15);
    sViewsWithIds.put(2131361926, 16);
    sViewsWithIds.put(2131362277, 17);
    sViewsWithIds.put(2131362260, 18);
    sViewsWithIds.put(2131361910, 19);
    sViewsWithIds.put(2131362267, 20);
    sViewsWithIds.put(2131362423, 21);
    sViewsWithIds.put(2131362271, 22);
  }
  // bit 0x1: minute data, bit 0x2: weather, bit 0x4: full rebind
  private long dirtyFlags = -1L;
  @NonNull
  private final TextView minuteText;

  public WeatherFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the array size: the sixteen id-mapped slots plus the seven tagged ones.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private WeatherFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[10]
        , (com.ralretro.wy.weather.ui.view.CurveChatView) bindings[19]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (com.ralretro.wy.weather.ui.view.ObservableNestedScrollView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[11]
        );
    this.coordinatorLayout.setTag(null);
    this.linearContainer.setTag(null);
    this.minuteText = (android.widget.TextView) bindings[5];
    this.minuteText.setTag(null);
    this.indexList.setTag(null);
    this.temperatureText.setTag(null);
    this.windText.setTag(null);
    this.pressureText.setTag(null);
    setRootTag(root);
    // invalidate all dirty flags render bindings now
    invalidateAll();
  }

  @Override
  public void setWeather(@Nullable Weather weather) {
    this.weather = weather;
    synchronized(this) {
      // ORs in bit 0x2, so a pending minute or full-rebind bit is kept.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setMinuteVO(@Nullable MinuteVo minuteVO) {
    this.minuteVO = minuteVO;
    synchronized(this) {
      // Bit 0x1 joins any pending bits instead of replacing them.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x4, which is part of both masks 0x5 and 0x6, so the next pass
      // rewrites every bound view.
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
      // Reading and clearing in one locked step lets a setter that runs during the pass set a
      // fresh bit for the next pass.
      dirty_flags = dirtyFlags;
      dirtyFlags = 0x0L;
    }
    float listPaddingBottom = 0f;
    MinuteVo minuteVO = this.minuteVO;
    Weather weather = this.weather;
    String weatherText = null;
    // Example: after setWeather alone the flags are 0x2, and 0x2 & 0x5 is 0, so visibility, minute
    // text and padding are not touched. After invalidateAll, 0x4 & 0x5 is 4, so they are.
    long minuteDirty = dirty_flags & 0x5L;
    String locationText;
    int visibility;

    if (minuteDirty != 0L) {
        boolean visible;
        if (minuteVO != null) {
          // A null MinuteVo counts as unselected: the container becomes GONE and the padding takes
          // the second dimension.
          visible = minuteVO.isSelected();
          locationText = minuteVO.getTime();
        } else {
          locationText = null;
          visible = false;
        }
        if (minuteDirty != 0L) {
          if (visible) {
            dirty_flags |= 0x10L | 0x40L;
          }
          else {
            dirty_flags |= 0x8L | 0x20L;
          }
        }
        // getDimension returns pixels as a float and is read through the list's Resources on each
        // pass; the padding depends only on the selected flag.
        listPaddingBottom = indexList.getResources().getDimension(visible ? 2131165332 : 2131165336);
        visibility = visible ? View.VISIBLE : View.GONE;
    } else {
        locationText = null;
        visibility = 0;
    }
    // Non-zero when the weather bit 0x2 or the full-rebind bit 0x4 is set. The bits 0x8 to 0x40
    // added above fall outside this mask.
    long weatherDirty = 0x6L & dirty_flags;
    String windInfo;
    String tempValue;

    if (weatherDirty != 0L) {
        int temp;
        String windDir;
        String humidity;
        String windScale;
        if (weather != null) {
          temp = weather.getTemp();
          windDir = weather.getWindDir();
          humidity = weather.getHumidity();
          weatherText = weather.getText();
          windScale = weather.getWindScale();
        } else {
          windScale = null;
          windDir = null;
          humidity = null;
          weatherText = null;
          // With no weather the temperature becomes "0", and the wind line is formatted with three
          // null arguments.
          temp = 0;
        }
        tempValue = String.valueOf(temp);
        // The format string from the wind view's resources is given wind direction, wind scale and
        // humidity as arguments, in that order.
        windInfo = String.format(windText.getResources().getString(2131820948), windDir, windScale, humidity);
    } else {
        windInfo = null;
        tempValue = null;
    }
    // Same mask as minuteDirty, so the three minute-group views change together, and only when the
    // minute bit or the full-rebind bit was set.
    if ((dirty_flags & 0x5L) != 0L) {
        this.linearContainer.setVisibility(visibility);
        TextViewBindingAdapter.setText(this.minuteText, locationText);
        ViewBindingAdapter.setPaddingBottom(this.indexList, listPaddingBottom);
    }
    if (weatherDirty != 0L) {
        // Values go to the views as wired here: the condition text to temperatureText, the wind
        // and humidity line to windText, and the plain temperature number to pressureText.
        TextViewBindingAdapter.setText(this.temperatureText, weatherText);
        TextViewBindingAdapter.setText(this.windText, windInfo);
        TextViewBindingAdapter.setText(this.pressureText, tempValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
