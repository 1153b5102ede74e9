/*
 * Checks the home tab's news and market lists, the news detail's like, link and comment handling,
 * and the search screen's stored history. Each test runs against its own StubServer with the main
 * looper paused. Tests poll with await until server replies fill lists or labels, then act and
 * read the results from started or result intents and toasts. setUp signs the user out, so only
 * the detail test, which calls login, runs signed in.
 */
package com.evdevex.yinhejian.activity;

import static com.evdevex.yinhejian.TestServer.await;
import static com.evdevex.yinhejian.TestServer.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.TestServer;
import com.evdevex.yinhejian.home.NewsDetialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The home tab, the news detail and the search history, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeNewsSearchTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        LoginLiveData.get().logout();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Item count of the RecyclerView with this id, or zero before an adapter is set, so await can
     * poll it from the first moment.
     */
    private static int count(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void homeShowsIndexNewsAndMarketItems_newsTapOpensDetail_moreOpensMarketTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both lists are filled by separate server replies, and the test waits until each has at
        // least one item.
        await(() -> count(main, R.id.recycler_home_news) > 0 && count(main, R.id.recycler_market_type) > 0);
        RecyclerView news = main.findViewById(R.id.recycler_home_news);
        // The list shares the screen with the rest of the tab; it is given room to lay out its rows.
        news.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        news.layout(0, 0, 720, 1280);
        // The first news row starts the detail with a non-empty id extra.
        news.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetialActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("id").length() > 0);

        // market_more switches the main screen from tab 0 to tab 1; idling applies the fragment
        // transaction before visibility is read.
        main.findViewById(R.id.market_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_0").isHidden());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_tab_1").isHidden());
    }

    @Test
    public void newsDetailLikesAndComments_closedCommentsRefuse() throws Exception {
        login("13800000001");
        NewsDetialActivity detail = Robolectric.buildActivity(NewsDetialActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        TextView likes = detail.findViewById(R.id.like_count_text);
        // The like label stays empty until the detail has loaded, so this waits for the first
        // reply.
        await(() -> likes.getText().length() > 0);
        String before = likes.getText().toString();
        detail.findViewById(R.id.dianzan).performClick();
        // Once the like request returns, the label changes and the like button is selected.
        await(() -> !likes.getText().toString().equals(before));
        assertTrue(detail.findViewById(R.id.dianzan).isSelected());
        // a related news link opens its detail; a link without a news id opens nothing
        android.webkit.WebView web = ((com.evdevex.yinhejian.widget.WebViewWrapperView) detail.findViewById(R.id.web_view_wrapper)).getWebView();
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // Both calls return true, so the WebView navigates to neither link. Only the first starts
        // a detail, with id 2 taken from its query.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://m.app.example/web/news?id=2&isapp=1"));
        assertEquals("2", shadowOf(detail).getNextStartedActivity().getStringExtra("id"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://m.app.example/web/about"));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        // The comments are counted before posting, so the check needs exactly one more row
        // whatever the seed holds.
        int comments = count(detail, R.id.comment_recycler_view);
        EditText input = detail.findViewById(R.id.edt_comment);
        input.setText("写得好");
        detail.findViewById(R.id.submit_comment).performClick();
        await(() -> count(detail, R.id.comment_recycler_view) == comments + 1);
        // After a successful post, the input is cleared and a toast is shown.
        assertEquals("", input.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);

        NewsDetialActivity closed = Robolectric.buildActivity(NewsDetialActivity.class,
                new Intent().putExtra("id", "4")).setup().get();
        TextView closedLikes = closed.findViewById(R.id.like_count_text);
        await(() -> closedLikes.getText().length() > 0);
        closed.findViewById(R.id.submit_comment).performClick();
        assertEquals("评论已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchKeepsHistoryNewestFirstUntilCleared() throws Exception {
        // Each word is searched on a fresh SearchActivity: the search action finishes it and
        // returns the word as the content extra.
        for (String word : new String[]{"同业", "债券"}) {
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
            EditText edit = search.findViewById(R.id.edt_search);
            edit.setText(word);
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            await(search::isFinishing);
            assertEquals(word, shadowOf(search).getResultIntent().getStringExtra("content"));
        }
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = search.findViewById(R.id.recycler_history);
        // Both the adapter count and the laid-out child count must reach two, so that child 0
        // exists to be tapped.
        await(() -> count(search, R.id.recycler_history) == 2 && history.getChildCount() == 2);
        history.getChildAt(0).performClick();
        // The top row is the word searched last, so the history lists the newest first, and it
        // survived into a new activity.
        assertEquals("债券", shadowOf(search).getResultIntent().getStringExtra("content"));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        await(() -> count(again, R.id.recycler_history) == 2);
        // Clearing empties the history on a third activity that had first loaded both entries.
        again.findViewById(R.id.tv_clear).performClick();
        await(() -> count(again, R.id.recycler_history) == 0);
    }
}
