/*
 * Maps Android layout resource IDs to the binding classes that wrap inflated views for the data
 * binding library. A static initializer fills a sparse table from each R.layout id to a small
 * internal number from 1 to 36. The single-view getDataBinder looks up that number, checks the
 * root view's tag against the expected "layout/<name>_0" string, and builds the matching binding.
 * Layout IDs missing from the table give null, so the caller can try other mappers, such as the
 * one listed by collectDependencies. The array-of-views overload, convertBrIdToString and
 * getLayoutId return null or 0 in every case.
 */
package com.ralretro.wy.weather;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretro.wy.weather.databinding.AddCityActivityBindingImpl;
import com.ralretro.wy.weather.databinding.AlarmDetailActivityBindingImpl;
import com.ralretro.wy.weather.databinding.AlarmDetailFragmentBindingImpl;
import com.ralretro.wy.weather.databinding.BackgroundActivityBindingImpl;
import com.ralretro.wy.weather.databinding.BackgroundBindingImpl;
import com.ralretro.wy.weather.databinding.BackgroundItemBindingImpl;
import com.ralretro.wy.weather.databinding.CityActivityBindingImpl;
import com.ralretro.wy.weather.databinding.CityItemBindingImpl;
import com.ralretro.wy.weather.databinding.DiaryCommentItemBindingImpl;
import com.ralretro.wy.weather.databinding.DiaryDetailActivityBindingImpl;
import com.ralretro.wy.weather.databinding.DiaryItemBindingImpl;
import com.ralretro.wy.weather.databinding.DiaryLightCommentItemBindingImpl;
import com.ralretro.wy.weather.databinding.DiaryMoodTagItemBindingImpl;
import com.ralretro.wy.weather.databinding.DiaryWeatherTagItemBindingImpl;
import com.ralretro.wy.weather.databinding.EditDialogBindingImpl;
import com.ralretro.wy.weather.databinding.ForecastActivityBindingImpl;
import com.ralretro.wy.weather.databinding.ForecastItemBindingImpl;
import com.ralretro.wy.weather.databinding.ForecastTabFragmentBindingImpl;
import com.ralretro.wy.weather.databinding.HotCityItemBindingImpl;
import com.ralretro.wy.weather.databinding.HourlyItemBindingImpl;
import com.ralretro.wy.weather.databinding.LifeStyleItemBindingImpl;
import com.ralretro.wy.weather.databinding.MessageBgItemBindingImpl;
import com.ralretro.wy.weather.databinding.MessageItemBindingImpl;
import com.ralretro.wy.weather.databinding.MineTabFragmentBindingImpl;
import com.ralretro.wy.weather.databinding.MoodBgItemBindingImpl;
import com.ralretro.wy.weather.databinding.MoodShapeItemBindingImpl;
import com.ralretro.wy.weather.databinding.MyDiaryItemBindingImpl;
import com.ralretro.wy.weather.databinding.SearchCityItemBindingImpl;
import com.ralretro.wy.weather.databinding.ShareItemBindingImpl;
import com.ralretro.wy.weather.databinding.TextDialogBindingImpl;
import com.ralretro.wy.weather.databinding.WarnNotifyBindingImpl;
import com.ralretro.wy.weather.databinding.WeatherBackgroundPreviewBindingImpl;
import com.ralretro.wy.weather.databinding.WeatherDetailActivityBindingImpl;
import com.ralretro.wy.weather.databinding.WeatherExtraItemBindingImpl;
import com.ralretro.wy.weather.databinding.WeatherFragmentBindingImpl;
import com.ralretro.wy.weather.databinding.WeatherTabFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's mapper contract; it is stateless apart from the static lookup
 * table, so one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 and run without gaps to 36, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats only values above 0 as known layouts; a
   * constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ADDCITYACTIVITY = 1;

  /**
   * Each constant only needs to be unique and positive, and the same value must appear both in the
   * static table and in the matching switch case; the alphabetical order carries no meaning.
   */
  private static final int LAYOUT_ALARMDETAILACTIVITY = 2;

  private static final int LAYOUT_ALARMDETAILFRAGMENT = 3;

  private static final int LAYOUT_BACKGROUND = 4;

  private static final int LAYOUT_BACKGROUNDACTIVITY = 5;

  private static final int LAYOUT_BACKGROUNDITEM = 6;

  private static final int LAYOUT_CITYACTIVITY = 7;

  private static final int LAYOUT_CITYITEM = 8;

  private static final int LAYOUT_DIARYCOMMENTITEM = 9;

  private static final int LAYOUT_DIARYDETAILACTIVITY = 10;

  private static final int LAYOUT_DIARYITEM = 11;

  private static final int LAYOUT_DIARYLIGHTCOMMENTITEM = 12;

  private static final int LAYOUT_DIARYMOODTAGITEM = 13;

  private static final int LAYOUT_DIARYWEATHERTAGITEM = 14;

  private static final int LAYOUT_EDITDIALOG = 15;

  private static final int LAYOUT_FORECASTACTIVITY = 16;

  private static final int LAYOUT_FORECASTITEM = 17;

  private static final int LAYOUT_FORECASTTABFRAGMENT = 18;

  private static final int LAYOUT_HOTCITYITEM = 19;

  private static final int LAYOUT_HOURLYITEM = 20;

  private static final int LAYOUT_LIFESTYLEITEM = 21;

  private static final int LAYOUT_MESSAGEBGITEM = 22;

  private static final int LAYOUT_MESSAGEITEM = 23;

  private static final int LAYOUT_MINETABFRAGMENT = 24;

  private static final int LAYOUT_MOODBGITEM = 25;

  private static final int LAYOUT_MOODSHAPEITEM = 26;

  private static final int LAYOUT_MYDIARYITEM = 27;

  private static final int LAYOUT_SEARCHCITYITEM = 28;

  private static final int LAYOUT_SHAREITEM = 29;

  private static final int LAYOUT_TEXTDIALOG = 30;

  private static final int LAYOUT_WARNNOTIFY = 31;

  private static final int LAYOUT_WEATHERBACKGROUNDPREVIEW = 32;

  private static final int LAYOUT_WEATHERDETAILACTIVITY = 33;

  private static final int LAYOUT_WEATHEREXTRAITEM = 34;

  private static final int LAYOUT_WEATHERFRAGMENT = 35;

  /**
   * The largest constant equals the number of entries put into the lookup table, which is also the
   * table's initial capacity.
   */
  private static final int LAYOUT_WEATHERTABFRAGMENT = 36;

  /**
   * Keyed by R.layout resource id, valued by the internal constants above; a SparseIntArray avoids
   * boxing int keys, and its capacity of 36 matches the 36 puts so it does not grow while being
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it; every layout
    // handled in the switch must have a put here, or its lookup returns 0 and the binding is never
    // built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.add_city_activity, LAYOUT_ADDCITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.alarm_detail_activity, LAYOUT_ALARMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.alarm_detail_fragment, LAYOUT_ALARMDETAILFRAGMENT);
    // The resource named background and the one named background_activity map to different
    // constants (4 and 5), so similar names still select distinct binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.background, LAYOUT_BACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.background_activity, LAYOUT_BACKGROUNDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.background_item, LAYOUT_BACKGROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.city_activity, LAYOUT_CITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.diary_comment_item, LAYOUT_DIARYCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.diary_detail_activity, LAYOUT_DIARYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.diary_item, LAYOUT_DIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.diary_light_comment_item, LAYOUT_DIARYLIGHTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.diary_mood_tag_item, LAYOUT_DIARYMOODTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.diary_weather_tag_item, LAYOUT_DIARYWEATHERTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.edit_dialog, LAYOUT_EDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.forecast_activity, LAYOUT_FORECASTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.forecast_item, LAYOUT_FORECASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.forecast_tab_fragment, LAYOUT_FORECASTTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.hot_city_item, LAYOUT_HOTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.hourly_item, LAYOUT_HOURLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.life_style_item, LAYOUT_LIFESTYLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.message_bg_item, LAYOUT_MESSAGEBGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.mine_tab_fragment, LAYOUT_MINETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.mood_bg_item, LAYOUT_MOODBGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.mood_shape_item, LAYOUT_MOODSHAPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.my_diary_item, LAYOUT_MYDIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.search_city_item, LAYOUT_SEARCHCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.share_item, LAYOUT_SHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.text_dialog, LAYOUT_TEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.warn_notify, LAYOUT_WARNNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.weather_background_preview, LAYOUT_WEATHERBACKGROUNDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.weather_detail_activity, LAYOUT_WEATHERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.weather_extra_item, LAYOUT_WEATHEREXTRAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.weather_fragment, LAYOUT_WEATHERFRAGMENT);
    // If two resource ids were ever equal, the later put would overwrite the earlier one and that
    // layout would resolve to the last constant written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretro.wy.weather.R.layout.weather_tab_fragment, LAYOUT_WEATHERTABFRAGMENT);
  }

  /**
   * Lists other mappers to consult as well as this one, so bindings for layouts outside this table
   * are left to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base adapters mapper, so its layouts and binding adapters
    // are still found when this app's table has no entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is one view; layoutId is an R.layout value, not one
   * of the internal constants.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Converts the resource id to the internal number; for example R.layout.city_item gives 8
    // (LAYOUT_CITYITEM), while an id never put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout does not belong to this mapper, so the method falls through
    // to return null and touches neither the view nor its tag.
    if(localizedLayoutId > 0) {
      // The root view's tag holds a string naming the layout it was inflated from; it is read only
      // after the lookup succeeds.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this is
      // reported with an unchecked exception instead of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string and constructs one binding class; a known
      // layout with a non-matching tag is an error, never a silent null.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.add_city_activity gives 1, and a tag equal to
        // "layout/add_city_activity_0" yields a new AddCityActivityBindingImpl.
        case  LAYOUT_ADDCITYACTIVITY: {
          // The literal is the receiver of equals, so the comparison is false instead of throwing
          // when the tag is not a String.
          if ("layout/add_city_activity_0".equals(tag)) {
            return new AddCityActivityBindingImpl(bindingComponent, view);
          }
          // Reached when the layout is known but the tag differs, for instance a view inflated
          // from another layout passed with this layout id; the message includes the received tag
          // for diagnosis.
          throw new IllegalArgumentException("The tag for add_city_activity is invalid. Received: " + tag);
        }
        // The remaining cases follow the same pattern: one exact tag string per layout, one
        // binding class returned, otherwise IllegalArgumentException.
        case  LAYOUT_ALARMDETAILACTIVITY: {
          if ("layout/alarm_detail_activity_0".equals(tag)) {
            return new AlarmDetailActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alarm_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMDETAILFRAGMENT: {
          if ("layout/alarm_detail_fragment_0".equals(tag)) {
            return new AlarmDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alarm_detail_fragment is invalid. Received: " + tag);
        }
        // The tag string and the binding class must stay paired with the constant; a mismatch here
        // would build the wrong binding or reject a correctly inflated view.
        case  LAYOUT_BACKGROUND: {
          if ("layout/background_0".equals(tag)) {
            return new BackgroundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for background is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKGROUNDACTIVITY: {
          if ("layout/background_activity_0".equals(tag)) {
            return new BackgroundActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for background_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKGROUNDITEM: {
          if ("layout/background_item_0".equals(tag)) {
            return new BackgroundItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for background_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYACTIVITY: {
          if ("layout/city_activity_0".equals(tag)) {
            return new CityActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for city_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEM: {
          if ("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYCOMMENTITEM: {
          if ("layout/diary_comment_item_0".equals(tag)) {
            return new DiaryCommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for diary_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYDETAILACTIVITY: {
          if ("layout/diary_detail_activity_0".equals(tag)) {
            return new DiaryDetailActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for diary_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYITEM: {
          if ("layout/diary_item_0".equals(tag)) {
            return new DiaryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for diary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYLIGHTCOMMENTITEM: {
          if ("layout/diary_light_comment_item_0".equals(tag)) {
            return new DiaryLightCommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for diary_light_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYMOODTAGITEM: {
          if ("layout/diary_mood_tag_item_0".equals(tag)) {
            return new DiaryMoodTagItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for diary_mood_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYWEATHERTAGITEM: {
          if ("layout/diary_weather_tag_item_0".equals(tag)) {
            return new DiaryWeatherTagItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for diary_weather_tag_item is invalid. Received: " + tag);
        }
        // Dialog layouts such as edit_dialog are bound exactly like activity and item layouts,
        // through their root view's tag.
        case  LAYOUT_EDITDIALOG: {
          if ("layout/edit_dialog_0".equals(tag)) {
            return new EditDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FORECASTACTIVITY: {
          if ("layout/forecast_activity_0".equals(tag)) {
            return new ForecastActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forecast_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FORECASTITEM: {
          if ("layout/forecast_item_0".equals(tag)) {
            return new ForecastItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forecast_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORECASTTABFRAGMENT: {
          if ("layout/forecast_tab_fragment_0".equals(tag)) {
            return new ForecastTabFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forecast_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTCITYITEM: {
          if ("layout/hot_city_item_0".equals(tag)) {
            return new HotCityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hot_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURLYITEM: {
          if ("layout/hourly_item_0".equals(tag)) {
            return new HourlyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hourly_item is invalid. Received: " + tag);
        }
        // The tag text uses the resource name life_style_item with underscores, while the binding
        // class name drops them; only the tag string is compared.
        case  LAYOUT_LIFESTYLEITEM: {
          if ("layout/life_style_item_0".equals(tag)) {
            return new LifeStyleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for life_style_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEBGITEM: {
          if ("layout/message_bg_item_0".equals(tag)) {
            return new MessageBgItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_bg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINETABFRAGMENT: {
          if ("layout/mine_tab_fragment_0".equals(tag)) {
            return new MineTabFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOODBGITEM: {
          if ("layout/mood_bg_item_0".equals(tag)) {
            return new MoodBgItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mood_bg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOODSHAPEITEM: {
          if ("layout/mood_shape_item_0".equals(tag)) {
            return new MoodShapeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mood_shape_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDIARYITEM: {
          if ("layout/my_diary_item_0".equals(tag)) {
            return new MyDiaryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_diary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCITYITEM: {
          if ("layout/search_city_item_0".equals(tag)) {
            return new SearchCityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREITEM: {
          if ("layout/share_item_0".equals(tag)) {
            return new ShareItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTDIALOG: {
          if ("layout/text_dialog_0".equals(tag)) {
            return new TextDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WARNNOTIFY: {
          if ("layout/warn_notify_0".equals(tag)) {
            return new WarnNotifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warn_notify is invalid. Received: " + tag);
        }
        // The tag must match the full resource name, so "layout/weather_background_preview_0" and
        // "layout/weather_fragment_0" cannot be mixed up despite the shared prefix.
        case  LAYOUT_WEATHERBACKGROUNDPREVIEW: {
          if ("layout/weather_background_preview_0".equals(tag)) {
            return new WeatherBackgroundPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for weather_background_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERDETAILACTIVITY: {
          if ("layout/weather_detail_activity_0".equals(tag)) {
            return new WeatherDetailActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for weather_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHEREXTRAITEM: {
          if ("layout/weather_extra_item_0".equals(tag)) {
            return new WeatherExtraItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for weather_extra_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERFRAGMENT: {
          if ("layout/weather_fragment_0".equals(tag)) {
            return new WeatherFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for weather_fragment is invalid. Received: " + tag);
        }
        // Last case; its constant, 36, is the highest value stored in the table.
        case  LAYOUT_WEATHERTABFRAGMENT: {
          if ("layout/weather_tab_fragment_0".equals(tag)) {
            return new WeatherTabFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for weather_tab_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case for a known layout either returns or
    // throws; a null here tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for layouts whose inflation produces several root views; it takes the same R.layout
   * id as the single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null at once, before the table is consulted, so views[0] below
    // is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; an unknown id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag fails here with the same unchecked exception as
      // the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every input that does not throw above, whether or not the layout id is
    // known.
    return null;
  }

  /**
   * Returns null for every localId, so no BR id is turned into a name by this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns 0 for any tag, the value that stands for no layout id found.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
