/*
 * Drives the diary screens end to end under Robolectric against a stub server started once for the
 * class. It checks both what the views show and which requests reach the server log. A single test
 * method walks every step in order, and later steps depend on state left by earlier ones: the
 * diary id read from the feed row, the login done at the comment gate, and the owner's detail page
 * kept open while the edit runs. A second user's diary is posted straight to the server so the
 * feed has a row that the signed-in user does not own. The log is cleared before some waits so
 * that later contains checks see only newer requests.
 */
package com.ralretro.wy.weather.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonParser;
import com.ralretro.common.entity.Current;
import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.AddDiaryActivityBinding;
import com.ralretro.wy.weather.databinding.CustomizeMoodActivityBinding;
import com.ralretro.wy.weather.databinding.DiaryCommentItemBinding;
import com.ralretro.wy.weather.databinding.DiaryDetailActivityBinding;
import com.ralretro.wy.weather.databinding.DiaryItemBinding;
import com.ralretro.wy.weather.databinding.DiaryTabFragmentBinding;
import com.ralretro.wy.weather.databinding.LoginActivityBinding;
import com.ralretro.wy.weather.databinding.MyDiaryActivityBinding;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.ui.activity.AddDiaryActivity;
import com.ralretro.wy.weather.ui.activity.CustomizeMoodActivity;
import com.ralretro.wy.weather.ui.activity.DiaryDetailActivity;
import com.ralretro.wy.weather.ui.activity.LoginActivity;
import com.ralretro.wy.weather.ui.activity.MyDiaryActivity;
import com.ralretro.wy.weather.ui.fragment.CustomizeMoodFragment;
import com.ralretro.wy.weather.ui.main.DiaryTabFragment;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.ralretro.wy.weather.ui.view.VipDialog;
import com.ralretro.wy.weather.wxapi.WXEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Jobs 26 to 31 on the mood tab, as a user goes: the empty feed, refreshed to another user's diary;
 * a diary written with a weather tag and a drawn picture (VIP shapes refused) heads the feed and is
 * praised there; its detail asks a guest to log in before commenting, then takes a comment and a
 * reply; my diaries lists it under its month; the owner saves it as a picture, shares it to WeChat
 * and edits it; the message centre's way in (ids only) then shows it with its comments; the owner
 * deletes it, and it leaves the feed (also when pulled again) and my diaries.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiaryTest {
    /**
     * Kept so the test can read the request log, build URLs and clear the log between steps.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    /** Another user's diary, written from another device through the server's API. */
    private static void othersDiary() throws IOException {
        // A fresh token comes from the token endpoint's data.token field. Using it makes the diary
        // belong to a user other than the app's signed-in one.
        String token = JsonParser.parseString(post("user/v1/token/newer", "{}", null)).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        post("weatherdiary/api/diary/", "{\"diaryContent\":\"下雨了\",\"weatherTagId\":3}", token);
    }

    /**
     * Sends a JSON POST and returns the response body as text. The token header is set only when a
     * token is given.
     */
    private static String post(String path, String body, String token) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) http.setRequestProperty("token", token);
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException for an error status, so a refused request fails the
        // test instead of returning an error body.
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void writeCommentAndDeleteADiary() throws Exception {
        MainActivity main = AppRun.startOnMineTab();
        AppRun.selectTab(main, "/tab/mood");
        DiaryTabFragmentBinding feed = AppRun.field(AppRun.fragment(main, DiaryTabFragment.class), "binding");
        // The feed's first load is awaited through the server log before the empty state is
        // checked.
        AppRun.until(() -> server.log().contains("GET /weatherdiary/api/diary/"), 5000);
        AppRun.settle(300);
        assertEquals(View.VISIBLE, feed.emptyLayout.getVisibility());
        assertEquals(0, feed.recyclerView.getChildCount());
        othersDiary();
        // A refresh is needed because the other user's diary was posted after the first load.
        feed.refreshLayout.autoRefresh();
        AppRun.until(() -> feed.recyclerView.getChildCount() == 1, 5000);

        // job 27: write a diary with a weather tag
        feed.headerLayout.performClick();
        AddDiaryActivity add = (AddDiaryActivity) AppRun.launch(AppRun.nextStarted(3000));
        AddDiaryActivityBinding form = AppRun.field(add, "binding");
        // Four children in each grid means the tags and the photo slots have loaded.
        AppRun.until(() -> form.tagGrid.getChildCount() == 4 && form.photoGrid.getChildCount() == 4, 5000);
        // Picks the tag at position 1; the feed later shows its label on the new diary's row.
        form.tagGrid.performItemClick(form.tagGrid.getChildAt(1), 1, 0);
        form.titleEdit.setText("晴天心情好");

        // job 28: draw a picture; a VIP shape asks for membership first
        form.photoIcon.performClick();
        Intent drawing = AppRun.nextStarted(3000);
        CustomizeMoodActivity mood = (CustomizeMoodActivity) AppRun.launch(drawing);
        CustomizeMoodActivityBinding canvas = AppRun.field(mood, "binding");
        // The shape list lives in the fragment's binding and is reached by field name.
        CustomizeMoodFragment shapePage = AppRun.fragment(mood, CustomizeMoodFragment.class);
        RecyclerView shapes = AppRun.field(AppRun.field(shapePage, "binding"), "secondList");
        AppRun.until(() -> shapes.getChildCount() == 3, 5000);
        // The third shape is expected to be VIP: the membership dialog must show and the confirm
        // button must stay without a drawable.
        shapes.getChildAt(2).performClick();
        AppRun.settle(300);
        assertNotNull(AppRun.fragment(mood, VipDialog.class));
        assertNull(canvas.confirmButton.getDrawable());
        ShadowDialog.getLatestDialog().dismiss();
        shapes.getChildAt(0).performClick();
        // Choosing the first, free shape gives the confirm button a drawable.
        AppRun.until(() -> canvas.confirmButton.getDrawable() != null, 5000);
        canvas.moodList.getChildAt(1).performClick();
        AppRun.settle(500);
        // All three events share t as their down time, so the palette reads them as one gesture.
        long t = SystemClock.uptimeMillis();
        canvas.paletteView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        canvas.paletteView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 150, 0));
        canvas.paletteView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 250, 250, 0));
        // canUndo shows that the gesture was recorded as a stroke.
        assertTrue(canvas.paletteView.canUndo());
        canvas.moodTitle.performClick();
        AppRun.until(mood::isFinishing, 5000);
        // The drawing screen returns the uploaded picture's path in the data extra, under the
        // current uid's folder.
        String picture = shadowOf(mood).getResultIntent().getStringExtra("data");
        assertTrue(picture, picture.matches(".*/files/wyw/mood/cus/" + Current.getUid() + "/\\d+\\.png"));
        assertTrue(server.log().stream().anyMatch(l -> l.matches("PUT /files/wyw/mood/cus/\\d+/\\d+\\.png")));
        // Robolectric does not pass a finished activity's result back by itself, so the result is
        // handed to the add screen by hand.
        shadowOf(add).receiveResult(drawing, shadowOf(mood).getResultCode(), shadowOf(mood).getResultIntent());
        form.saveText.performClick();
        AppRun.until(add::isFinishing, 5000);

        // job 26: the new diary heads the feed, above the other user's; praise it
        AppRun.until(() -> feed.recyclerView.getChildCount() == 2, 5000);
        // The feed puts the new diary first, so row 0 is the diary written above.
        DiaryItemBinding row = DataBindingUtil.getBinding(feed.recyclerView.getChildAt(0));
        assertNotNull(AppRun.withText(row.getRoot(), "晴天心情好", true));
        assertNotNull(AppRun.withText(row.getRoot(), "#晴 ", true));
        assertNotNull(AppRun.withText(feed.recyclerView.getChildAt(1), "下雨了", true));
        Diary written = AppRun.field(row, "mDiary");
        assertEquals(picture, written.getDiaryImg());
        // This server id is used in every later request check for this diary.
        long id = written.getId();
        row.checkBox.performClick();
        AppRun.until(() -> server.log().contains("POST /weatherdiary/api/diary/praise/action"), 3000);
        assertTrue(row.checkBox.isChecked());
        // After the praise, the count line is expected to read one praise and no comments.
        assertNotNull(AppRun.withText(row.getRoot(), "1 赞 · 0 评论", true));

        // job 29: the detail asks a guest to log in before a comment goes out
        row.titleView.performClick();
        DiaryDetailActivity detail = (DiaryDetailActivity) AppRun.launch(AppRun.nextStarted(3000));
        DiaryDetailActivityBinding page = AppRun.field(detail, "binding");
        // Opening the detail loads its comments by cursor for this id.
        AppRun.until(() -> server.log().contains("GET /weatherdiary/api/diary/comment/cursor/" + id), 3000);
        assertNotNull(AppRun.withText(page.getRoot(), "1 赞 · 0 评论", true));
        page.inputView.setText("写得好");
        page.sendButton.performClick();
        AppRun.settle(300);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // At the gate dialog no comment has been submitted yet.
        assertFalse(server.log().contains("POST /weatherdiary/api/diary/comment/submit"));
        AppRun.withText(gate.getWindow().getDecorView(), "去登录", true).performClick();
        LoginActivity login = (LoginActivity) AppRun.launch(AppRun.nextStarted(3000));
        LoginActivityBinding wechat = AppRun.field(login, "binding");
        // The phone layout is clicked before the login button, as the login screen needs here.
        wechat.phoneLayout.performClick();
        wechat.loginButton.performClick();
        // The login starts one more activity, and launching it lets the login complete.
        AppRun.launch(AppRun.nextStarted(3000)); // WeChat's answer
        AppRun.until(login::isFinishing, 5000);
        AppRun.settle(500);
        // Once logged in, sending again posts the comment that was typed before the gate.
        page.sendButton.performClick();
        AppRun.until(() -> page.commentList.getChildCount() == 1, 5000);
        DiaryCommentItemBinding comment = DataBindingUtil.getBinding(page.commentList.getChildAt(0));
        // A click on the comment's time view makes the next send a reply to it.
        comment.timeView.performClick(); // reply to it
        page.inputView.setText("谢谢");
        page.sendButton.performClick();
        AppRun.until(() -> page.commentList.getChildCount() == 2, 5000);
        detail.finish();

        // job 31: my diaries, by month
        AppRun.selectTab(main, "/tab/mine");
        AppRun.mineTab(main).menu4.performClick();
        MyDiaryActivity mine = (MyDiaryActivity) AppRun.launch(AppRun.nextStarted(3000));
        MyDiaryActivityBinding months = AppRun.field(mine, "binding");
        AppRun.until(() -> months.recyclerView.getChildCount() == 1, 5000);
        // The group label is the current month as yyyy.MM, since the diary was just written.
        String month = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM");
        assertNotNull(AppRun.withText(months.recyclerView, month, true));
        // Each month row holds its own list of days, found by id inside the row.
        RecyclerView days = ((ViewGroup) months.recyclerView.getChildAt(0)).findViewById(R.id.recycler_view);
        AppRun.until(() -> days.getChildCount() == 1, 3000);
        days.getChildAt(0).performClick();

        // job 30: the owner saves, shares, edits and deletes it
        DiaryDetailActivity own = (DiaryDetailActivity) AppRun.launch(AppRun.nextStarted(3000));
        DiaryDetailActivityBinding owned = AppRun.field(own, "binding");
        AppRun.until(() -> owned.diaryImageView.getDrawable() != null, 5000);
        assertEquals(View.VISIBLE, owned.deleteButton.getVisibility());
        assertEquals(2, owned.commentList.getAdapter().getItemCount());
        // Storage permissions are granted first because saving the picture needs them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // For the owner this button opens a sheet of actions instead of deleting at once.
        owned.deleteButton.performClick();
        AppRun.settle(300);
        Dialog more = ShadowDialog.getLatestDialog();
        RecyclerView targets = more.findViewById(R.id.recycler_view);
        // Target 0 saves the picture, and the wait ends on the confirming toast.
        targets.getChildAt(0).performClick();
        AppRun.until(() -> ShadowToast.getLatestToast() != null
                && AppRun.withText(ShadowToast.getLatestToast().getView(), "图片已保存", false) != null, 5000);
        targets.getChildAt(1).performClick();
        Intent shared = AppRun.nextStarted(5000);
        assertEquals(WXEntryActivity.class.getName(), shared.getComponent().getClassName());
        assertTrue(AppRun.launch(shared).isFinishing());
        // The sheet's bottom layout opens the add screen in edit mode.
        more.findViewById(R.id.bottom_layout).performClick();
        AddDiaryActivity edit = (AddDiaryActivity) AppRun.launch(AppRun.nextStarted(3000));
        AddDiaryActivityBinding editing = AppRun.field(edit, "binding");
        AppRun.until(() -> editing.tagGrid.getChildCount() == 4, 5000);
        // The edit screen must open with the diary's current title filled in.
        assertEquals("晴天心情好", editing.titleEdit.getText().toString()); // the text to edit
        editing.titleEdit.setText("改成多云");
        editing.tagGrid.performItemClick(editing.tagGrid.getChildAt(1), 1, 0);
        editing.saveText.performClick();
        AppRun.until(edit::isFinishing, 5000);
        // The edit is a PUT on the same id, not a new diary.
        assertTrue(server.log().contains("PUT /weatherdiary/api/diary/" + id));
        // The owner's page, still open behind the edit, must show the new title.
        AppRun.until(() -> AppRun.withText(owned.getRoot(), "改成多云", true) != null, 3000);

        // after the edit, the message centre opens the diary by its ids
        ARouter.getInstance().build("/diary/detail/activity")
                .withLong("diaryId", id).withLong("diaryUid", Current.getUid()).navigation();
        detail = (DiaryDetailActivity) AppRun.launch(AppRun.nextStarted(3000));
        DiaryDetailActivityBinding linked = AppRun.field(detail, "binding");
        AppRun.until(() -> linked.commentList.getChildCount() == 2, 5000);
        // With only ids, the detail loads the diary through the uid-and-id endpoint.
        assertTrue(server.log().contains("GET /weatherdiary/api/diary/" + Current.getUid() + "/" + id));
        assertNotNull(AppRun.withText(linked.getRoot(), "改成多云", true));
        assertNotNull(AppRun.withText(linked.commentList, "写得好", true));
        String name = Current.user.getNickname();
        // The reply is expected to show the signed-in user's nickname after the @ sign.
        assertNotNull(AppRun.withText(linked.commentList, "@" + name + "谢谢", true));
        detail.finish();

        // The same owner sheet is opened again, and its container deletes the diary.
        owned.deleteButton.performClick();
        AppRun.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.container).performClick();
        AppRun.until(own::isFinishing, 5000);
        assertTrue(server.log().contains("DELETE /weatherdiary/api/diary/" + id));
        mine.finish();

        // gone from the feed and from my diaries
        AppRun.selectTab(main, "/tab/mood");
        // The feed drops the diary right away, before any reload.
        assertEquals(1, feed.recyclerView.getAdapter().getItemCount());
        assertNotNull(AppRun.withText(feed.recyclerView, "下雨了", true));
        server.clearLog();
        // The log is cleared first so the wait matches only the GET made by this refresh.
        feed.refreshLayout.autoRefresh(); // pulled again: it stays away
        AppRun.until(() -> server.log().contains("GET /weatherdiary/api/diary/"), 5000);
        AppRun.settle(1000);
        assertEquals(1, feed.recyclerView.getAdapter().getItemCount());

        // another diary opened by its ids after the delete: the delete's result is not this diary's
        Diary other = AppRun.<java.util.List<Diary>>field(AppRun.fragment(main, DiaryTabFragment.class), "diaries").get(0);
        ARouter.getInstance().build("/diary/detail/activity")
                .withLong("diaryId", other.getId()).withLong("diaryUid", other.getAuthor().getUid()).navigation();
        DiaryDetailActivity opened = (DiaryDetailActivity) AppRun.launch(AppRun.nextStarted(3000));
        AppRun.until(() -> AppRun.withText(opened.getWindow().getDecorView(), "下雨了", true) != null, 5000);
        // The earlier delete must not close a detail page opened later for a different diary.
        assertFalse(opened.isFinishing());
        opened.finish();

        AppRun.selectTab(main, "/tab/mine");
        AppRun.mineTab(main).menu4.performClick();
        mine = (MyDiaryActivity) AppRun.launch(AppRun.nextStarted(3000));
        // The later wait matches only the user's own list request, so its zero rows reflect the
        // delete.
        AppRun.until(() -> server.log().contains("GET /weatherdiary/api/diary/user/" + Current.getUid()), 3000);
        AppRun.settle(500);
        assertEquals(0, ((MyDiaryActivityBinding) AppRun.field(mine, "binding")).recyclerView.getChildCount());
    }
}
