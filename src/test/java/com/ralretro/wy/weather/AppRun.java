package com.ralretro.wy.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.databinding.LoginActivityBinding;
import com.ralretro.wy.weather.databinding.MineTabFragmentBinding;
import com.ralretro.wy.weather.ui.activity.LoginActivity;
import com.ralretro.wy.weather.ui.activity.SplashActivity;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.ralretro.wy.weather.ui.main.MineTabFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a user does under Robolectric: starts screens from the intents the app sends,
 * lets the main looper and the app's background threads work, and takes screenshots.
 */
public final class AppRun {
    private static StubServer server;
    private static final java.util.Deque<ActivityController<?>> screens = new java.util.ArrayDeque<>();

    /**
     * What the Android runtime supplies to Retrofit: it sees a Dalvik VM and so hands responses to
     * the main thread. Must run before the app's Application starts.
     */
    public static void androidRuntime() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The stub backend on a free loopback port; the app finds it through weather.host. */
    public static StubServer server() {
        androidRuntime();
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("weather.host", server.url());
        }
        return server;
    }

    /** A city that an earlier visit to the add-city screen saved; returns its id. */
    public static long savedCity(String cid, String name) {
        com.ralretro.wy.weather.entity.City city = new com.ralretro.wy.weather.entity.City();
        city.setCid(cid);
        city.setName(name);
        com.ralretro.wy.weather.manager.WeatherDataBase.getInstance().cityDao().insertCity(city);
        for (com.ralretro.wy.weather.entity.City saved : com.ralretro.wy.weather.manager.WeatherDataBase
                .getInstance().cityDao().getAllCities()) {
            if (cid.equals(saved.getCid())) return saved.getId();
        }
        throw new IllegalStateException(cid);
    }

    /**
     * Starts the app from its launcher with a saved city, agrees to the privacy terms and returns
     * the main screen the app opens, on its mine tab.
     */
    public static MainActivity startOnMineTab() throws ClassNotFoundException {
        savedCity("101280101", "广州");
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_button).performClick();
        MainActivity main = (MainActivity) launch(nextStarted(5000));
        selectTab(main, "/tab/mine");
        return main;
    }

    /** Taps the main screen's tab for the given route and lets it load. */
    public static void selectTab(MainActivity main, String path) {
        java.util.List<com.ralretro.wy.weather.ui.main.TabDetail> details = field(main, "tabs");
        TabLayout tabs = field(field(main, "binding"), "mainTabLayout");
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).getPath().equals(path)) tabs.getTabAt(i).select();
        }
        settle(500);
    }

    /** The mine tab's views. */
    public static MineTabFragmentBinding mineTab(MainActivity main) {
        return field(fragment(main, MineTabFragment.class), "binding");
    }

    /** Signs in from the mine tab through the WeChat stand-in (agreement ticked); waits for the login screen to close. */
    public static LoginActivity signIn(MineTabFragmentBinding mine) throws ClassNotFoundException {
        mine.menu2.performClick();
        LoginActivity login = (LoginActivity) launch(nextStarted(3000));
        LoginActivityBinding binding = field(login, "binding");
        binding.phoneLayout.performClick();
        binding.loginButton.performClick();
        Activity answer = launch(nextStarted(3000)); // WeChat's answer
        if (!answer.isFinishing()) throw new AssertionError(answer);
        until(login::isFinishing, 5000);
        until(com.ralretro.common.entity.Current::isLogin, 5000); // a second login closes on the first one's result
        return login;
    }

    /** The view in the tree that shows the given text (only shown views if asked), or null. */
    public static View withText(View view, String text, boolean shownOnly) {
        if (shownOnly && !view.isShown()) return null;
        if (view instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text, shownOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first fragment of the given class anywhere in the activity's fragment tree. */
    public static <T> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lets queued main-thread work and the app's background threads run for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            back();
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the app until the condition holds, or fails after the timeout. */
    public static void until(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            back();
            sleep(20);
        }
    }

    /** The next activity the app started, waiting for it up to the timeout; null if none. */
    public static Intent nextStarted(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            back();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /**
     * Creates, starts and resumes the activity that the intent names, on top of the screens
     * launched before, which stops the one below, as the system does.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        back();
        if (!screens.isEmpty()) screens.peek().pause().stop();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.push(screen);
        return screen.get();
    }

    /** Destroys the launched screens that finished and resumes the one left on top. */
    private static void back() {
        ActivityController<?> top = screens.peek();
        screens.removeIf(screen -> {
            if (!screen.get().isFinishing()) return false;
            screen.pause().stop().destroy();
            return true;
        });
        if (top != null && top != screens.peek() && !screens.isEmpty()) screens.peek().restart().resume();
    }

    /** A field of an object, e.g. a screen's binding and a view in it, as a user's finger finds it. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Saves the activity's window and, when one shows, the latest dialog as PNGs. */
    public static void screenshot(Activity activity, String name) throws IOException {
        save(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            save(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    /** Saves a view that is not in an activity's window, e.g. a home-screen widget, as a PNG. */
    public static void screenshot(View view, String name) throws IOException {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        save(view, name);
    }

    private static void save(View view, String name) throws IOException {
        int width = view.getWidth() > 0 ? view.getWidth() : 720;
        int height = view.getHeight() > 0 ? view.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
