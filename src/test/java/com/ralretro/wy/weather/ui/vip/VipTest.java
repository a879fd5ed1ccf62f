package com.ralretro.wy.weather.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.ralretro.common.entity.Current;
import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.MineTabFragmentBinding;
import com.ralretro.wy.weather.databinding.VipActivityBinding;
import com.ralretro.wy.weather.ui.activity.VipActivity;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.ralretro.wy.weather.wxapi.WXPayEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 36 from the mine tab: the prices come from the server, a purchase goes to WeChat pay, which
 * here always answers unpaid, so the user stays without membership. The paid branch is reached by
 * this test alone: it turns WeChat's answer into a payment and confirms the order on the server,
 * as WeChat's payment notice would.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void purchaseIsUnpaidUnlessPaymentIsConfirmed() throws Exception {
        MainActivity main = AppRun.startOnMineTab();
        MineTabFragmentBinding mine = AppRun.mineTab(main);
        AppRun.signIn(mine);
        mine.menu6.performClick();
        VipActivity vip = (VipActivity) AppRun.launch(AppRun.nextStarted(3000));
        VipActivityBinding screen = AppRun.field(vip, "binding");
        AppRun.until(() -> screen.skuRecycler.getChildCount() == 3, 5000);
        assertNotNull(AppRun.withText(screen.skuRecycler, "季度会员", true));

        screen.titleText.performClick(); // nothing chosen yet
        AppRun.settle(300);
        assertFalse(server.log().stream().anyMatch(l -> l.startsWith("GET /weathervip/api/charge")));

        screen.skuRecycler.getChildAt(1).performClick();
        screen.titleText.performClick();
        Intent answer = AppRun.nextStarted(5000);
        assertTrue(server.log().contains("GET /weathervip/api/charge/2"));
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(AppRun.launch(answer).isFinishing());
        AppRun.settle(500);
        assertFalse(Current.isVip());
        assertEquals(View.VISIBLE, screen.benefitsLayout.getVisibility());
        assertFalse(server.log().contains("GET /weathervip/api/user"));

        // paid: set by this test only
        screen.titleText.performClick();
        Intent paid = AppRun.nextStarted(5000);
        paid.putExtra("wx_stand_in.errCode", 0);
        assertTrue(server.confirmPayment(paid.getStringExtra("wx_stand_in.prepayId")));
        AppRun.launch(paid);
        AppRun.until(() -> screen.benefitsLayout.getVisibility() == View.GONE, 5000);
        assertTrue(Current.isVip());
        String until = TimeUtils.millis2String(Current.user.getVipInfo().getEndTime(), "yyyy/MM/dd");
        assertEquals(String.format(vip.getString(R.string.vip_vested), until), screen.originPriceText.getText().toString());
    }
}
