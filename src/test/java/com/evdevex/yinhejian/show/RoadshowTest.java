/*
 * Drives the roadshow screens under Robolectric with a paused main looper, against a stub server
 * from TestServer.start that each test gets fresh and that is stopped after it. Users log in by
 * phone number through TestServer.login, and the tests then work through real views and clicks:
 * the speech list, the detail screen, documents, the test page, the chat room and the liked list.
 * Network answers arrive later, so each step waits with await on a condition, and it idles the
 * main looper where posted work must run first. OnekeyShare.SHOWN records each share in place of a
 * share panel. The counts asserted below, such as four speeches and one document for speech 1, are
 * the server's seed data.
 */
package com.evdevex.yinhejian.show;

import static com.evdevex.yinhejian.TestServer.login;

import static com.evdevex.yinhejian.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.DataBindingUtil;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.TestServer;
import com.evdevex.yinhejian.activity.DocRenderActivity;
import com.evdevex.yinhejian.activity.ShowFileActivity;
import com.evdevex.yinhejian.activity.ShowSpeechDetailActivity;
import com.evdevex.yinhejian.activity.SpeedchTestActivity;
import com.evdevex.yinhejian.databinding.ActivityShowSpeechDetailBinding;
import com.evdevex.yinhejian.fragment.ChatRoomFragment;
import com.evdevex.yinhejian.fragment.MainShowFragment;
import com.evdevex.yinhejian.fragment.SpeechDetailDocFragment;
import com.evdevex.yinhejian.show.fragment.AnswerDialogFragment;
import com.evdevex.yinhejian.show.fragment.IntroduceFragment;
import com.evdevex.yinhejian.show.bean.SpeechBean;
import com.evdevex.yinhejian.widget.WebViewWrapperView;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.sharesdk.onekeyshare.OnekeyShare;
import stubserver.StubServer;

/**
 * The roadshow tab through the running screens, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RoadshowTest {
    private StubServer server;

    @Before
    public void setUp() {
        // The field keeps the instance so that tearDown can stop the same server.
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Looks up the RecyclerView by id under root and returns its adapter; a view of another type
     * under that id throws ClassCastException.
     */
    private static RecyclerView.Adapter<?> adapter(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /**
     * Builds the detail screen for the given speech id from generateIntent. It returns only once
     * the player has been given auth info, so callers act on a screen whose detail has already
     * arrived.
     */
    private static ShowSpeechDetailActivity detail(int id) throws InterruptedException {
        ShowSpeechDetailActivity a = Robolectric.buildActivity(ShowSpeechDetailActivity.class,
                ShowSpeechDetailActivity.Companion.generateIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        await(() -> ((AliyunVodPlayerView) a.findViewById(R.id.video_player_view)).getAuthInfo() != null);
        return a;
    }

    private static void grantStorage() {
        // With storage granted, the detail screen's permission request succeeds instead of ending
        // in the toast and finish checked at the end of speechDetail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Category tabs, keyword search, sort, paging; like/share on a row; the card-verification gate; the returned item. */
    @Test
    public void speechList() throws Exception {
        // Logs in as the verified user; the row click further down depends on this account passing
        // the card check.
        login("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainShowFragment fragment = new MainShowFragment();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        TabLayout tabs = root.findViewById(R.id.tab_show);
        RecyclerView.Adapter<?> list = adapter(root, R.id.rv_speech);
        // The list loads after the fragment starts, so the count is awaited before the tab count
        // is checked; reading it earlier could give 0.
        await(() -> list.getItemCount() == 4);
        assertEquals(4, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText());

        tabs.getTabAt(1).select(); // 科技: speeches 1 and 4
        // Selecting a category tab reloads the list filtered to that category, and selecting tab 0
        // again restores all four.
        await(() -> list.getItemCount() == 2);
        tabs.getTabAt(0).select();
        await(() -> list.getItemCount() == 4);

        EditText search = root.findViewById(R.id.search_keyword_edit);
        search.setText("医疗");
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key;
        // the keyword matches one seeded speech.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getItemCount() == 1);
        // The box is emptied so that the sort below runs without the keyword and returns all four.
        search.setText("");

        root.findViewById(R.id.iv_show_menu).performClick();
        // The menu shows its sort choices in a popup window. The application shadow returns the
        // latest popup, whose content view is a ListView with two entries.
        ListView sorts = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, sorts.getAdapter().getCount());
        // Picking the first sort entry reloads the list, and the count stays at 4.
        sorts.performItemClick(sorts.getChildAt(0), 0, 0);
        await(() -> list.getItemCount() == 4);

        // Load-more past the last page keeps what is shown.
        fragment.onLoadmore(null);
        // The sleep gives the load-more request time to come back. await alone would pass at once,
        // because the count is already 4 before the request returns.
        Thread.sleep(300);
        await(() -> list.getItemCount() == 4);

        // Like and share on the first row go to the server.
        RecyclerView rv = root.findViewById(R.id.rv_speech);
        // A RecyclerView that is not attached creates no view holders until it is measured and
        // laid out; the 4000-pixel height leaves room for row 0.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // Keeps the same bean the adapter holds, because the like answer is written into that
        // object and the await below watches it.
        SpeechBean first = (SpeechBean) ((com.evdevex.library.adapter.BaseRecyclerAdapter<?, ?>) list).getItem(0);
        row.findViewById(R.id.cb_zan).performClick();
        // Passes only once the server's answer has been written into the bean: like count 1 and
        // marked liked.
        await(() -> first.zan == 1 && first.iszan);
        // SHOWN is static and still holds shares made earlier, so it is cleared before this check.
        OnekeyShare.SHOWN.clear();
        row.findViewById(R.id.iv_item_share).performClick();
        await(() -> !OnekeyShare.SHOWN.isEmpty());
        // The shared link ends with the speech page for this row's id.
        assertTrue(OnekeyShare.SHOWN.get(0).url.endsWith("/web/speech?id=" + first.id));

        // A verified user opens the detail for result; the returned item replaces the row.
        row.performClick();
        // The detail screen is started for result, which is why a result is fed back through
        // onActivityResult below.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ShowSpeechDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(first.id, started.intent.getIntExtra("id", 0));
        SpeechBean back = new SpeechBean();
        back.id = first.id;
        back.zan = 7;
        // The returned bean has the same id but zan 7; the next line checks that the adapter
        // swapped it in for row 0.
        fragment.onActivityResult(0x35, Activity.RESULT_OK, new Intent().putExtra("data", (Parcelable) back));
        assertEquals(7, ((SpeechBean) ((com.evdevex.library.adapter.BaseRecyclerAdapter<?, ?>) list).getItem(0)).zan);

        // A user without card verification gets the prompt instead.
        login("13800000005");
        row.performClick();
        // Null here means nothing new was started for result beyond the intent already taken off
        // the queue above.
        assertNull(shadowOf(host).getNextStartedActivityForResult());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Header, parts with part 0 playing, a tapped part, like, share, the three tabs, Back; and the denied permission. */
    @Test
    public void speechDetail() throws Exception {
        login("13800000001");
        grantStorage();
        ShowSpeechDetailActivity a = detail(1);
        AliyunVodPlayerView player = a.findViewById(R.id.video_player_view);
        RecyclerView parts = a.findViewById(R.id.video_part_recycler_view);
        assertTrue(parts.getAdapter().getItemCount() > 0);
        // Kept to detect the switch: tapping another part must give the player a different vid.
        String firstVid = player.getAuthInfo().getVid();
        // The part tap is tried only when there is a second part; with one part there is nothing
        // to switch to.
        if (parts.getAdapter().getItemCount() > 1) {
            parts.measure(0, 0);
            // Without measure and layout, findViewHolderForAdapterPosition returns null for holder
            // 1.
            parts.layout(0, 0, 2000, 300);
            parts.findViewHolderForAdapterPosition(1).itemView.performClick();
            await(() -> !player.getAuthInfo().getVid().equals(firstVid));
        }

        // The like box is reached through the data-binding object of the content root's first
        // child.
        TextView zan = ((ActivityShowSpeechDetailBinding) DataBindingUtil.getBinding(
                ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0))).zanCheckBox;
        zan.performClick();
        // The label shows the new like count, 1 after this first tap.
        await(() -> "1".equals(zan.getText().toString()));
        // Liking sets RESULT_OK with the updated bean as data straight away, before Back; this is
        // the result speechList feeds back to the list.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        SpeechBean result = shadowOf(a).getResultIntent().getParcelableExtra("data");
        assertEquals(1, result.id);
        assertEquals(1, result.zan);
        OnekeyShare.SHOWN.clear();
        a.findViewById(R.id.share_image).performClick();
        await(() -> !OnekeyShare.SHOWN.isEmpty());

        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // For each of the three tabs, the looper is idled so the switch runs. Then only the
        // fragment at the same index in the fragment list may be visible.
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // The class name is the failure message, so a failure names the fragment that
                // broke the rule.
                assertEquals(f.getClass().getSimpleName(), f == a.getSupportFragmentManager().getFragments().get(i), !f.isHidden());
            }
        }
        View docs = a.getSupportFragmentManager().getFragments().get(1).getView();
        // Tab 1's root view is the documents RecyclerView itself, holding speech 1's single
        // document.
        assertEquals(1, ((RecyclerView) docs).getAdapter().getItemCount());
        View people = a.getSupportFragmentManager().getFragments().get(2).getView();
        assertTrue(((RecyclerView) people).getAdapter().getItemCount() > 0);

        a.onBackPressed();
        // Back finishes the screen.
        assertTrue(a.isFinishing());

        // Denied (not for good): the toast and finish.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowSpeechDetailActivity denied = Robolectric.buildActivity(ShowSpeechDetailActivity.class,
                ShowSpeechDetailActivity.Companion.generateIntent(a, 1)).setup().get();
        Activity asker = null; // AndPermission's own screen: first the rationale check, then the request
        // More than one activity may be started before a request is made. The loop builds each
        // started intent as a real activity until one has actually requested a permission.
        while (asker == null || shadowOf(asker).getLastRequestedPermission() == null) {
            Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            asker = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        }
        // With the rationale flag set true, the denial is not the permanent kind, which is the
        // case the toast and finish below belong to.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // The denial is delivered to the activity that asked, with that activity's own request
        // code.
        asker.onRequestPermissionsResult(shadowOf(asker).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // The denial handling is posted to the main looper, so the looper is idled before the
        // toast and finish are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未开启存储权限,请开启权限", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());
    }

    /** A tapped document downloads into the cache and opens, or gets the "can't open" toast. */
    @Test
    public void documentOpens() throws Exception {
        login("13800000001");
        grantStorage();
        ShowSpeechDetailActivity a = detail(1);
        // Tab 1 shows SpeechDetailDocFragment, which sits at index 1 of the fragment list.
        a.<TabLayout>findViewById(R.id.tab_layout).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        SpeechDetailDocFragment docs = (SpeechDetailDocFragment) a.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rv = (RecyclerView) docs.getView();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1000);
        // Tapping the only document starts DocRenderActivity for result, with the remote path as
        // the path extra.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent render = shadowOf(a).getNextStartedActivityForResult().intent;
        assertTrue(render.getStringExtra("path").endsWith("/files/doc1.pdf"));

        ActivityController<DocRenderActivity> rc = Robolectric.buildActivity(DocRenderActivity.class, render).setup();
        // DocRenderActivity downloads the file and then finishes, with the local path as its
        // result; the await blocks until that finish.
        await(() -> rc.get().isFinishing());
        String local = shadowOf(rc.get()).getResultIntent().getStringExtra("path");
        assertTrue(new File(local).length() > 0);
        // The cache file name is encode of the remote path, so the same address always maps to the
        // same local file.
        assertTrue(local.endsWith(DocRenderActivity.Companion.encode(render.getStringExtra("path"))));
        // an address without an extension is cached as a .doc, whatever dots its host has
        assertTrue(DocRenderActivity.Companion.encode("http://files.example.com/report").matches("[0-9a-f]{32}\\.doc"));

        // Hands the local PDF path back as DocRenderActivity's result; for this path the fragment
        // starts ShowFileActivity.
        docs.onActivityResult(0x35, Activity.RESULT_OK, new Intent().putExtra("path", local));
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowFileActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(local, show.getStringExtra("path"));

        // A .mp4 path gives the "can't open" toast instead of starting ShowFileActivity.
        docs.onActivityResult(0x35, Activity.RESULT_OK, new Intent().putExtra("path", "/x/movie.mp4"));
        assertEquals("无法打开该文件", ShadowToast.getTextOfLatestToast());
    }

    /** The test page's pass returns RESULT_OK; the detail then swaps the bottom bar for the chat button and opens the room. */
    @Test
    public void testPagePassOpensChatRoom() throws Exception {
        login("13800000001");
        grantStorage();
        // without a detail (the server has no such speech) the tap opens nothing
        ShowSpeechDetailActivity missing = Robolectric.buildActivity(ShowSpeechDetailActivity.class,
                ShowSpeechDetailActivity.Companion.generateIntent(RuntimeEnvironment.getApplication(), 999)).setup().get();
        // Asking for speech 999 ends in this toast. Waiting for it ensures the screen has no
        // detail before the button is tapped.
        await(() -> "路演不存在".equals(ShadowToast.getTextOfLatestToast()));
        missing.findViewById(R.id.tv_participate_interaction).performClick();
        assertNull(shadowOf(missing).getNextStartedActivityForResult());
        ShowSpeechDetailActivity a = detail(1);
        a.findViewById(R.id.tv_participate_interaction).performClick();
        ShadowActivity.IntentForResult test = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SpeedchTestActivity.class.getName(), test.intent.getComponent().getClassName());
        // The test page address carries speech id 1 and the logged-in user's uid and token.
        assertTrue(test.intent.getDataString().contains("/web/speech?id=1&uid=1&token="));
        // the page's pass link records the pass, and the page it opens calls the bridge
        String pass = get(test.intent.getDataString()).replaceAll("(?s).*href=\"([^\"]*)\".*", "$1");
        // Opening the pass link records the pass on the server and returns a page that calls the
        // bridge with chat and speech 1.
        assertTrue(get(pass).contains("APPAction('chat',1)"));

        SpeedchTestActivity page = Robolectric.buildActivity(SpeedchTestActivity.class, test.intent).setup().get();
        WebView web = ((WebViewWrapperView) page.findViewById(R.id.web_view_wrapper)).getWebView();
        // The page's bridge is registered under the name android; its method is found and called
        // by reflection because the test does not know its class.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        java.lang.reflect.Method action = bridge.getClass().getMethod("APPAction", String.class, int.class);
        action.setAccessible(true);
        action.invoke(bridge, "chat", 1);
        // the bridge posts to the main thread, which then closes the page
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // The page's RESULT_OK is fed back into the detail screen. After idling, the screen has
        // hidden ll_bottom, shown the chat button and added the room under the tag chat_room.
        shadowOf(a).receiveResult(test.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fab_chatroom).getVisibility());
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("chat_room") instanceof ChatRoomFragment);

        // the next visit opens the room without the test
        ShowSpeechDetailActivity again = detail(1);
        again.findViewById(R.id.tv_participate_interaction).performClick();
        assertNull(shadowOf(again).getNextStartedActivityForResult());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("chat_room") instanceof ChatRoomFragment);
    }

    private static String get(String url) throws Exception {
        // With \A as the delimiter, next() returns the whole stream as one token;
        // try-with-resources closes the stream afterwards.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * Replaces the voice upload success callback with a flag, without calling the parent's
     * version, so the test can wait for the upload.
     */
    public static class Room extends ChatRoomFragment {
        /**
         * volatile so the await loop sees the write, whichever thread runs the callback.
         */
        volatile boolean uploaded;

        @Override
        public void uploadVoiceSuccess() {
            uploaded = true;
        }
    }

    /** Joins the group, loads history, sends text through the IM, uploads a voice, pages older history, closes. */
    @Test
    public void chatRoom() throws Exception {
        login("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setContentView(new FrameLayout(host));
        Room room = new Room();
        // The arguments come from newInstance, so the subclass gets the same room id the factory
        // sets.
        room.setArguments(ChatRoomFragment.newInstance("room1").getArguments());
        // Shown as a dialog fragment under chat_room, the tag the close check and the reopen use.
        room.show(host.getSupportFragmentManager(), "chat_room");
        shadowOf(Looper.getMainLooper()).idle();
        View root = room.getView();
        RecyclerView.Adapter<?> list = adapter(root, R.id.rv_message);
        // Waits for the seeded history; its size is the base for every count that follows.
        await(() -> list.getItemCount() > 0);
        int history = list.getItemCount();

        com.evdevex.chatlibrary.ui.ChatInput input = root.findViewById(R.id.input_panel);
        input.setText("大家好");
        // sendText reads the input panel. Once the IM accepts the text, one message is appended
        // and the box is emptied.
        room.sendText();
        await(() -> list.getItemCount() == history + 1);
        assertEquals("", input.getText().toString());

        File voice = File.createTempFile("voice", ".mp3");
        try (FileOutputStream out = new FileOutputStream(voice)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The IM message carries a sound element pointing at the three-byte file, and upLoadeVoice
        // receives that same path with it.
        TIMMessage msg = new TIMMessage();
        TIMSoundElem sound = new TIMSoundElem();
        sound.setPath(voice.getPath());
        msg.addElement(sound);
        room.upLoadeVoice(voice.getPath(), msg);
        // Set by the override in Room once the upload succeeds.
        await(() -> room.uploaded);

        room.onRefresh(null); // older page: nothing more than the seeded history
        await(() -> list.getItemCount() == history + 1);

        root.findViewById(R.id.iv_close).performClick();
        // Closing dismisses the dialog; after idling, no fragment has the chat_room tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("chat_room"));

        // the IM handed the text to the server: the reopened room's history ends with it
        Room again = new Room();
        again.setArguments(ChatRoomFragment.newInstance("room1").getArguments());
        again.show(host.getSupportFragmentManager(), "chat_room");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.Adapter<?> reopened = adapter(again.getView(), R.id.rv_message);
        await(() -> reopened.getItemCount() == history + 1);
        // The last history item, at index history, must hold the sent text.
        assertEquals("大家好", ((com.evdevex.chatlibrary.adapter.SingleChatAdapter) reopened).getData().get(history).getMessageItem().getContent().get(0).getMsgContent().text);
    }

    /** ShowListFragment (the liked speeches; the seed has speech 2 liked): lists them, and a favourite tap on a row reaches the server through its own like presenter. */
    @Test
    public void likedList() throws Exception {
        login("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowListFragment fragment = new ShowListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rv = fragment.getView().findViewById(R.id.recycler_show);
        // Waits for the single liked row before laying the list out.
        await(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        // The favourite box inside the row is clicked, not the row itself.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_collect).performClick();
        SpeechBean item = (SpeechBean) ((com.evdevex.library.adapter.BaseRecyclerAdapter<?, ?>) rv.getAdapter()).getItem(0);
        // The server's answer is written into the row's bean: favourite count 1 and marked
        // favourite.
        await(() -> item.fav == 1 && item.isfav);
    }

    /** The demo show screen (nothing starts it): three tabs, one episode checked at a time, the answer dialog. */
    @Test
    public void showDetailDemo() {
        // Built with no intent extras; the first fragment it adds is IntroduceFragment.
        ShowDetailActivity a = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        assertTrue(a.getSupportFragmentManager().getFragments().get(0) instanceof IntroduceFragment);
        com.flyco.tablayout.CommonTabLayout tabs = a.findViewById(R.id.sl_tab);
        // Tab 2 shows HeaderFragment. After idling, every other fragment is hidden.
        tabs.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            assertEquals(f instanceof com.evdevex.yinhejian.show.fragment.HeaderFragment, !f.isHidden());
        }
        View header = a.getSupportFragmentManager().getFragments().get(2).getView();
        // This test never logs in, and the header list still has eight entries.
        assertEquals(8, ((RecyclerView) header.findViewById(R.id.recycler_header)).getAdapter().getItemCount());
        RecyclerView episodes = a.findViewById(R.id.recycler_show_name);
        episodes.scrollToPosition(2);
        // Exact specs give the episode list a fixed 1000 by 300 size, so holder 2 exists after the
        // scroll.
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 1000, 300);
        episodes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb_agency_type).performClick();
        android.util.SparseBooleanArray checked = ((com.evdevex.yinhejian.home.adapter.AgencyTypeAdapter) episodes.getAdapter()).getCheckeds();
        // Only index 2 is set after the tap, so a single episode is checked at a time.
        assertTrue(checked.get(2) && !checked.get(0) && !checked.get(1));
        // Join opens AnswerDialogFragment under the tag answer.
        a.findViewById(R.id.tv_join).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("answer") instanceof AnswerDialogFragment);
    }
}
