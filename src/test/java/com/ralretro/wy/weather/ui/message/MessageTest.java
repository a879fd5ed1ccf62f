package com.ralretro.wy.weather.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralretro.common.entity.Current;
import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.databinding.MessageActivityBinding;
import com.ralretro.wy.weather.databinding.MessageBgItemBinding;
import com.ralretro.wy.weather.databinding.MineTabFragmentBinding;
import com.ralretro.wy.weather.entity.diary.Message;
import com.ralretro.wy.weather.entity.diary.MessageBG;
import com.ralretro.wy.weather.event.UnreadMessageEvent;
import com.ralretro.wy.weather.ui.activity.MessageActivity;
import com.ralretro.wy.weather.ui.activity.SchemeFilterActivity;
import com.ralretro.wy.weather.ui.view.MessageBgDialog;
import com.ralretro.wy.weather.ui.view.VipDialog;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * Jobs 32-35 as a user meets them: comments from another phone on the user's diary show in the
 * message centre (paged, all marked read on open), a message background is chosen (a VIP one asks
 * for membership), pushes reach the app's JPush receiver (an unread count is kept, a message of
 * another type is not; an opened notification follows its link), and a link opens its screen
 * through SchemeFilterActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private static StubServer server;
    private UnreadMessageEvent unread;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Subscribe
    public void onUnread(UnreadMessageEvent event) {
        unread = event;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messagesBackgroundsPushAndLinks() throws Exception {
        MineTabFragmentBinding mine = AppRun.mineTab(AppRun.startOnMineTab());
        AppRun.signIn(mine);
        AppRun.settle(500);

        // the user's diary, and from another phone eleven comments on it
        long diaryId = call("POST", "weatherdiary/api/diary", Current.getToken(), "{\"diaryContent\":\"晴，去爬山\"}")
                .getAsJsonObject().get("id").getAsLong();
        String other = call("POST", "user/v1/token/newer", null, "{}").getAsJsonObject().get("token").getAsString();
        for (int i = 1; i <= 11; i++) {
            call("POST", "weatherdiary/api/diary/comment/submit", other, "{\"diaryId\":" + diaryId + ",\"diaryUid\":"
                    + Current.getUid() + ",\"commentContent\":\"评论" + i + "\"}");
        }

        // job 32: the message centre shows them, ten a page, and marks all read
        mine.menu5.performClick();
        MessageActivity centre = (MessageActivity) AppRun.launch(AppRun.nextStarted(3000));
        MessageActivityBinding screen = AppRun.field(centre, "binding");
        RecyclerView.Adapter<?> messages = screen.messageList.getAdapter();
        AppRun.until(() -> messages.getItemCount() == 10, 5000);
        assertNotNull(AppRun.withText(screen.messageList, "评论11", true));
        assertTrue(server.log().contains("GET /weaherwymessage/api/message/read/all"));
        AppRun.until(screen.refreshLayout::autoLoadMore, 5000); // once the refresh has settled
        AppRun.until(() -> messages.getItemCount() == 11, 5000);
        assertEquals("评论1", ((List<Message>) AppRun.field(centre, "messages")).get(10).getMessage());

        // job 33: a background from the server is chosen; a VIP one asks for membership
        screen.clearImage.performClick();
        AppRun.settle(300);
        MessageBgDialog dialog = AppRun.fragment(centre, MessageBgDialog.class);
        RecyclerView bgs = AppRun.field(AppRun.field(dialog, "binding"), "bgList");
        AppRun.until(() -> bgs.getAdapter() != null && bgs.getAdapter().getItemCount() == 3, 5000);
        AppRun.settle(300);
        ((MessageBgItemBinding) DataBindingUtil.getBinding(bgs.getChildAt(1))).priceText.performClick();
        AppRun.settle(300);
        assertEquals(Color.parseColor("#E3F2FD"), ((ColorDrawable) screen.getRoot().getBackground()).getColor());
        assertEquals(2, MessageBG.getCurrent().getId());
        bgs.scrollToPosition(2);
        AppRun.settle(300);
        ((MessageBgItemBinding) DataBindingUtil.getBinding(bgs.findViewHolderForAdapterPosition(2).itemView)).priceText.performClick();
        AppRun.settle(300);
        assertNotNull(AppRun.fragment(centre, VipDialog.class));
        assertEquals(2, MessageBG.getCurrent().getId());
        centre.finish();
        AppRun.settle(300);

        // job 34: pushes reach the receiver: an unread count is kept, another type is not, an
        // opened notification views its link
        EventBus.getDefault().register(this);
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"1\",\"data\":\"{\\\"count\\\":2}\"}");
        assertEquals("{\"count\":2}", MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("unreadMsg"));
        assertEquals(2, unread.message.getCount());
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"2\",\"data\":\"{\\\"count\\\":5}\"}");
        assertEquals("{\"count\":2}", MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("unreadMsg"));

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"intent_uri\":\"wyw://app/message/activity\"}");
        Intent view = AppRun.nextStarted(3000);
        assertEquals("wyw://app/message/activity", view.getDataString());

        // job 35: the link opens its screen through SchemeFilterActivity
        assertTrue(AppRun.launch(resolved(view)) instanceof SchemeFilterActivity);
        assertEquals(MessageActivity.class.getName(), AppRun.nextStarted(3000).getComponent().getClassName());

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"intent_uri\":\"wyw://app/diary/detail/activity?diaryId="
                + diaryId + "&diaryUid=" + Current.getUid() + "\"}");
        assertTrue(AppRun.launch(resolved(AppRun.nextStarted(3000))) instanceof SchemeFilterActivity);
        Intent detail = AppRun.nextStarted(3000);
        assertEquals("com.ralretro.wy.weather.ui.activity.DiaryDetailActivity", detail.getComponent().getClassName());
        assertEquals(diaryId, detail.getLongExtra("diaryId", 0));
        android.app.Activity page = AppRun.launch(detail);
        AppRun.until(() -> AppRun.withText(page.getWindow().getDecorView(), "晴，去爬山", true) != null, 5000);
    }

    /** Delivers a push as the JPush service hands it to the app. */
    private static void push(String action, String extras) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        AppRun.settle(300);
    }

    /** The activity the system picks for an implicit intent. */
    private static Intent resolved(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** A plain HTTP call to the stub server, as another phone makes it; returns the answer's data. */
    private static JsonElement call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(answer.toString(), 0, answer.get("retCd").getAsInt());
            return answer.get("data");
        }
    }
}
