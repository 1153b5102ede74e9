package com.evdevex.yinhejian.market;

import static com.evdevex.yinhejian.market.MarketTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.TestServer;
import com.evdevex.yinhejian.market.activity.ReleaseQuotationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Publishing a fund quotation from the market's release screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ReleaseTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.login("13800000001");
    }

    @After
    public void tearDown() {
        LoginLiveData.get().logout();
        server.stop();
    }

    private static RecyclerView options(View selects) {
        return selects.findViewById(R.id.selects_recycler_view);
    }

    @Test
    public void releaseNamesTheMissingFieldThenPublishes() throws Exception {
        Activity a = Robolectric.buildActivity(ReleaseQuotationActivity.class,
                ReleaseQuotationActivity.Companion.generateIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        waitFor(() -> a.findViewById(47) != null);
        // 方式 starts on 线上资金, whose amount box is empty: nothing is sent
        a.findViewById(R.id.submit_text).performClick();
        assertEquals("请输入期限", ShadowToast.getTextOfLatestToast());

        pick(options(a.findViewById(41)), 1); // 线下资金
        pick(options(a.findViewById(47)), 1); // 3个月
        a.findViewById(R.id.submit_text).performClick();
        assertEquals("请选择方向", ShadowToast.getTextOfLatestToast());

        a.findViewById(40).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        android.widget.ListView directions = findList(choice.getWindow().getDecorView());
        directions.performItemClick(directions, 0, 0); // 出
        a.findViewById(R.id.submit_text).performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void varietiesOfferOnlyThoseOfTheChosenWay() throws Exception {
        Activity a = Robolectric.buildActivity(ReleaseQuotationActivity.class,
                ReleaseQuotationActivity.Companion.generateIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        TestServer.await(() -> a.findViewById(44) != null);
        pick(options(a.findViewById(41)), 1); // 线下资金
        a.findViewById(44).performClick();
        android.support.v7.app.AlertDialog varieties = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView list = varieties.getListView();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("同业借款", list.getAdapter().getItem(0).toString());
        list.performItemClick(list, 0, 0);
        varieties.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("同业借款", ((android.widget.TextView) a.findViewById(44).findViewById(R.id.select_text)).getText().toString());
    }

    /** Brings an option of a list into view and taps it. */
    private static void pick(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
