/*
 * Activity-scoped view model that holds no state; the weather tab obtains it.
 */
package com.ralretro.wy.weather.ui.main;

import androidx.lifecycle.ViewModel;

public class WeatherTabViewModel extends ViewModel {

    public WeatherTabViewModel() {

    }
}
