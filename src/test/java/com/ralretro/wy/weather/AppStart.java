/*
 * Drives the whole app end to end under Robolectric in one test, moving from screen to screen the
 * way a user would. Each step taps a view, usually reached through a screen's private binding
 * field, and then follow() takes the next intent the app started, launches it, waits and
 * screenshots it. Screens are therefore handled in the order the app opens them. The instance
 * counter screen numbers the screenshots and is shared by show(), follow() and widget(). Later
 * steps depend on state left by earlier ones: the cities added, the signed-in user and the diary
 * written. For that reason the helper calls in start() must keep their order.
 */
package com.ralretro.wy.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.BackgroundActivityBinding;
import com.ralretro.wy.weather.databinding.BackgroundBinding;
import com.ralretro.wy.weather.databinding.CityActivityBinding;
import com.ralretro.wy.weather.databinding.CityItemBinding;
import com.ralretro.wy.weather.databinding.EditDialogBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.ralretro.wy.weather.databinding.AddDiaryActivityBinding;
import com.ralretro.wy.weather.databinding.CustomizeMoodActivityBinding;
import com.ralretro.wy.weather.databinding.DiaryCommentItemBinding;
import com.ralretro.wy.weather.databinding.DiaryDetailActivityBinding;
import com.ralretro.wy.weather.databinding.DiaryItemBinding;
import com.ralretro.wy.weather.databinding.LoginActivityBinding;
import com.ralretro.wy.weather.databinding.MineTabFragmentBinding;
import com.ralretro.wy.weather.databinding.SettingActivityBinding;
import com.ralretro.wy.weather.databinding.VipActivityBinding;
import com.ralretro.wy.weather.databinding.WeatherFragmentBinding;
import com.ralretro.common.entity.Current;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.provider.WeatherAppWidget;
import com.ralretro.wy.weather.service.BgmService;
import com.ralretro.wy.weather.ui.fragment.BackgroundItemFragment;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.ralretro.wy.weather.ui.view.EditDialog;
import com.ralretro.wy.weather.ui.weather.WeatherFragment;

import com.ralretro.wy.weather.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;


/**
 * The start command (README): starts the app from its launcher under Robolectric against the stub
 * server at weather.host, agrees to the privacy dialog when it shows, and follows each screen the
 * app opens; it then adds two cities by search, opens the second city's detail, forecast and
 * alerts, the forecast and mine tabs, and deletes that city again; it adds a home-screen widget
 * and "my location", and picks another widget skin; then it signs in from the mine
 * tab through WeChat, buys a membership (unpaid here), opens the settings, the privacy page and
 * the music switch (the service it starts plays), logs out, signs in again and deletes the account.
 * Each screen is printed and saved as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowFixedGeocoder.class)
public class AppStart {
    /**
     * Number of the next screenshot. It is incremented after each use, so file names sort in the
     * order the screens were shown, for example "3-MainActivity".
     */
    private int screen = 1;

    /**
     * Runs once before the test, so AppRun.androidRuntime() has prepared the environment before
     * any activity is built.
     */
    @BeforeClass
    public static void host() {
        AppRun.androidRuntime();
    }

    @Test
    public void start() throws Exception {
        // setup() takes the splash through its whole lifecycle. Every later screen is reached from
        // what it starts.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Gives the splash time to load and, possibly, to show its dialog before the check below.
        AppRun.settle(300);
        show(activity);
        // The dialog is optional here. Agree is clicked only when a latest dialog exists and is
        // showing; otherwise the next screen is taken from the splash as is.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.findViewById(R.id.agree_button).performClick();
        }
        // The screen opened after the splash must be the add-city search screen, because
        // addCityBySearch is called on it directly.
        activity = follow();
        addCityBySearch(activity, "广州");
        // Picking a search result opens the main screen. If any other screen opened next, this
        // cast would throw ClassCastException.
        MainActivity main = (MainActivity) follow();
        // The toolbar opens the city list, and its binding's titleText opens the add-city screen
        // for the second search. The cast gives the generic field result a type inside the
        // expression.
        main.findViewById(R.id.toolbar).performClick();
        Activity cities = follow();
        ((View) AppRun.field(AppRun.field(cities, "binding"), "titleText")).performClick();
        addCityBySearch(follow(), "深圳");
        main = (MainActivity) follow();

        // Finds the weather page whose City has this cid among the tabs' child fragments; page()
        // throws IllegalStateException if none matches. The page's private binding gives direct
        // access to its views.
        WeatherFragmentBinding page = AppRun.field(page(main, "101280601"), "binding");
        // Each of these three taps opens a further screen. follow() captures it and it is finished
        // at once, so the main screen is on top again for the next tap.
        page.constraintRoot.performClick();
        follow().finish();
        page.humidityText.performClick();
        follow().finish();
        page.hourlyList.getChildAt(0).performClick();
        follow().finish();
        // Tabs are switched by route path. The 500 ms settle after each lets the tab load before
        // its screenshot.
        AppRun.selectTab(main, "/tab/forecast");
        AppRun.settle(500);
        show(main);
        AppRun.selectTab(main, "/tab/mine");
        AppRun.settle(500);
        show(main);
        AppRun.selectTab(main, "/tab/weather");

        main.findViewById(R.id.toolbar).performClick();
        cities = follow();
        CityActivityBinding list = AppRun.field(cities, "binding");
        // The subtitle is tapped first. After that, iconSecond on row 1 (the second city) removes
        // that city, which the wait for a single row confirms.
        list.subtitleText.performClick();
        AppRun.settle(300);
        ((CityItemBinding) DataBindingUtil.getBinding(list.cityList.getChildAt(1))).iconSecond.performClick();
        // Waits up to 5000 ms for the list to shrink from two rows to one, rather than using a
        // fixed delay, so the screenshot shows the list after the removal.
        AppRun.until(() -> list.cityList.getChildCount() == 1, 5000);
        show(cities);
        cities.finish();

        // widget() returns the MainActivity opened by its add-city flow, and every later step uses
        // that one. messages() posts with Current.getToken(), so it needs the sign-in done inside
        // diary().
        main = widget(main);
        account(main);
        diary(main);
        messages(main);
        backgrounds(main);
    }

    /**
     * Adds the home-screen widget (as the launcher does), adds "my location" from the city list
     * (the device grants the permission and has a GPS fix), pulls the page to refresh, then picks
     * another widget skin from the mine tab. Returns the main screen the app opened.
     */
    private MainActivity widget(MainActivity main) throws Exception {
        // Creates a widget instance as a launcher would. The shadow manager keeps its view so it
        // can be screenshotted after the app updates it.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(main));
        int widgetId = widgets.createWidget(WeatherAppWidget.class, R.layout.widget_weather_app);
        // A fixed location from the custom geocoder shadow, fed below through the shadow
        // LocationManager.
        Location fix = ShadowFixedGeocoder.inNanshan();
        LocationManager gps = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);

        main.findViewById(R.id.toolbar).performClick();
        Activity cities = follow();
        ((View) AppRun.field(AppRun.field(cities, "binding"), "titleText")).performClick();
        Activity addCity = follow();
        ((RecyclerView) AppRun.field(AppRun.field(addCity, "binding"), "cityList")).getChildAt(0).performClick(); // 定位
        AppRun.settle(300);
        show(addCity);
        // The latest dialog is the one the locate row brought up. Its button is found by the exact
        // text "好的" in the dialog's view tree, so a text change in the layout breaks this step.
        Dialog explain = ShadowDialog.getLatestDialog();
        AppRun.withText(explain.getWindow().getDecorView(), "好的", true).performClick();
        // Confirming opens a new main screen, which replaces the parameter for the rest of this
        // method and is returned.
        main = (MainActivity) follow();
        // The fix is posted 20 times, 200 ms apart, about four seconds in all. A listener
        // registered at any point in that window receives at least one fix.
        for (int i = 0; i < 20; i++) {
            shadowOf(gps).simulateLocation(fix);
            AppRun.settle(200);
        }
        ((WeatherFragmentBinding) AppRun.field(page(main, null), "binding")).refreshLayout.autoRefresh();
        for (int i = 0; i < 20; i++) {
            shadowOf(gps).simulateLocation(fix);
            AppRun.settle(200);
        }
        show(main);
        // The shadow manager's current view for the widget id. It is numbered with the shared
        // counter so it sorts among the screen shots.
        View widget = widgets.getViewFor(widgetId);
        AppRun.screenshot(widget, screen++ + "-widget");
        System.out.println("widget: " + texts(widget));

        AppRun.selectTab(main, "/tab/mine");
        // menu7 opens the skin list.
        AppRun.mineTab(main).menu7.performClick();
        Activity skins = follow();
        RecyclerView list = AppRun.field(AppRun.field(skins, "binding"), "recyclerView");
        ((View) AppRun.withText(list, "经典啦", true).getParent()).findViewById(R.id.footer_text).performClick();
        AppRun.settle(1000);
        show(skins);
        AppRun.screenshot(widget, screen++ + "-widget");
        System.out.println("widget in the new skin: " + texts(widget));
        skins.finish();
        return main;
    }

    /** The texts a widget shows, in order. */
    private static String texts(View view) {
        // Walks the tree depth first and appends each TextView's text followed by a space. Views
        // that are neither TextViews nor groups add nothing. For TextViews "12°" and "Sunny" it
        // gives "12° Sunny ".
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Signs in from the mine tab, buys a membership, opens the settings, the privacy page and
     * music, logs out, signs in again and deletes the account.
     */
    private void account(MainActivity main) throws Exception {
        AppRun.selectTab(main, "/tab/mine");
        MineTabFragmentBinding mine = AppRun.mineTab(main);
        // menu2 opens the login screen, and signIn completes it there.
        mine.menu2.performClick();
        signIn(follow());
        AppRun.settle(500); // back on the mine tab, which shows the signed-in user
        show(main);
        mine.menu6.performClick();
        Activity vip = follow();
        VipActivityBinding prices = AppRun.field(vip, "binding");
        // Selects the first price row, then titleText starts the payment. The next started screen
        // is the payment answer; it is only followed, and Current.isVip() is printed rather than
        // asserted.
        prices.skuRecycler.getChildAt(0).performClick();
        prices.titleText.performClick();
        follow(); // WeChat pay's answer: unpaid
        show(vip);
        System.out.println("member after paying: " + Current.isVip());
        vip.finish();
        mine.avatar.performClick();
        Activity setting = follow();
        SettingActivityBinding settings = AppRun.field(setting, "binding");
        // itemLayout1 opens a page that is closed at once.
        settings.itemLayout1.performClick();
        follow().finish();
        // Two toggles return switch1 to its first state, with 500 ms each. The stopped-service
        // record is then consumed and discarded, and the next started one is the music service
        // intent.
        settings.switch1.toggle();
        AppRun.settle(500);
        settings.switch1.toggle();
        AppRun.settle(500);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        Intent music = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // ShadowMediaPlayer needs media info for a data source before it can prepare. This
        // provider reports a 5000 ms duration and no preparation delay for every source, so the
        // service's player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Robolectric does not run started services by itself. Building the service from the
        // captured intent runs onCreate, then onStartCommand with flags 0 and startId 1.
        BgmService bgm = Robolectric.buildService(BgmService.class, music).create().startCommand(0, 1).get();
        AppRun.settle(500);
        System.out.println("music playing: " + ((MediaPlayer) AppRun.field(bgm, "mediaPlayer")).isPlaying());
        // pointText2 is the logout; 2000 ms later, Current shows whether a guest uid has replaced
        // the user.
        settings.pointText2.performClick();
        AppRun.settle(2000);
        show(setting);
        System.out.println("logged in after logout: " + Current.isLogin() + ", guest " + Current.getUid());
        setting.finish();

        // The second sign-in goes through AppRun.signIn on the mine tab binding, not through the
        // local signIn helper.
        AppRun.signIn(mine);
        System.out.println("signed in again as " + Current.getUid());
        mine.avatar.performClick();
        setting = follow();
        ((SettingActivityBinding) AppRun.field(setting, "binding")).pointText1.performClick();
        AppRun.settle(300);
        show(setting);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button is located by the app's own R.string.confirm text, so this step
        // follows string changes.
        AppRun.withText(confirm.getWindow().getDecorView(), setting.getString(R.string.confirm), true).performClick();
        AppRun.settle(2000);
        System.out.println("account deleted, now guest " + Current.getUid() + ", logged in: " + Current.isLogin());
        setting.finish();
    }

    /**
     * Another phone comments on the user's diary; the message centre shows it and a message
     * background is chosen; then pushes: an unread count, and a tapped notification whose link
     * opens the diary's detail through SchemeFilterActivity.
     */
    private void messages(MainActivity main) throws Exception {
        // A second client outside the app. It posts JSON with a token header over java.net.http to
        // the stub server, whose host comes from the weather.host property or the local default.
        // It returns the reply's "data" object; if that is missing, the get calls on the result
        // throw NullPointerException.
        class Phone { // another phone, calling the stub server at weather.host
            com.google.gson.JsonObject post(String path, String token, String body) throws Exception {
                String host = System.getProperty("weather.host", "http://127.0.0.1:8089/");
                java.net.http.HttpRequest request = java.net.http.HttpRequest.newBuilder(java.net.URI.create(host + path))
                        .header("Content-Type", "application/json").header("token", token)
                        .POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).build();
                String answer = java.net.http.HttpClient.newHttpClient()
                        .send(request, java.net.http.HttpResponse.BodyHandlers.ofString()).body();
                return com.google.gson.JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
            }
        }
        Phone phone = new Phone();
        // The diary is posted with the app user's token, so it belongs to the signed-in user. Its
        // id is reused for the comment and for the push link.
        long diaryId = phone.post("weatherdiary/api/diary", Current.getToken(), "{\"diaryContent\":\"今天晴，去爬山\"}")
                .get("id").getAsLong();
        // An empty token on the newer endpoint yields a fresh second user. The comment is posted
        // with that token, so the app user receives a message from someone else.
        String other = phone.post("user/v1/token/newer", "", "{}").get("token").getAsString();
        phone.post("weatherdiary/api/diary/comment/submit", other, "{\"diaryId\":" + diaryId + ",\"commentContent\":\"好天气！\"}");

        AppRun.selectTab(main, "/tab/mine");
        // menu5 opens the message centre. clearImage there shows the background picker dialog,
        // whose binding is reached through its fragment.
        AppRun.mineTab(main).menu5.performClick();
        Activity centre = follow();
        ((View) AppRun.field(AppRun.field(centre, "binding"), "clearImage")).performClick();
        AppRun.settle(1000);
        Object picker = AppRun.field(AppRun.fragment((FragmentActivity) centre,
                com.ralretro.wy.weather.ui.view.MessageBgDialog.class), "binding");
        show(centre);
        RecyclerView backgrounds = AppRun.field(picker, "bgList");
        ((com.ralretro.wy.weather.databinding.MessageBgItemBinding) DataBindingUtil.getBinding(backgrounds.getChildAt(1)))
                .priceText.performClick();
        ((View) AppRun.field(picker, "closeImage")).performClick();
        AppRun.settle(500);
        show(centre);
        centre.finish();

        // Pushes are simulated by broadcasting the push library's action to the app's own package.
        // EXTRA_EXTRA carries JSON whose "data" field is itself a JSON string, escaped twice here,
        // with type "1" and count 1. The value stored under "unreadMsg" is printed afterwards.
        Intent push = new Intent(cn.jpush.android.api.JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(main.getPackageName());
        main.sendBroadcast(push.putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA,
                "{\"type\":\"1\",\"data\":\"{\\\"count\\\":1}\"}"));
        AppRun.settle(300);
        System.out.println("unread messages pushed: " + com.tencent.mmkv.MMKV.defaultMMKV(2, null).decodeString("unreadMsg"));
        // The opened-notification extra carries an intent_uri with the diary id and owner uid. The
        // activity the app starts for it is captured, resolved through the package manager and
        // launched with that explicit component; follow() then takes the detail screen it forwards
        // to.
        push = new Intent(cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(main.getPackageName());
        main.sendBroadcast(push.putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA,
                "{\"intent_uri\":\"wyw://app/diary/detail/activity?diaryId=" + diaryId + "&diaryUid=" + Current.getUid() + "\"}"));
        Intent link = AppRun.nextStarted(5000);
        // resolveActivity returns null when no activity matches the link, and reading activityInfo
        // would then throw.
        android.content.pm.ActivityInfo filter = main.getPackageManager().resolveActivity(link, 0).activityInfo;
        System.out.println("link " + link.getData() + " opened by " + AppRun.launch(link.setClassName(filter.packageName, filter.name)));
        Activity detail = follow();
        System.out.println("diary from the link: " + texts(((DiaryDetailActivityBinding) AppRun.field(detail, "binding")).getRoot()));
        detail.finish();
    }

    /** On the login screen: ticks the agreement, signs in through WeChat, waits for the screen to close. */
    private void signIn(Activity login) throws Exception {
        LoginActivityBinding form = AppRun.field(login, "binding");
        // phoneLayout must be tapped before loginButton. The answer screen is followed, and the
        // wait ends when the login screen finishes, within 5000 ms.
        form.phoneLayout.performClick();
        form.loginButton.performClick();
        follow(); // WeChat's answer
        AppRun.until(login::isFinishing, 5000);
    }

    /** The weather page of the city with the given cid (null: the page shown). */
    private static WeatherFragment page(FragmentActivity main, String cid) {
        // Searches the child fragments of each top-level fragment, counting only WeatherFragment
        // instances whose private city is non-null. With a null cid the first resumed page wins;
        // otherwise it is the first page with an equal cid. If none matches it throws
        // IllegalStateException carrying the cid.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                City city = f instanceof WeatherFragment ? AppRun.field(f, "city") : null;
                if (city != null && (cid == null ? f.isResumed() : cid.equals(city.getCid()))) {
                    return (WeatherFragment) f;
                }
            }
        }
        throw new IllegalStateException(cid);
    }

    private void addCityBySearch(Activity addCity, String keyword) throws Exception {
        ((EditText) addCity.findViewById(R.id.search_edit)).setText(keyword);
        RecyclerView results = addCity.findViewById(R.id.result_list);
        AppRun.until(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() > 0, 5000);
        show(addCity);
        results.getChildAt(0).performClick();
    }

    /** Opens the next screen the app starts, lets it load and shows it; null if none opens. */
    private Activity follow() throws Exception {
        // Waits up to 5000 ms for a started intent and returns null if none arrives. Callers that
        // call methods on the result directly assume a screen opened.
        Intent next = AppRun.nextStarted(5000);
        if (next == null) return null;
        Activity activity = AppRun.launch(next);
        // 2000 ms lets the new screen finish loading before its screenshot.
        AppRun.settle(2000);
        show(activity);
        return activity;
    }

    private void show(Activity activity) throws Exception {
        // The simple class name labels both the console line and the PNG, prefixed by the counter
        // before it is incremented: screen 5 of MainActivity gives "5-MainActivity".
        String name = activity.getClass().getSimpleName();
        System.out.println("screen " + screen + ": " + name);
        AppRun.screenshot(activity, screen++ + "-" + name);
    }

    /**
     * Designs a background with two stickers in the background tab's editor and saves it, starts
     * the app again, applies the saved background from the tab, shows the weather page and opens
     * the background again in the editor.
     */
    private void backgrounds(MainActivity main) throws Exception {
        AppRun.selectTab(main, "/tab/mine");
        // menu1 brings up the background list on the main screen.
        AppRun.mineTab(main).menu1.performClick();
        AppRun.settle(1000);
        show(main);
        RecyclerView defaults = main.findViewById(R.id.background_list);
        ((BackgroundBinding) DataBindingUtil.getBinding(defaults.getChildAt(1))).freeBadge.performClick(); // a VIP one
        AppRun.settle(500);
        show(main);
        AppRun.fragment(main, com.ralretro.wy.weather.ui.view.VipDialog.class).dismiss();
        AppRun.settle(300);
        main.findViewById(R.id.action_text).performClick();
        Activity editor = follow();
        // This local named screen hides the field of the same name inside this method, but show()
        // still uses the field.
        BackgroundActivityBinding screen = AppRun.field(editor, "binding");
        RecyclerView items = AppRun.field(AppRun.field(AppRun.fragment((FragmentActivity) editor, BackgroundItemFragment.class), "binding"), "list");
        // Row 0 adds the first sticker, which the touch sequence then drags: down at the view's
        // centre, move and up 150 px left and 100 px up, at event times 0, 50 and 100 ms. Row 1
        // adds a second sticker, and then rightRotateButton is tapped.
        items.getChildAt(0).performClick();
        AppRun.settle(1000);
        float x = screen.stickerView.getWidth() / 2f;
        float y = screen.stickerView.getHeight() / 2f;
        screen.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x - 150, y - 100, 0));
        screen.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x - 150, y - 100, 0));
        items.getChildAt(1).performClick();
        AppRun.settle(1000);
        screen.rightRotateButton.performClick();
        show(editor);
        screen.editButton.performClick();
        AppRun.settle(500);
        EditDialogBinding name = AppRun.field(AppRun.fragment((FragmentActivity) editor, EditDialog.class), "binding");
        name.editText.setText("我的背景");
        show(editor);
        name.cancelText.performClick(); // save
        // 3000 ms for the save, after which Current.getBgUrl() shows the background in use.
        AppRun.settle(3000);
        System.out.println("background in use: " + Current.getBgUrl());
        editor.finish();
        main.finish();

        // Both screens are finished and the splash is built again to start the app afresh. The
        // cast after follow() requires the splash to open the main screen directly this time.
        Robolectric.buildActivity(SplashActivity.class).setup();
        main = (MainActivity) follow();
        AppRun.selectTab(main, "/tab/background");
        RecyclerView list = main.findViewById(R.id.background_list);
        // Position 4 must hold the saved background. Scrolling first makes sure its view holder
        // exists, because findViewHolderForAdapterPosition returns null for rows that are not laid
        // out.
        list.scrollToPosition(4);
        AppRun.settle(1000);
        show(main);
        BackgroundBinding saved = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(4).itemView);
        // freeBadge applies the saved background, and the weather page's bgUrl is printed as the
        // check.
        saved.freeBadge.performClick();
        AppRun.selectTab(main, "/tab/weather");
        show(main);
        System.out.println("weather page background: " + AppRun.field(page(main, null), "bgUrl"));
        AppRun.selectTab(main, "/tab/background");
        // The icon opens the saved background in the editor. The number of restored stickers is
        // printed before share is tapped.
        saved.iconImage.performClick();
        editor = follow();
        System.out.println("stickers restored: " + ((BackgroundActivityBinding) AppRun.field(editor, "binding")).stickerView.getStickers().size());
        ((BackgroundActivityBinding) AppRun.field(editor, "binding")).shareButton.performClick();
        AppRun.settle(500);
        show(editor);
        editor.finish();
    }

    /**
     * On the mood tab writes a diary with a weather tag and a drawn picture, praises it, comments
     * and replies on its detail (logging in when asked), finds it in my diaries, edits and deletes it.
     */
    private void diary(MainActivity main) throws Exception {
        // Finishes top activities one at a time, 300 ms apart, until the main screen is on top
        // again.
        while (ActivityUtils.getTopActivity() != main) { // Back from the screens left open
            ActivityUtils.getTopActivity().finish();
            AppRun.settle(300);
        }
        AppRun.selectTab(main, "/tab/mood");
        show(main);
        main.findViewById(R.id.header_layout).performClick();
        Activity add = follow();
        AddDiaryActivityBinding form = AppRun.field(add, "binding");
        // performItemClick at position 1 with id 0 chooses the second tag through the grid's
        // item-click listener, as a tap would.
        form.tagGrid.performItemClick(form.tagGrid.getChildAt(1), 1, 0);
        form.titleEdit.setText("晴天心情好");
        form.photoIcon.performClick();
        Activity mood = follow();
        CustomizeMoodActivityBinding canvas = AppRun.field(mood, "binding");
        ((ViewGroup) mood.findViewById(R.id.second_list)).getChildAt(0).performClick();
        canvas.moodList.getChildAt(1).performClick();
        long t = SystemClock.uptimeMillis();
        canvas.paletteView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        canvas.paletteView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 200, 0));
        canvas.paletteView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 400, 420, 0));
        AppRun.settle(1000);
        show(mood);
        // moodTitle finishes the drawing screen. The result does not travel between these
        // separately launched activities by itself, so the request recorded on add is paired with
        // mood's result code and intent and delivered with receiveResult.
        canvas.moodTitle.performClick();
        AppRun.until(mood::isFinishing, 5000);
        ShadowActivity.IntentForResult drawing = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(drawing.intent, shadowOf(mood).getResultCode(), shadowOf(mood).getResultIntent());
        AppRun.settle(1000);
        show(add);
        // Saving finishes the add screen. The feed is then awaited until it holds exactly one row,
        // and that row's checkBox is tapped.
        form.saveText.performClick();
        AppRun.until(add::isFinishing, 5000);
        RecyclerView feed = main.findViewById(R.id.diary_list);
        AppRun.until(() -> feed.getChildCount() == 1, 5000);
        ((DiaryItemBinding) DataBindingUtil.getBinding(feed.getChildAt(0))).checkBox.performClick();
        AppRun.settle(500);
        show(main);

        ((DiaryItemBinding) DataBindingUtil.getBinding(feed.getChildAt(0))).titleView.performClick();
        Activity detail = follow();
        DiaryDetailActivityBinding page = AppRun.field(detail, "binding");
        // The user is signed out at this point, so the first send brings up a login dialog. Its
        // button is found by the text "去登录". After signing in, send is tapped again while the text
        // is still in inputView.
        page.inputView.setText("写得好");
        page.sendButton.performClick();
        AppRun.settle(300);
        show(detail); // asks to log in
        AppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去登录", true).performClick();
        signIn(follow());
        AppRun.settle(500);
        page.sendButton.performClick();
        AppRun.until(() -> page.commentList.getChildCount() == 1, 5000);
        ((DiaryCommentItemBinding) DataBindingUtil.getBinding(page.commentList.getChildAt(0))).timeView.performClick();
        page.inputView.setText("谢谢");
        page.sendButton.performClick();
        AppRun.until(() -> page.commentList.getChildCount() == 2, 5000);
        ((View) page.commentList.getParent().getParent()).scrollTo(0, page.commentList.getTop());
        AppRun.settle(500);
        show(detail);
        detail.finish();

        AppRun.selectTab(main, "/tab/mine");
        AppRun.mineTab(main).menu4.performClick();
        Activity mine = follow();
        // menu4's screen holds an outer list whose first row contains an inner list with the same
        // id, recycler_view. That inner list is searched within the row.
        RecyclerView days = ((ViewGroup) ((RecyclerView) mine.findViewById(R.id.recycler_view)).getChildAt(0))
                .findViewById(R.id.recycler_view);
        days.getChildAt(0).performClick();
        detail = follow();
        DiaryDetailActivityBinding owned = AppRun.field(detail, "binding");
        owned.deleteButton.performClick();
        AppRun.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_layout).performClick(); // edit
        Activity edit = follow();
        ((AddDiaryActivityBinding) AppRun.field(edit, "binding")).titleEdit.setText("改成多云");
        ((AddDiaryActivityBinding) AppRun.field(edit, "binding")).saveText.performClick();
        AppRun.until(edit::isFinishing, 5000);
        AppRun.settle(500);
        show(detail);
        // The second deleteButton tap shows the sheet again. Its container confirms the deletion,
        // and the detail screen must finish within 5000 ms.
        owned.deleteButton.performClick();
        AppRun.settle(500);
        show(detail);
        ShadowDialog.getLatestDialog().findViewById(R.id.container).performClick();
        AppRun.until(detail::isFinishing, 5000);
        mine.finish();
        // Back on the mood tab, the last screenshot shows the feed after the deletion.
        AppRun.selectTab(main, "/tab/mood");
        show(main);
    }
}
