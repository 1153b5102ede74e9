/*
 * Drives the home tab's secondary screens under Robolectric with the main looper paused, against a
 * StubServer that each test starts and stops. Each test builds an activity and acts on its views
 * as a user would. It then runs queued main-thread work with idle(), or polls with await until
 * server replies land. Results are read from the shadow's next started intent, the latest dialog
 * or a list adapter's item count, and the helpers count, row, started, home and webView turn views
 * into those values. setUp signs the user out, so a test runs signed in only after it calls login
 * itself.
 */
package com.evdevex.yinhejian.activity;

import static com.evdevex.yinhejian.TestServer.await;
import static com.evdevex.yinhejian.TestServer.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.TestServer;
import com.evdevex.yinhejian.dialog.CommentReplyDialog;
import com.evdevex.yinhejian.event.RefreshMessageEvent;
import com.evdevex.yinhejian.home.AdmissionAgencyActivity;
import com.evdevex.yinhejian.home.IndustryDataActivity;
import com.evdevex.yinhejian.home.NewsDetialActivity;
import com.evdevex.yinhejian.home.RealNameActivity;
import com.evdevex.yinhejian.home.ReleaseFinancingInvestmentCateActivity;
import com.evdevex.yinhejian.home.YinHeInfoActivity;
import com.evdevex.yinhejian.home.fragment.ReleaseMarketFragment;
import com.evdevex.yinhejian.login.CheckLoginActivity;
import com.evdevex.yinhejian.market.activity.ReleaseQuotationActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.onekeyshare.OnekeyShare;
import stubserver.StubServer;

/** The home tab's remaining jobs: release, sign-in page, industry data, lists, replies, share, version, IM offline, keyboard. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeJobsTest {
    /**
     * Assigned in setUp from TestServer.start() and stopped in tearDown, so a server runs for the
     * span of one test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Clears any session an earlier test left behind, so a test that needs a user must call
        // login itself.
        LoginLiveData.get().logout();
    }

    @After
    public void tearDown() {
        // The update-dialog test sets this JVM-wide property; clearing it here keeps it from
        // carrying into later tests.
        System.clearProperty("stubserver.versionCode");
        server.stop();
    }

    /**
     * A list with no adapter yet counts as empty, so await loops can poll it before the first
     * server reply sets one.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Gives a list room to lay out its rows and returns row i. */
    private static View row(RecyclerView list, int i) {
        // Until it is measured and laid out, the list may have no child views. An exact 720 by
        // 1280 pass creates the rows that fit, so i indexes laid-out children and reaches only
        // rows inside that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(i);
    }

    private static String started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so each call sees the following
        // start; null means nothing was started and is passed through rather than failing.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static Fragment home(MainActivity main) {
        // MainActivity keeps the home tab under the tag main_tab_0; the release menu is added to
        // that fragment's child manager, not the activity's.
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
    }

    @Test
    public void releaseAsksUnverifiedUsersToVerify_verifiedOnesPickOneOfFourReleases() throws Exception {
        // This account is sent to verification instead of the menu: confirming the dialog starts
        // PersonalAuthActivity, and no release menu is added.
        login("13800000005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_release).performClick();
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the looper paused, the click's work stays queued until this idle runs it, so the
        // intent is read only after the click has been handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PersonalAuthActivity.class.getName(), started(main));
        assertNull(home(main).getChildFragmentManager().findFragmentByTag("release"));

        login("13800000001");
        // screens and choices are parallel: tapping choices[i] must start screens[i].
        String[] screens = {ReleaseQuotationActivity.class.getName(), ReleaseQuotationActivity.class.getName(),
                ReleaseFinancingInvestmentCateActivity.class.getName(), ReleaseFinancingInvestmentCateActivity.class.getName()};
        int[] choices = {R.id.relativeLayout1, R.id.relativeLayout2, R.id.relativeLayout3, R.id.relativeLayout4};
        for (int i = 0; i < 4; i++) {
            main.findViewById(R.id.tv_release).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment menu = (DialogFragment) home(main).getChildFragmentManager().findFragmentByTag("release");
            menu.getDialog().findViewById(choices[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i], next.getComponent().getClassName());
            // The first two choices start the same screen and differ only in isReleaseMore (false
            // for 0, true for 1). The last two differ in type, i - 1, so choice 2 sends 1 and
            // choice 3 sends 2.
            if (i < 2) assertEquals(i == 1, next.getBooleanExtra("isReleaseMore", false));
            else assertEquals(i - 1, next.getIntExtra("type", 0));
            // Each pick dismisses the menu, so the next pass's click can add it again under the
            // same tag.
            assertNull(home(main).getChildFragmentManager().findFragmentByTag("release"));
        }

        // The choices sit behind the login gate.
        LoginLiveData.get().logout();
        // After logout the menu is shown directly, so the tap below meets the menu's own login
        // check rather than the release button's.
        new ReleaseMarketFragment().show(home(main).getChildFragmentManager(), "release");
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) home(main).getChildFragmentManager().findFragmentByTag("release")).getDialog()
                .findViewById(R.id.relativeLayout3).performClick();
        // A signed-out pick starts CheckLoginActivity instead of a release screen.
        assertEquals(CheckLoginActivity.class.getName(), started(main));
    }

    @Test
    public void attendanceOpensTheSignPageWithUidAndToken_webViewLoadsItAndTakesItsTitle() throws Exception {
        // login returns the session whose token the sign page URL must carry.
        String token = login("13800000001").token;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_attendance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        Uri sign = web.getData();
        assertEquals("/web/sign", sign.getPath());
        // This account's uid is 1; both query values come from the signed-in session.
        assertEquals("1", sign.getQueryParameter("uid"));
        assertEquals(token, sign.getQueryParameter("token"));

        // Building WebViewActivity from the captured intent gives it the same data Uri that a real
        // start would.
        WebViewActivity<?, ?> page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        WebView view = webView(page.getWindow().getDecorView());
        assertEquals(sign.toString(), shadowOf(view).getLastLoadedUrl());
        // Calling the chrome client's onReceivedTitle by hand mimics the page reporting its title,
        // which the activity copies into its own title.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "每日签到");
        assertEquals("每日签到", page.getTitle().toString());
    }

    /**
     * Depth-first walk that adds every WebView under v in child order; it keeps walking after a
     * match.
     */
    private static void collect(View v, List<View> found) {
        if (v instanceof WebView) found.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), found);
    }

    @Test
    public void industryDataShowsTheRatePageThenTheMarketPage() throws Exception {
        login("13800000001");
        IndustryDataActivity a = Robolectric.buildActivity(IndustryDataActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment list is read once; the same two fragment objects are checked again after
        // the switch.
        List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        assertFalse(pages.get(0).isHidden());
        assertTrue(pages.get(1).isHidden());
        // contains checks the path, isapp=1 and uid=1, and leaves the token's value unchecked.
        assertTrue(shadowOf(webView(pages.get(0).getView())).getLastLoadedUrl().contains("/web/industry?isapp=1&uid=1&token="));

        android.view.ViewGroup segments = a.findViewById(R.id.segment_tab);
        // Tapping the segment control's second child swaps which of the two pages is hidden.
        segments.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pages.get(0).isHidden());
        assertFalse(pages.get(1).isHidden());
        assertTrue(shadowOf(webView(pages.get(1).getView())).getLastLoadedUrl().contains("/web/market?isapp=1&uid=1&token="));
    }

    /**
     * Returns the first WebView under root; if there is none, get(0) throws and the test fails.
     */
    private static WebView webView(View root) {
        List<View> found = new ArrayList<>();
        collect(root, found);
        return (WebView) found.get(0);
    }

    @Test
    public void newsListSearchesByKeywordPagesAndOpensTheDetail() throws Exception {
        YinHeInfoActivity a = Robolectric.buildActivity(YinHeInfoActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_info);
        // Signed out, the first page of the unfiltered news list holds six items.
        await(() -> count(list) == 6);
        // onLoadmore is called with a null layout; the count stays at six, so loading more adds no
        // rows.
        a.onLoadmore(null);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> count(list) == 6);

        EditText search = a.findViewById(R.id.tv_search);
        // Setting the text alone runs the search, with no action key; this keyword leaves one row,
        // whose detail id is 2.
        search.setText("债券");
        await(() -> count(list) == 1);
        row(list, 0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));

        // A keyword that matches nothing empties the adapter and shows the no_data view.
        search.setText("没有这条");
        await(() -> a.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, count(list));
    }

    @Test
    public void agenciesShowTheFirstTypeThenTheTappedOne() throws Exception {
        AdmissionAgencyActivity a = Robolectric.buildActivity(AdmissionAgencyActivity.class).setup().get();
        TextView label = a.findViewById(R.id.tv_agency_num);
        RecyclerView agencies = a.findViewById(R.id.recycler_agency);
        // The first agency type is selected on open: the label reports two agencies and the list
        // holds two rows.
        await(() -> "入驻银行2家".equals(label.getText().toString()) && count(agencies) == 2);
        RecyclerView types = a.findViewById(R.id.recycler_agency_type);
        assertEquals(3, count(types));
        // Tapping the second of the three types reloads the label with that type's name and count.
        row(types, 1).performClick();
        await(() -> "入驻证券2家".equals(label.getText().toString()));
    }

    @Test
    public void certifiedPeopleListedAndPaged() throws Exception {
        RealNameActivity a = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_real_name);
        await(() -> count(list) == 4);
        // onLoadmore and onRefresh are called with null layouts. Both leave four rows, so the next
        // page adds nothing and a refresh replaces the rows rather than appending them.
        a.onLoadmore(null);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> count(list) == 4);
        a.onRefresh(null);
        await(() -> count(list) == 4);
    }

    @Test
    public void repliesListed_replyPosted_ownReplyDeletedAfterConfirming() throws Exception {
        login("13800000001");
        // News id 1 carries one top-level comment for this account.
        NewsDetialActivity detail = Robolectric.buildActivity(NewsDetialActivity.class, new Intent().putExtra("id", "1")).setup().get();
        RecyclerView comments = detail.findViewById(R.id.comment_recycler_view);
        await(() -> count(comments) == 1);
        // The reply count on the comment row opens a CommentReplyDialog holding that comment's
        // replies.
        row(comments, 0).findViewById(R.id.reply_num).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommentReplyDialog);
        RecyclerView replies = dialog.findViewById(R.id.comment_recycler_view);
        await(() -> count(replies) == 2);
        // 202 answers the top comment, 203 answers 张伟's reply 202
        assertEquals("同意，跨月压力不大。", ((TextView) row(replies, 0).findViewById(R.id.content)).getText().toString());
        assertEquals("回复 张伟：关注一下央行操作。", ((TextView) row(replies, 1).findViewById(R.id.content)).getText().toString());

        ((EditText) dialog.findViewById(R.id.reply_content)).setText("收到");
        // rl_comment posts the typed text as a reply, and the reply list grows from two to three.
        dialog.findViewById(R.id.rl_comment).performClick();
        await(() -> count(replies) == 3);

        row(replies, 0).findViewById(R.id.reply).performClick(); // 202, the user's own reply
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the delete prompt removes the reply, leaving two, while the reply dialog
        // stays open.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> count(replies) == 2);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void shareMenuAsksTheServerAndOpensTheShareSheet() throws Exception {
        login("13800000001");
        NewsDetialActivity detail = Robolectric.buildActivity(NewsDetialActivity.class, new Intent().putExtra("id", "1")).setup().get();
        // SHOWN is a static list that the share class appends to; clearing it first makes the size
        // check count only this test's sheet.
        OnekeyShare.SHOWN.clear();
        // The share item is delivered straight to onOptionsItemSelected through a RoboMenuItem,
        // with no inflated menu.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        // The sheet opens only after the server answers, hence the await rather than an idle.
        await(() -> OnekeyShare.SHOWN.size() == 1);
        OnekeyShare share = OnekeyShare.SHOWN.get(0);
        assertTrue(share.title.startsWith("同业市场周报"));
        assertTrue(share.url.endsWith("/web/news?id=1"));
        assertTrue(share.hiddenPlatforms.contains("Facebook"));
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        MainActivity same = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> count(same.findViewById(R.id.recycler_home_news)) > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // instanceof is false for null too, so this holds whether no dialog or a non-alert dialog
        // was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // With the property at 2, the update dialog appears, so the app treats that version as
        // newer than its own.
        System.setProperty("stubserver.versionCode", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定更新", update.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming starts an ACTION_VIEW intent whose data ends at the download page.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getData().toString().endsWith("/web/download"));
    }

    /**
     * EventBus subscriber that records every RefreshMessageEvent posted while it is registered, so
     * the test can count them.
     */
    public static class Refreshes {
        final List<RefreshMessageEvent> heard = new ArrayList<>();

        @Subscribe
        public void on(RefreshMessageEvent event) {
            heard.add(event);
        }
    }

    @Test
    public void anExpiredImSignatureRefreshesTheToken() throws Exception {
        Refreshes refreshes = new Refreshes();
        // Registered before the signed-out attempt, so an event from it would also be counted; the
        // finally block unregisters it even when an assert fails.
        EventBus.getDefault().register(refreshes);
        try {
            // Callback whose results are ignored; the test looks only at the events that are
            // posted.
            TIMCallBack ignored = new TIMCallBack() {
                public void onError(int code, String desc) {
                }

                public void onSuccess() {
                }
            };
            TIMManager.getInstance().login("0", "", ignored); // logged out: relogin is refused, nothing is posted
            shadowOf(Looper.getMainLooper()).idle();
            login("13800000001");
            TIMManager.getInstance().login("1", "", ignored);
            await(() -> refreshes.heard.size() > 0);
            // After the first event arrives, idling lets any late post land; exactly one must be
            // heard, which also shows the signed-out attempt posted none.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, refreshes.heard.size());
        } finally {
            EventBus.getDefault().unregister(refreshes);
        }
    }

    @Test
    public void aTouchOutsideTheFieldHidesTheKeyboard() {
        YinHeInfoActivity a = Robolectric.buildActivity(YinHeInfoActivity.class).setup().get();
        EditText field = a.findViewById(R.id.tv_search);
        field.requestFocus();
        shadowOf(a).setCurrentFocus(field); // Robolectric's activity reports only the focus it is told
        android.view.inputmethod.InputMethodManager keyboard = a.getSystemService(android.view.inputmethod.InputMethodManager.class);
        // The keyboard is opened by hand so the test can watch the touch handling close it.
        keyboard.showSoftInput(field, 0);
        int[] at = new int[2];
        field.getLocationOnScreen(at);
        // A touch one pixel inside the field's top-left corner lands on the field, and the
        // keyboard stays up.
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // A touch at (5, 1200), outside the field, hides the keyboard.
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 1200, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
