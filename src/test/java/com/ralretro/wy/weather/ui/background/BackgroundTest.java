package com.ralretro.wy.weather.ui.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.common.entity.Current;
import com.ralretro.stub.StubServer;
import com.ralretro.wy.sticker.Sticker;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.BackgroundActivityBinding;
import com.ralretro.wy.weather.databinding.BackgroundBinding;
import com.ralretro.wy.weather.databinding.BackgroundTabFragmentBinding;
import com.ralretro.wy.weather.databinding.EditDialogBinding;
import com.ralretro.wy.weather.entity.Background;
import com.ralretro.wy.weather.entity.BackgroundGroup;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.ui.activity.BackgroundActivity;
import com.ralretro.wy.weather.ui.activity.SplashActivity;
import com.ralretro.wy.weather.ui.fragment.BackgroundItemFragment;
import com.ralretro.wy.weather.ui.main.BackgroundTabFragment;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.ralretro.wy.weather.ui.view.BackgroundPreviewDialog;
import com.ralretro.wy.weather.ui.view.EditDialog;
import com.ralretro.wy.weather.ui.view.VipDialog;
import com.ralretro.wy.weather.ui.weather.WeatherFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 22-25 and 37 for backgrounds, walked in order from the mine tab: a background is applied in
 * the background tab (a VIP one asks for membership), a background is designed with stickers,
 * saved (uploaded, stored on the server) and, after the app starts again, found in the tab,
 * applied to the weather page, reopened in the editor with its stickers, exported and shared, and
 * saved again and applied; a failed upload leaves it as it was.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowWallpaper.class)
public class BackgroundTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void designSaveApplyAndShare() throws Exception {
        MainActivity main = AppRun.startOnMineTab();
        AppRun.mineTab(main).menu1.performClick();
        AppRun.settle(500);
        RecyclerView list = tab(main).list;
        AppRun.until(() -> count(list) == 4, 5000);

        // job 22: a free default is applied and the weather page shows it
        row(list, 2).freeBadge.performClick();
        String default2 = "https://assets.example/skin/bg/bg_default2.png";
        assertEquals(default2, Current.getBgUrl());
        assertEquals(View.VISIBLE, ((View) AppRun.field(row(list, 2), "vipText")).getVisibility());
        AppRun.selectTab(main, "/tab/weather");
        assertEquals(default2, AppRun.field(AppRun.fragment(main, WeatherFragment.class), "bgUrl"));
        AppRun.selectTab(main, "/tab/background");
        // job 37: a VIP default asks for membership
        row(list, 1).freeBadge.performClick();
        vipAction(main);
        assertEquals(default2, Current.getBgUrl());

        // job 23: two stickers placed and edited, a third removed; a VIP sticker asks for membership
        tab(main).tabContainer.performClick();
        BackgroundActivity editor = (BackgroundActivity) AppRun.launch(AppRun.nextStarted(3000));
        BackgroundActivityBinding screen = AppRun.field(editor, "binding");
        AppRun.until(() -> screen.tabs.getTabCount() == 3, 5000);
        List<Sticker> stickers = screen.stickerView.getStickers();
        addSticker(editor, 1, 0, 1);
        addSticker(editor, 1, 1, 2);
        drag(screen.stickerView, stickers.get(1), -150, -100);
        screen.rightRotateButton.performClick(); // rotate right
        screen.mirrorHorizontalButton.performClick(); // mirror horizontally
        float[] second = values(stickers.get(1));
        assertEquals(-1f, second[0] * second[4] - second[1] * second[3], 1e-4f); // turned and mirrored
        addSticker(editor, 1, 2, 3);
        screen.removeButton.performClick(); // remove
        assertEquals(2, stickers.size());
        screen.tabs.getTabAt(1).select();
        RecyclerView petItems = items(editor, 2);
        AppRun.until(() -> petItems.getChildCount() == 2, 5000);
        petItems.getChildAt(1).performClick();
        vipAction(editor);
        assertEquals(2, stickers.size());
        String matrices = stickers.get(0).describeMatrix() + stickers.get(1).describeMatrix();

        // job 24: saved (not applied): the picture is uploaded, the background stored
        screen.editButton.performClick();
        Dialog named = dialog();
        EditDialogBinding form = AppRun.field(AppRun.fragment(editor, EditDialog.class), "binding");
        form.editText.setText("我的背景");
        named.findViewById(R.id.cancel_text).performClick();
        AppRun.until(() -> server.log().contains("POST /weatherfitting/api/userFitting"), 8000);
        AppRun.settle(500);
        assertTrue(server.log().contains("POST /weathermedia/dto/token/qiniu/"));
        assertTrue(server.log().stream().anyMatch(l -> l.startsWith("PUT /files/wyw/bg/")));
        assertEquals(default2, Current.getBgUrl());
        for (Sticker s : stickers) assertTrue(s.getWidth() > 0); // the editor keeps drawing them
        editor.finish();
        MainActivity first = main;
        AppRun.until(() -> count(tab(first).list) == 5, 5000); // the pager may have made the tab anew

        // the app starts again: the tab lists the saved background, from the server and database
        main.finish();
        server.clearLog();
        Robolectric.buildActivity(SplashActivity.class).setup();
        main = (MainActivity) AppRun.launch(AppRun.nextStarted(5000));
        AppRun.selectTab(main, "/tab/background");
        RecyclerView again = tab(main).list;
        AppRun.until(() -> count(again) == 5, 5000);
        assertTrue(server.log().contains("GET /weatherfitting/api/userFitting"));
        BackgroundBinding saved = row(again, 4);
        assertEquals("我的背景", saved.nameText.getText().toString());
        // applied from the tab, it becomes the weather page's background
        saved.freeBadge.performClick();
        String url = Current.getBgUrl();
        assertTrue(url, url.startsWith(server.url() + "files/wyw/bg/"));
        assertNotNull(server.file(url.substring((server.url() + "files/").length())));
        AppRun.selectTab(main, "/tab/weather");
        assertEquals(url, AppRun.field(AppRun.fragment(main, WeatherFragment.class), "bgUrl"));
        AppRun.selectTab(main, "/tab/background");

        // reopened in the editor with both stickers where they were
        row(again, 4).iconImage.performClick();
        editor = (BackgroundActivity) AppRun.launch(AppRun.nextStarted(3000));
        BackgroundActivityBinding reopened = AppRun.field(editor, "binding");
        AppRun.until(() -> reopened.stickerView.getStickers().size() == 2, 8000);
        List<Sticker> restored = reopened.stickerView.getStickers();
        List<String> pair = new ArrayList<>();
        for (Sticker s : restored) pair.add(s.describeMatrix());
        assertTrue(pair.toString(), matrices.equals(pair.get(0) + pair.get(1)) || matrices.equals(pair.get(1) + pair.get(0)));

        // job 25: preview, then save to the gallery, set as wallpaper, share to WeChat
        locationWeather();
        reopened.previewButton.performClick();
        AppRun.settle(300);
        BackgroundPreviewDialog preview = AppRun.fragment(editor, BackgroundPreviewDialog.class);
        File cached = new File(AppRun.<String>field(preview, "imagePath"));
        assertTrue(cached.exists());
        dialog().findViewById(R.id.preview_image).performClick();
        AppRun.settle(300);
        assertFalse(cached.exists());
        share(editor, reopened, 0);
        toast("已保存到相册");
        share(editor, reopened, 2);
        assertNotNull(ShadowWallpaper.wallpaper);
        share(editor, reopened, 1);
        Intent weChat = AppRun.nextStarted(3000);
        assertEquals("com.ralretro.wy.weather.wxapi.WXEntryActivity", weChat.getComponent().getClassName());
        assertTrue(AppRun.launch(weChat).isFinishing());

        // job 24 again: saved and applied, as an update of the same background
        server.clearLog();
        reopened.editButton.performClick();
        dialog().findViewById(R.id.confirm_text).performClick();
        AppRun.until(() -> !url.equals(Current.getBgUrl()), 8000);
        long id = AppRun.<Background>field(editor, "background").getId();
        assertTrue(server.log().contains("PUT /weatherfitting/api/userFitting/" + id));
        editor.finish();

        // job 22: a saved background is deleted from its sheet, on the server too
        AppRun.settle(300);
        row(tab(main).list, 4).premiumBadge.performClick();
        dialog().findViewById(R.id.text).performClick();
        MainActivity restarted = main;
        AppRun.until(() -> count(tab(restarted).list) == 4, 5000);
        assertTrue(server.log().contains("DELETE /weatherfitting/api/userFitting/" + id));

        // a failed upload: the storage cloud cannot be reached (QiNiu's host, read at each upload)
        String applied = Current.getBgUrl();
        System.setProperty("weather.host", "http://127.0.0.1:1/");
        server.clearLog();
        tab(main).tabContainer.performClick();
        editor = (BackgroundActivity) AppRun.launch(AppRun.nextStarted(3000));
        ((BackgroundActivityBinding) AppRun.field(editor, "binding")).editButton.performClick();
        Dialog refused = dialog();
        AppRun.<EditDialogBinding>field(AppRun.fragment(editor, EditDialog.class), "binding").editText.setText("新背景");
        refused.findViewById(R.id.confirm_text).performClick();
        AppRun.until(() -> server.log().contains("POST /weathermedia/dto/token/qiniu/"), 5000);
        AppRun.settle(1000);
        System.setProperty("weather.host", server.url());
        toast("保存失败");
        assertEquals(applied, Current.getBgUrl());
        assertFalse(server.log().stream().anyMatch(l -> l.startsWith("PUT ") || l.startsWith("POST /weatherfitting")));
    }

    private static void toast(String text) {
        assertNotNull(text, AppRun.withText(ShadowToast.getLatestToast().getView(), text, false));
    }

    private static BackgroundTabFragmentBinding tab(MainActivity main) {
        return AppRun.field(AppRun.fragment(main, BackgroundTabFragment.class), "binding");
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The list row at the position, scrolled into view. */
    private static BackgroundBinding row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppRun.settle(300);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The sticker list of the editor's page for a group. */
    private static RecyclerView items(BackgroundActivity editor, long groupId) {
        RecyclerView[] list = new RecyclerView[1];
        AppRun.until(() -> {
            for (androidx.fragment.app.Fragment f : editor.getSupportFragmentManager().getFragments()) {
                if (f instanceof BackgroundItemFragment && f.getView() != null
                        && AppRun.<BackgroundGroup>field(f, "backgroundGroup").getId() == groupId) {
                    list[0] = AppRun.field(AppRun.field(f, "binding"), "list");
                }
            }
            return list[0] != null;
        }, 5000);
        return list[0];
    }

    private static void addSticker(BackgroundActivity editor, long groupId, int item, int expected) {
        RecyclerView list = items(editor, groupId);
        AppRun.until(() -> list.getChildCount() > item, 5000);
        list.getChildAt(item).performClick();
        BackgroundActivityBinding screen = AppRun.field(editor, "binding");
        AppRun.until(() -> screen.stickerView.getStickers().size() == expected, 5000);
    }

    /** Drags the sticker by its middle. */
    private static void drag(View view, Sticker sticker, float dx, float dy) {
        float[] at = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.getMatrix().mapPoints(at);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, at[0] + dx, at[1] + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, at[0] + dx, at[1] + dy, 0));
        assertEquals(at[0] + dx, values(sticker)[2] + sticker.getWidth() / 2f, 1e-3f);
    }

    private static float[] values(Sticker sticker) {
        float[] v = new float[9];
        sticker.getMatrix().getValues(v);
        return v;
    }

    /** The VIP dialog shows; its action leads to the membership screen. */
    private static void vipAction(androidx.fragment.app.FragmentActivity activity) {
        AppRun.settle(300);
        assertNotNull(AppRun.fragment(activity, VipDialog.class));
        dialog().findViewById(R.id.action_text).performClick();
        Intent vip = AppRun.nextStarted(3000);
        assertEquals("com.ralretro.wy.weather.ui.activity.VipActivity", vip.getComponent().getClassName());
        AppRun.settle(300);
    }

    private static Dialog dialog() {
        AppRun.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps a target of the editor's share sheet. */
    private static void share(Activity editor, BackgroundActivityBinding screen, int position) {
        screen.shareButton.performClick();
        RecyclerView targets = dialog().findViewById(R.id.recycler_view);
        AppRun.until(() -> targets.getChildCount() == 3, 3000);
        targets.getChildAt(position).performClick();
        AppRun.settle(500);
    }

    /** The location city's weather, as an earlier locate left it (the share card shows it). */
    private static void locationWeather() {
        Weather weather = new Weather();
        weather.setCityId(99999999L);
        weather.setTemp(26);
        weather.setText("多云");
        weather.setWindDir("东南风");
        weather.setWindScale("3");
        weather.setHumidity("80");
        WeatherDataBase.getInstance().weatherDao().insertWeather(weather);
        AppRun.settle(300);
    }
}
