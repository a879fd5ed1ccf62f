package com.ralretro.wy.weather;

/**
 * Variable ids of the app's data-bound layouts, as passed to
 * {@link androidx.databinding.ViewDataBinding#setVariable(int, Object)} and to
 * {@code notifyPropertyChanged}. The values are the ones the binding classes already use, so a
 * number can carry more than one name (7, 30, 31). Each constant is named after its setter
 * ({@code setEmpty} gives {@code empty}).
 *
 * <p>Some existing bindings reuse a setter name with another number; a Java constant cannot have
 * two values, so those numbers have no name here: {@code ShareItemBinding.setItem} (17),
 * {@code WarnNotifyBinding.setItem} (25), {@code BackgroundBinding.setVip} (15),
 * {@code BackgroundItemBinding.setVip} (16) and {@code BackgroundItemBinding.setTitle} (32).
 */
public class BR {
    public static final int _all = 0;

    public static final int alarm = 1;

    public static final int background = 2;

    public static final int imageUrl = 3;

    public static final int city = 4;

    public static final int comment = 5;

    /** CityItemBinding.setDefault (a Java keyword, hence the "is" prefix). */
    public static final int isDefault = 6;

    /** TextDialogBinding.setItem. */
    public static final int item = 7;

    /** EditDialogBinding.setViewModel. */
    public static final int viewModel = 7;

    public static final int diary = 8;

    /** CityActivityBinding.setVip. */
    public static final int vip = 9;

    public static final int forecast = 10;

    public static final int hourly = 11;

    /** CityItemBinding.setLocated. */
    public static final int isLocated = 12;

    /** MineTabFragmentBinding.setIsVip. */
    public static final int isVip = 13;

    public static final int location = 14;

    public static final int lifeStyle = 18;

    public static final int tempMax = 19;

    public static final int message = 20;

    public static final int messageBg = 21;

    public static final int tempMin = 22;

    public static final int minuteVO = 23;

    public static final int moodBg = 24;

    public static final int position = 26;

    public static final int empty = 27;

    public static final int moodShape = 28;

    public static final int itemCount = 29;

    public static final int moodTag = 30;

    public static final int weatherTag = 30;

    /** ForecastActivityBinding.setTitle. */
    public static final int title = 31;

    public static final int titleText = 31;

    public static final int cityName = 31;

    public static final int user = 33;

    public static final int weather = 34;

    public static final int extra = 35;
}
