/*
 * Searches a keyword with no matches. The result list must stay hidden, the cancel button visible,
 * and no screen may start.
 */
package com.ralretro.wy.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.databinding.AddCityActivityBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: a keyword that finds nothing shows no results and keeps the cancel button. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchEmptyTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void noMatchShowsNothing() {
        AddCityActivity screen = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        AddCityActivityBinding binding = AppRun.field(screen, "binding");

        binding.searchEdit.setText("zzzz");
        // Waits for the search request itself, then settles so the empty answer has been handled
        // before the checks.
        AppRun.until(() -> server.log().contains("POST /weathersearch/api/city"), 5000);
        AppRun.settle(500);

        // GONE rather than VISIBLE shows that no results were listed.
        assertEquals(View.GONE, binding.resultList.getVisibility());
        assertEquals(View.VISIBLE, binding.cancelButton.getVisibility());
        // A null after 500 ms means picking nothing started no screen.
        assertNull(AppRun.nextStarted(500));
    }
}
