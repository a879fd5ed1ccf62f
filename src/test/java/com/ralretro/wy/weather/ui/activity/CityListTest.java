/*
 * Saves Guangzhou and Shenzhen, opens the city list and works on its rows through their data
 * bindings. The first row's fourth icon opens a note dialog, and clicking its title stores 家 on
 * the first saved city. After the subtitle is tapped, the second row's second icon deletes a city.
 * Deleting the remaining one is refused: one city stays saved and a toast says at least one must
 * be kept.
 */
package com.ralretro.wy.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.CityActivityBinding;
import com.ralretro.wy.weather.databinding.CityItemBinding;
import com.ralretro.wy.weather.manager.WeatherDataBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.databinding.DataBindingUtil;

/** Job 10: the city list; a note is saved, a city is deleted, and the last city stays. */
@RunWith(RobolectricTestRunner.class)
public class CityListTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void noteAndDeleteKeepOneCity() {
        AppRun.savedCity("101280101", "广州");
        AppRun.savedCity("101280601", "深圳");
        CityActivity screen = Robolectric.buildActivity(CityActivity.class).setup().get();
        CityActivityBinding binding = AppRun.field(screen, "binding");
        // Both rows must be bound before the row helper reads them.
        AppRun.until(() -> binding.cityList.getChildCount() == 2, 5000);

        row(binding, 0).iconFourth.performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null, 3000);
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.note_input)).setText("家");
        // Clicking the title view is what submits the note in this dialog.
        note.findViewById(R.id.title_view).performClick();
        // get(0) is read as the first saved city, Guangzhou, whose row was the one clicked.
        AppRun.until(() -> "家".equals(WeatherDataBase.getInstance().cityDao().getAllCities().get(0).getNote()), 5000);

        binding.subtitleText.performClick();
        row(binding, 1).iconSecond.performClick();
        AppRun.until(() -> WeatherDataBase.getInstance().cityDao().getAllCities().size() == 1, 5000);
        // The database and the list are both waited on, because the list may update after the
        // delete is stored.
        AppRun.until(() -> binding.cityList.getChildCount() == 1, 5000);

        row(binding, 0).iconSecond.performClick();
        // Nothing changes here to wait for, so a fixed 500 ms pause gives the refused delete time
        // to show its toast.
        AppRun.settle(500);
        assertEquals(1, WeatherDataBase.getInstance().cityDao().getAllCities().size());
        // The refusal is matched by the toast's own text inside its view.
        assertTrue(AppRun.withText(ShadowToast.getLatestToast().getView(), "最少保存一个城市，请添加更多城市后再删除", false) != null);
    }

    private static CityItemBinding row(CityActivityBinding binding, int position) {
        // Each row is data-bound, so the binding is taken from the row view at that position.
        return DataBindingUtil.getBinding(binding.cityList.getChildAt(position));
    }
}
