/*
 * Drives the market tab, its keyword search and the item detail screen under Robolectric with a
 * paused main looper, against a stub server started fresh for each test. setUp logs a seeded
 * member in and tearDown logs out and stops the server, so neither login state nor published items
 * carry over to the next test. Replies come back on other threads, so tests poll with waitFor,
 * which advances the paused looper in small steps until a condition holds. Helpers reach rows,
 * header cells and the open drop-down menu by walking ScrollablePanel's view tree at fixed child
 * positions, so they depend on that layout's structure.
 */
package com.evdevex.yinhejian.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.TestServer;
import com.evdevex.yinhejian.activity.MarketListSearchActivity;
import com.evdevex.yinhejian.activity.SearchActivity;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.fragment.MainMarketFragment;
import com.evdevex.yinhejian.market.activity.DetailsDemandActivity;
import com.evdevex.yinhejian.market.activity.ReleaseQuotationActivity;
import com.evdevex.yinhejian.widget.ScrollablePanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The market tab, its search and the item detail, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MarketTest {
    /**
     * A new server per test; stopped in tearDown after the logout.
     */
    private StubServer server;
    /**
     * Kept from setUp so publishFund can sign its direct request with the same uid and token the
     * app is using.
     */
    private LoginInfoBean login;

    @Before
    public void setUp() throws Exception {
        // The server must be up before logging in, and the login result is stored for publishFund.
        server = TestServer.start();
        login = TestServer.login("13800000001");
    }

    @After
    public void tearDown() {
        // LoginLiveData is a process-wide singleton, so it is cleared here or the next test would
        // start already logged in.
        LoginLiveData.get().logout();
        server.stop();
    }

    /**
     * Package-private and static so ReleaseTest can import it. The condition is checked first, so
     * a condition already true returns at once. Each pass runs main-looper tasks due within 20 ms
     * of looper time, then sleeps 20 ms of real time so network threads can progress. After about
     * 5 s of wall time it fails with an AssertionError.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            // In paused mode nothing posted to the main thread runs unless the looper is idled, so
            // reply callbacks only arrive through this call.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // The deadline is checked after idling, so work posted just before the deadline still
            // gets one chance to complete the condition.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Publishes a fund item (direction 出) straight to the server, as another run of the app would. */
    private void publishFund() throws Exception {
        // The field map is JSON with braces, quotes and colons, so it is URL-encoded before it
        // goes into the form body.
        String param = "{\"41\":{\"value\":\"412\"},\"40\":{\"value\":\"401\"},\"47\":{\"value\":\"472\"}}";
        // cid=fund and publish_statsu=1 are sent as they stand; the uid and token come from the
        // login made in setUp.
        String form = "uid=" + login.uid + "&token=" + login.token + "&cid=fund&publish_statsu=1&param=" + URLEncoder.encode(param, "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/bazaar/update").openConnection();
        // setDoOutput switches HttpURLConnection to POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The stream is closed before getResponseCode, which sends the request and reads the
        // status.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        // A non-200 reply fails the test here rather than later as a missing row.
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Simulates a finger moving from y=600 up to y=100 in two moves over 30 ms. All four events
     * share the down time t, so the view treats them as one gesture.
     */
    private static void dragUp(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    private static RecyclerView rows(ScrollablePanel panel) {
        // The rows RecyclerView is the refresh layout's first child, not a field of the panel.
        return (RecyclerView) panel.getSmartRefreshLayout().getChildAt(0);
    }

    /**
     * Only attached children of the header list are searched. If no text matches, it throws, so a
     * bare call such as headerCell(panel, "入") doubles as an assertion that the header shows that
     * title.
     */
    private static View headerCell(ScrollablePanel panel, String title) {
        RecyclerView header = panel.getHeaderRecyclerView();
        for (int i = 0; i < header.getChildCount(); i++) {
            View cell = header.getChildAt(i);
            if (cell instanceof TextView && title.equals(((TextView) cell).getText().toString())) return cell;
        }
        throw new AssertionError("no header " + title);
    }

    /** The ListView of the drop-down menu shown now. */
    private static View shownMenu(ScrollablePanel panel) {
        // Fixed path: panel child 0, then its child 0, then that view's child 1 is the body. Any
        // change to the panel's layout nesting breaks this line.
        ViewGroup body = (ViewGroup) ((ViewGroup) ((ViewGroup) panel.getChildAt(0)).getChildAt(0)).getChildAt(1);
        ViewGroup menus = (ViewGroup) body.getChildAt(1);
        // A hidden container means no menu is open, and the caller asserts on this null.
        if (menus.getVisibility() != View.VISIBLE) return null;
        // Returns the first visible child, on the basis that the panel keeps at most one menu
        // visible at a time.
        for (int i = 0; i < menus.getChildCount(); i++) {
            if (menus.getChildAt(i).getVisibility() == View.VISIBLE) return menus.getChildAt(i);
        }
        return null;
    }

    @Test
    public void marketTableLoadsPagesFiltersAndOpensReleases() throws Exception {
        // Nine items are published on top of the seeded ones. With pages of 10, page 1 shows 10
        // and page 2 adds the remaining 2, giving the 12 awaited below.
        for (int i = 0; i < 9; i++) publishFund();
        // A plain FragmentActivity hosts the fragment. commitNow makes its view exist before
        // findViewById runs on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMarketFragment market = new MainMarketFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, market).commitNow();
        ScrollablePanel panel = market.getView().findViewById(R.id.scrollable_panel);
        RecyclerView rows = rows(panel);
        // columns from bazaar/getcolumn, then page 1 of the 12 fund items
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        headerCell(panel, "方向");
        // the first load-more brings page 2, appended
        rows.scrollBy(0, 100000);
        dragUp(panel.getSmartRefreshLayout());
        waitFor(() -> rows.getAdapter().getItemCount() == 12);

        // a range column: both bounds needed, min not above max
        headerCell(panel, "金额").performClick();
        View amountMenu = shownMenu(panel);
        // 确定 lies within the panel's width, the table scrolled sideways or not
        View confirm = amountMenu.findViewById(R.id.tv_confirm);
        int[] confirmAt = new int[2];
        // The same check runs with the table unscrolled and scrolled 300 px sideways.
        for (int scrollX : new int[]{0, 300}) {
            panel.getChildAt(0).scrollTo(scrollX, 0);
            // scrollTo only takes visible effect after the posted layout work runs on the paused
            // looper.
            shadowOf(Looper.getMainLooper()).idle();
            confirm.getLocationOnScreen(confirmAt);
            // Both the left and right edges of the button must fall inside 0 and the panel's
            // width.
            assertTrue(confirmAt[0] >= 0 && confirmAt[0] + confirm.getWidth() <= panel.getWidth());
        }
        // Both bounds are empty here, which gives the empty-range message.
        amountMenu.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入范围值", ShadowToast.getTextOfLatestToast());
        ((TextView) amountMenu.findViewById(R.id.et_min)).setText("9");
        ((TextView) amountMenu.findViewById(R.id.et_max)).setText("1");
        amountMenu.findViewById(R.id.tv_confirm).performClick();
        assertEquals("最小值大于最大值!", ShadowToast.getTextOfLatestToast());
        ((TextView) amountMenu.findViewById(R.id.et_min)).setText(".");
        amountMenu.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入范围值", ShadowToast.getTextOfLatestToast());
        // Tapping the same header a second time closes its menu.
        headerCell(panel, "金额").performClick();
        assertEquals(null, shownMenu(panel));

        // direction 入: the header shows the choice and only items 602 and 603 remain
        headerCell(panel, "方向").performClick();
        ListView choices = shownMenu(panel).findViewById(R.id.lv_sort);
        // Position and id 2 select the third entry in the direction list.
        choices.performItemClick(choices, 2, 2);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        headerCell(panel, "入");
        assertEquals(null, shownMenu(panel));
        // the deal-status switch keeps the filter and asks only for dealt items (602)
        ((android.widget.CheckBox) market.getView().findViewById(R.id.cb_status)).setChecked(true);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // a row opens its detail for a card-verified member
        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();
        // getNextStartedActivity removes the intent from the queue, so later calls see only
        // activities started after this one.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(DetailsDemandActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("602", detail.getStringExtra("id"));

        // the floating menu opens and starts a release
        panel.getFabMenuCircle().getChildAt(4).performClick();
        assertTrue(panel.getFabMenuCircle().isOpened());
        panel.getSingleRelease().performClick();
        Intent release = shadowOf(host).getNextStartedActivity();
        assertEquals(ReleaseQuotationActivity.class.getName(), release.getComponent().getClassName());
        market.getView().findViewById(R.id.iv_search).performClick();
        assertEquals(MarketListSearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the market search's box: SearchActivity opens for a result; its answer comes back to the market search. */
    private static SearchActivity openSearch(MarketListSearchActivity market, Intent[] request) {
        market.findViewById(R.id.edt_search).performClick();
        request[0] = shadowOf(market).getNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), request[0].getComponent().getClassName());
        // Built from the captured intent so SearchActivity sees the same extras the market search
        // sent.
        return Robolectric.buildActivity(SearchActivity.class, request[0]).setup().get();
    }

    /**
     * Waits until SearchActivity has finished itself. It then gives the market search its result
     * code and intent through receiveResult, which runs the market's onActivityResult.
     */
    private static void answer(MarketListSearchActivity market, Intent request, SearchActivity search) throws InterruptedException {
        waitFor(search::isFinishing);
        shadowOf(market).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    @Test
    public void searchFindsByKeywordOrShowsNoData() throws Exception {
        MarketListSearchActivity market = Robolectric.buildActivity(MarketListSearchActivity.class).setup().get();
        TextView box = market.findViewById(R.id.edt_search);
        RecyclerView list = market.findViewById(R.id.recycler_View);
        Intent[] request = new Intent[1];
        // Two rounds: a word with hits, then one with none. After each round the market's box must
        // show the word that came back.
        for (String word : new String[]{"王强", "没有这个词"}) {
            SearchActivity search = openSearch(market, request);
            EditText edit = search.findViewById(R.id.edt_search);
            edit.setText(word);
            // Simulates the keyboard's search key, which is what submits in SearchActivity.
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            answer(market, request[0], search);
            assertEquals(word, box.getText().toString());
        }
        // The list reflects the last search, which had no hits, so it is empty and no_data is
        // shown.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, market.findViewById(R.id.no_data).getVisibility());
        // the history lists both, newest first; its second entry searches 王强 again
        SearchActivity search = openSearch(market, request);
        RecyclerView history = search.findViewById(R.id.recycler_history);
        // History rows are laid out asynchronously. Newest comes first, so child 1 is the earlier
        // word.
        waitFor(() -> history.getChildCount() >= 2);
        history.getChildAt(1).performClick();
        answer(market, request[0], search);
        assertEquals("王强", box.getText().toString());
        // The repeated search brings back its 2 results and hides no_data again.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, market.findViewById(R.id.no_data).getVisibility());
    }

    private DetailsDemandActivity detail(String id) {
        // The url extra points at the stub server's web page for the same id.
        Intent intent = new Intent().putExtra("id", id).putExtra("url", "http://127.0.0.1:" + server.port() + "/web/market?id=" + id);
        // setClassName with the app's package gives the intent an explicit component, as a real
        // launch would have.
        intent.setClassName("com.evdevex.yinhejian", DetailsDemandActivity.class.getName());
        return Robolectric.buildActivity(DetailsDemandActivity.class, intent).setup().get();
    }

    @Test
    public void detailAsksForTheCardChatsAndShares() throws Exception {
        // Switches to a member without the publisher's card; setUp's login is replaced and
        // tearDown still logs out.
        TestServer.login("13800000005"); // has no card of 603's publisher (uid 3)
        DetailsDemandActivity a = detail("603");
        Intent[] send = new Intent[1];
        // The tap and the check are repeated together until the started intent names uid 3. If an
        // attempt starts nothing, send[0] is null on that attempt.
        TestServer.await(() -> {
            a.findViewById(R.id.tv_exchange).performClick();
            send[0] = shadowOf(a).getNextStartedActivity();
            return "3".equals(send[0].getStringExtra("toUid"));
        });
        assertEquals(com.evdevex.yinhejian.interaction.activity.AddNewFriendSendActivity.class.getName(), send[0].getComponent().getClassName());
        // The type extra 2 is what the send screen receives for this entry point.
        assertEquals(2, send[0].getIntExtra("type", 0));
        a.findViewById(R.id.tv_send_message).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals("3", chat.getStringExtra("id"));
        assertEquals("王强", chat.getStringExtra("nickName"));
        // SHOWN is static, so it is cleared to make sure the check below only sees this share.
        cn.sharesdk.onekeyshare.OnekeyShare.SHOWN.clear();
        shadowOf(a).clickMenuItem(R.id.menu_share);
        // The share panel is shown asynchronously after the menu tap.
        TestServer.await(() -> !cn.sharesdk.onekeyshare.OnekeyShare.SHOWN.isEmpty());
        assertTrue(cn.sharesdk.onekeyshare.OnekeyShare.SHOWN.get(0).url.contains("603"));
    }

    @Test
    public void detailFavouritesAndCardExchange() throws Exception {
        DetailsDemandActivity a = detail("603");
        android.widget.CheckBox collect = a.findViewById(R.id.tv_collect);
        // a tap before the detail arrives already favourites the item
        collect.performClick();
        // The label only changes once the server has answered, so this waits for the text rather
        // than the checked state.
        waitFor(() -> "已收藏".contentEquals(collect.getText()));
        assertTrue(collect.isChecked());
        // 603's publisher already exchanged cards with the demo user
        a.findViewById(R.id.tv_exchange).performClick();
        assertEquals("已交换名片！", ShadowToast.getTextOfLatestToast());
        // a reopened detail shows the favourite from the server
        DetailsDemandActivity again = detail("603");
        android.widget.CheckBox collectAgain = again.findViewById(R.id.tv_collect);
        waitFor(() -> collectAgain.isChecked() && "已收藏".contentEquals(collectAgain.getText()));

        // an anonymous item refuses the exchange
        DetailsDemandActivity anonymous = detail("602");
        // The tap is repeated because before the detail arrives it does not yet produce this
        // toast.
        waitFor(() -> {
            anonymous.findViewById(R.id.tv_exchange).performClick();
            return "不可交换名片！".equals(ShadowToast.getTextOfLatestToast());
        });
    }
}
