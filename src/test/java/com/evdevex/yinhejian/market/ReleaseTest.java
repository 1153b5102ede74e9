/*
 * Drives the publishing screens under Robolectric against a fresh stub server, logged in as a
 * seeded member. The screens covered are the market's quotation release (single form and multi-row
 * release-more), the financing category and sub-category pickers, and an already-published item's
 * status, modify and delete. Form fields are created at run time with numeric view ids such as 40,
 * 41, 44 and 47, so tests wait for those ids to exist before touching them. Tests first check that
 * submit names the missing field in a toast, then fill it and wait for the success toast and the
 * screen finishing. Waiting reuses MarketTest.waitFor or TestServer.await, lists are tapped with
 * pick, and dialogs come from ShadowDialog's latest dialog.
 */
package com.evdevex.yinhejian.market;

import static com.evdevex.yinhejian.market.MarketTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.TestServer;
import com.evdevex.yinhejian.bean.BazaarCate;
import com.evdevex.yinhejian.home.ReleaseFinancingInvestmentActivity;
import com.evdevex.yinhejian.home.ReleaseFinancingInvestmentCateActivity;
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
    /**
     * A new server per test, stopped in tearDown after the logout.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The login result is not kept; only the logged-in state is needed by the screens.
        TestServer.login("13800000001");
    }

    @After
    public void tearDown() {
        // Clears the shared login singleton so the next test does not inherit it.
        LoginLiveData.get().logout();
        server.stop();
    }

    /**
     * Every selects-type field holds its options in a RecyclerView with this id.
     */
    private static RecyclerView options(View selects) {
        return selects.findViewById(R.id.selects_recycler_view);
    }

    @Test
    public void releaseNamesTheMissingFieldThenPublishes() throws Exception {
        // The false flag opens the single form; releaseMoreRowsSendEachUnitOnceOnASecondSubmit
        // passes true for the multi-row mode.
        Activity a = Robolectric.buildActivity(ReleaseQuotationActivity.class,
                ReleaseQuotationActivity.Companion.generateIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // Field 47 only exists after the form template has loaded, so the test waits for it before
        // submitting.
        waitFor(() -> a.findViewById(47) != null);
        // 方式 starts on 线上资金, whose amount box is empty: nothing is sent
        a.findViewById(R.id.submit_text).performClick();
        assertEquals("请输入期限", ShadowToast.getTextOfLatestToast());

        // Position 1 of field 41's options; taps go through pick so the holder exists first.
        pick(options(a.findViewById(41)), 1); // 线下资金
        pick(options(a.findViewById(47)), 1); // 3个月
        a.findViewById(R.id.submit_text).performClick();
        // With way and term now set, the direction field is the next one reported as missing.
        assertEquals("请选择方向", ShadowToast.getTextOfLatestToast());

        a.findViewById(40).performClick();
        // Field 40 opens a plain dialog whose ListView is not exposed, so findList searches its
        // window's view tree.
        Dialog choice = ShadowDialog.getLatestDialog();
        android.widget.ListView directions = findList(choice.getWindow().getDecorView());
        directions.performItemClick(directions, 0, 0); // 出
        a.findViewById(R.id.submit_text).performClick();
        // Publishing is asynchronous; success shows this toast and then finishes the screen.
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void varietiesOfferOnlyThoseOfTheChosenWay() throws Exception {
        Activity a = Robolectric.buildActivity(ReleaseQuotationActivity.class,
                ReleaseQuotationActivity.Companion.generateIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // Field 44 is the variety field, awaited because it is built after the template arrives.
        TestServer.await(() -> a.findViewById(44) != null);
        pick(options(a.findViewById(41)), 1); // 线下资金
        a.findViewById(44).performClick();
        android.support.v7.app.AlertDialog varieties = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView list = varieties.getListView();
        // After choosing way option 1, the variety dialog lists exactly one kind.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("同业借款", list.getAdapter().getItem(0).toString());
        list.performItemClick(list, 0, 0);
        // The positive button confirms the choice. The idle then runs the posted work that writes
        // the chosen text into the field.
        varieties.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("同业借款", ((android.widget.TextView) a.findViewById(44).findViewById(R.id.select_text)).getText().toString());
    }

    private static android.support.v7.app.AlertDialog latestDialog() {
        return (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Row i of the release-more grid, which the screen leaves with no height. */
    private static ViewGroup row(RecyclerView rows, int i) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return (ViewGroup) rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private static android.widget.EditText field(ViewGroup row, int i) {
        // Child i of a row is a container whose first child is the EditText.
        return (android.widget.EditText) ((ViewGroup) row.getChildAt(i)).getChildAt(0);
    }

    @Test
    public void releaseMoreRowsSendEachUnitOnceOnASecondSubmit() throws Exception {
        Activity a = Robolectric.buildActivity(ReleaseQuotationActivity.class,
                ReleaseQuotationActivity.Companion.generateIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        // The release-more form is taken as the second fragment added to the activity.
        View more = ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView rows = more.findViewById(R.id.recycler_view);
        // The form starts with two empty rows.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2);
        // Titles are found by tag; an asterisk suffix marks which of the two fields is required.
        android.widget.TextView amountTitle = more.findViewWithTag("金额"), rateTitle = more.findViewWithTag("利率");
        assertEquals("金额*", amountTitle.getText().toString());
        // Changing the way moves the required mark from 金额 to 利率.
        pick(options(more.findViewById(R.id.template_selects_view)), 1); // 线下资金: 利率 required instead
        assertEquals("利率*", rateTitle.getText().toString());
        assertEquals("金额", amountTitle.getText().toString());

        ViewGroup row = row(rows, 0);
        ((android.widget.EditText) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).setText("5");
        // the 品种 dialog offers only the kinds of 线下资金
        row.getChildAt(3).performClick();
        android.support.v7.app.AlertDialog kinds = latestDialog();
        assertEquals(1, kinds.getListView().getCount());
        kinds.getListView().performItemClick(kinds.getListView(), 0, 0);
        kinds.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("同业借款", ((android.widget.TextView) row.getChildAt(3)).getText().toString());
        // Child 2 is the term field.
        field(row, 2).setText("30");
        // the row's views, bound to the empty row 1 and back, show each row's own values
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(0);
        rows.getAdapter().bindViewHolder(holder, 1);
        assertEquals("||", field(row, 0).getText() + "|" + field(row, 2).getText() + "|" + ((android.widget.TextView) row.getChildAt(3)).getText());
        rows.getAdapter().bindViewHolder(holder, 0);
        assertEquals("5|30|同业借款", field(row, 0).getText() + "|" + field(row, 2).getText() + "|" + ((android.widget.TextView) row.getChildAt(3)).getText());

        more.findViewById(R.id.submit_text).performClick();
        // Row 1 still has no term, so submit refuses with this toast.
        TestServer.await(() -> "请填写期限".equals(ShadowToast.getTextOfLatestToast()));
        // Gives both rows a term of 30, relaying each out because row() measures and lays out
        // again.
        for (int i = 0; i < 2; i++) {
            ViewGroup r = row(rows, i);
            ((android.widget.EditText) ((ViewGroup) r.getChildAt(2)).getChildAt(0)).setText("30");
        }
        more.findViewById(R.id.submit_text).performClick();
        // Waits for any toast other than the refusal, then asserts that it is the success message.
        TestServer.await(() -> !"请填写期限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast()); // not 金额格式无效 for "5亿亿"
        assertTrue(a.isFinishing());
    }

    @Test
    public void financingCategoryToSubCategoryToPublishedForm() throws Exception {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // Category flag 1 opens the financing variant, as the title check confirms.
        android.support.v4.app.FragmentActivity cates = Robolectric.buildActivity(ReleaseFinancingInvestmentCateActivity.class,
                ReleaseFinancingInvestmentCateActivity.Companion.generateIntent(c, 1)).setup().get();
        assertEquals("发布融资", cates.getTitle().toString());
        RecyclerView grid = cates.findViewById(R.id.recycler_view);
        pick(grid, 0); // 股权融资 has sub-categories
        // Position 0 has sub-categories, so a dialog fragment tagged "101" opens. Its view is
        // awaited because the fragment shows after the tap.
        TestServer.await(() -> cates.getSupportFragmentManager().findFragmentByTag("101").getView() != null);
        android.support.v4.app.DialogFragment sub = (android.support.v4.app.DialogFragment) cates.getSupportFragmentManager().findFragmentByTag("101");
        RecyclerView subs = sub.getView().findViewById(R.id.recycler_view);
        // The sub-category list fills from the server with two entries.
        TestServer.await(() -> subs.getAdapter().getItemCount() == 2);
        pick(subs, 0); // 天使轮
        // The form is started for result with REQUEST_CODE_PUBLISH, so the category screen can
        // react when it closes.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(cates).getNextStartedActivityForResult();
        assertEquals(ReleaseFinancingInvestmentCateActivity.REQUEST_CODE_PUBLISH, started.requestCode);

        // Built from the started intent; its title comes from the chosen sub-category.
        Activity form = Robolectric.buildActivity(ReleaseFinancingInvestmentActivity.class, started.intent).setup().get();
        assertEquals("天使轮", form.getTitle().toString());
        // Field 52 is the amount input, awaited because it is built after the template loads.
        TestServer.await(() -> form.findViewById(52) != null);
        form.findViewById(R.id.submit_text).performClick();
        // Industry is checked first, so the toast names it even though the amount is also empty.
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        // Field 51 opens a list dialog, and its first entry is taken.
        form.findViewById(51).performClick();
        android.widget.ListView trades = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        trades.performItemClick(trades, 0, 0);
        ((android.widget.EditText) form.findViewById(52).findViewById(R.id.input_edit)).setText("100");
        form.findViewById(R.id.submit_text).performClick();
        TestServer.await(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // the category screen closes with the same result
        shadowOf(cates).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(cates.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cates).getResultCode());
    }

    @Test
    public void publishedItemDealStatusModifyAndDelete() throws Exception {
        // Opening with an existing item id, 611, loads that item instead of an empty form.
        android.content.Intent open = ReleaseFinancingInvestmentActivity.Companion.generate(RuntimeEnvironment.getApplication(),
                new BazaarCate("fund", "报价", false, ""), 611L);
        Activity a = Robolectric.buildActivity(ReleaseFinancingInvestmentActivity.class, open).setup().get();
        // published_layout becomes visible once the item has loaded as published.
        TestServer.await(() -> a.findViewById(R.id.published_layout).getVisibility() == View.VISIBLE);
        // Fields of a published item are read-only until modify is tapped.
        assertFalse(a.findViewById(41).isEnabled());
        android.widget.CheckBox status = a.findViewById(R.id.status_check);
        status.performClick();
        assertFalse(status.isChecked()); // unchanged until confirmed
        // The tap asks for confirmation first; the checkbox only flips after the positive button
        // and a successful reply.
        assertEquals("确定要修改此信息的成交状态吗？", ((android.widget.TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        latestDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(status.isChecked());
        // A second screen for the same item shows the new status, so it was stored on the server.
        Activity again = Robolectric.buildActivity(ReleaseFinancingInvestmentActivity.class, open).setup().get();
        TestServer.await(() -> ((android.widget.CheckBox) again.findViewById(R.id.status_check)).isChecked());

        // Modify re-enables the fields and shows the unpublished action bar.
        a.findViewById(R.id.modify_text).performClick();
        assertTrue(a.findViewById(41).isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.not_publish_layout).getVisibility());
        // Delete also asks for confirmation; success shows the toast and finishes the screen.
        a.findViewById(R.id.delete_text).performClick();
        latestDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestServer.await(a::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** Brings an option of a list into view and taps it. */
    private static void pick(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Depth-first search that returns the first ListView found in child order, or null when the
     * tree has none.
     */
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
