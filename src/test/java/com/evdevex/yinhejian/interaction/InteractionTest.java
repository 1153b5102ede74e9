/*
 * Exercises the interaction tab against a StubServer, with every setUp signed in as the same
 * account. It covers conversations, the address book, friend search and requests, profiles, nearby
 * people with a map, the card case and chat. Screens are built from their own startGoIntent
 * helpers where they have one, and input goes in through views, editor actions and menu clicks.
 * Results are read from row counts, toasts, started intents and adapter data after await polls for
 * server replies. This class sets no LooperMode annotation, unlike the home tests.
 */
package com.evdevex.yinhejian.interaction;

import static com.evdevex.yinhejian.TestServer.login;

import static com.evdevex.yinhejian.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.TestServer;
import com.evdevex.yinhejian.bean.FilterCity;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.bean.FriendStatue;
import com.evdevex.yinhejian.fragment.MainInteractionFragment;
import com.evdevex.yinhejian.interaction.activity.*;
import com.evdevex.yinhejian.interaction.fragment.AddressBookFragment;
import com.baidu.mapapi.map.MapView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

/** The interaction tab's screens against the replacement server, the IM and the location stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class InteractionTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        login("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns -1, not 0, when no adapter is set, so an await for an exact count, zero included,
     * cannot pass before the list is populated.
     */
    private static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static void search(EditText e, String text) {
        e.setText(text);
        // Fires the search editor action after setting the text, as the keyboard's search key
        // would.
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void conversationsFilterAndEntries() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainInteractionFragment f = new MainInteractionFragment();
        // A bare AppCompatActivity hosts the fragment alone; commitNow attaches it synchronously,
        // so its views exist at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        await(() -> rows(host, R.id.recycler_interaction) == 2);
        // The label reports the three pending friend requests.
        assertEquals("3条新请求", ((TextView) host.findViewById(R.id.tv_new_people)).getText().toString());
        ((EditText) host.findViewById(R.id.edt_search)).setText("王");
        // The filter applies within one idle, with no await, narrowing two rows to the one whose
        // chat id is 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(host, R.id.recycler_interaction));
        RecyclerView rv = host.findViewById(R.id.recycler_interaction);
        // measure(0, 0) passes UNSPECIFIED both ways; laying out at 480 by 800 then creates rows
        // that can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        rv.getChildAt(0).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra("id"));
        host.findViewById(R.id.rl_new_friend).performClick();
        assertEquals(NewFriendListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addressBookTabsFilterAndSort() throws Exception {
        AddressBookActivity a = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        await(() -> rows(a, R.id.rv_content_list) == 7);
        AddressBookFragment dir = (AddressBookFragment) a.getSupportFragmentManager().getFragments().get(0);
        // The filter menu's first child holds its tabs, and the tab at index 1 opens the industry
        // panel.
        ViewGroup filterTabs = (ViewGroup) ((ViewGroup) dir.getView().findViewById(R.id.drop_down_menu)).getChildAt(0);
        filterTabs.getChildAt(1).performClick();
        assertTrue("the first tap opens the 行业 panel", dir.getView().findViewById(R.id.lv_sort).isShown());
        Gson gson = new Gson();
        // A province and a city parsed from JSON are passed to areaDone, as a pick in the area
        // panel would be, and the directory narrows from seven rows to one.
        FilterCity city = gson.fromJson("{\"areaid\":\"330000\",\"name\":\"浙江\"}", FilterCity.class);
        FilterCity.CitySon son = gson.fromJson("{\"areaid\":\"330200\",\"name\":\"宁波\"}", FilterCity.CitySon.class);
        dir.areaDone(city, son);
        await(() -> rows(a, R.id.rv_content_list) == 1);
        // my friends: sorted by initial, keyword search narrows them
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(1);
        Fragment friends = a.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = friends.getView().findViewById(R.id.rv_content_list);
        // The friends page holds five friends ordered by section initial; the joined initials read
        // CLLWZ, repeats kept.
        await(() -> list.getAdapter().getItemCount() == 5);
        com.evdevex.yinhejian.interaction.adapter.MyFriendAdapter adapter = (com.evdevex.yinhejian.interaction.adapter.MyFriendAdapter) list.getAdapter();
        StringBuilder order = new StringBuilder();
        for (Friend fr : adapter.getData()) order.append(fr.getSectionInitial());
        assertEquals("CLLWZ", order.toString());
        // A keyword search narrows the friend list to one.
        search(a.findViewById(R.id.edt_search), "赵");
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void searchPeopleAndSendRequest() throws Exception {
        AddNewFriendSearchActivity s = Robolectric.buildActivity(AddNewFriendSearchActivity.class,
                AddNewFriendSearchActivity.startGoIntent(RuntimeEnvironment.getApplication(), "")).setup().get();
        // A keyword of spaces counts as blank and is refused with the hint toast.
        search(s.findViewById(R.id.edt_search), "  ");
        assertEquals(s.getString(R.string.friend_search_hint), toast());
        search(s.findViewById(R.id.edt_search), "孙");
        await(() -> rows(s, R.id.rv_content_list) == 1);
        // a second keyword replaces the first one's rows
        search(s.findViewById(R.id.edt_search), "杨");
        await(() -> rows(s, R.id.rv_content_list) == 1);

        Context c = RuntimeEnvironment.getApplication();
        AddNewFriendSendActivity send = Robolectric.buildActivity(AddNewFriendSendActivity.class,
                AddNewFriendSendActivity.startGoIntent(c, "8", AddNewFriendSendActivity.TYPE_ADDFRIEND)).setup().get();
        // With an empty remark, sending shows the hint toast; once a remark is set, the request
        // goes out and the screen finishes.
        shadowOf(send).clickMenuItem(R.id.menu_send);
        assertEquals(send.getString(R.string.add_new_friend_send_hint), toast());
        ((EditText) send.findViewById(R.id.edt_remark)).setText("你好");
        shadowOf(send).clickMenuItem(R.id.menu_send);
        await(send::isFinishing);
        assertEquals("申请已发送", toast());
    }

    @Test
    public void requestsAgreeAndRefuse() throws Exception {
        NewFriendListActivity list = Robolectric.buildActivity(NewFriendListActivity.class).setup().get();
        // Five pending requests are listed, and the first two are opened below with their own
        // status.
        await(() -> rows(list, R.id.rv_new_friend) == 5);
        FriendStatue first = ((com.evdevex.yinhejian.interaction.adapter.NewFriendAdapter)
                ((RecyclerView) list.findViewById(R.id.rv_new_friend)).getAdapter()).getData().get(0);
        Context c = RuntimeEnvironment.getApplication();
        FriendApplyActivity agree = Robolectric.buildActivity(FriendApplyActivity.class,
                FriendApplyActivity.startGoIntent(c, first, first.getStatus(), 1, "", "")).setup().get();
        // Agreeing finishes the screen with RESULT_OK and the agreed toast.
        agree.findViewById(R.id.tv_confirm).performClick();
        await(agree::isFinishing);
        assertEquals("已同意", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(agree).getResultCode());
        FriendStatue second = ((com.evdevex.yinhejian.interaction.adapter.NewFriendAdapter)
                ((RecyclerView) list.findViewById(R.id.rv_new_friend)).getAdapter()).getData().get(1);
        FriendApplyActivity refuse = Robolectric.buildActivity(FriendApplyActivity.class,
                FriendApplyActivity.startGoIntent(c, second, second.getStatus(), 1, "", "")).setup().get();
        // Refusing the second request finishes with the refused toast.
        refuse.findViewById(R.id.tv_refuse).performClick();
        await(refuse::isFinishing);
        assertEquals("已拒绝", toast());
        // a request already answered shows its state without the buttons
        FriendApplyActivity done = Robolectric.buildActivity(FriendApplyActivity.class,
                FriendApplyActivity.startGoIntent(c, second, -1, 1, "", "")).setup().get();
        assertEquals("已拒绝", ((TextView) done.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void profileAndCommonFriends() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        FriendDetailsActivity d = Robolectric.buildActivity(FriendDetailsActivity.class, FriendDetailsActivity.startGoIntent(c, "3")).setup().get();
        TextView common = d.findViewById(R.id.tv_common_friend);
        // The common-friend label begins with the count, 2, once the profile has loaded.
        await(() -> common.getText().toString().startsWith("2"));
        d.findViewById(R.id.ll_bottom_chat).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        CommonFriendListActivity cf = Robolectric.buildActivity(CommonFriendListActivity.class, CommonFriendListActivity.startGoIntent(c, "3")).setup().get();
        await(() -> rows(cf, R.id.rv_content_list) == 2);
        // The private refreshing field is read by reflection until it is false, so the test ends
        // only after the list's refresh has stopped.
        com.scwang.smartrefresh.layout.SmartRefreshLayout srl = cf.findViewById(R.id.srl_refresh_layout);
        java.lang.reflect.Field refreshing = srl.getClass().getDeclaredField("refreshing");
        refreshing.setAccessible(true);
        await(() -> {
            try {
                return !refreshing.getBoolean(srl);
            } catch (IllegalAccessException e) {
                // setAccessible(true) precedes the read; an IllegalAccessException is rethrown
                // unchecked so the lambda fits await.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void nearbyByDistanceAndMapMarkers() throws Exception {
        // Sets the position 30.2590,120.1300 through a system property, enables GPS and grants
        // fine location, so the screen can locate the user.
        System.setProperty("yinhejian.location", "30.2590,120.1300");
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NearbyPersonalActivity n = Robolectric.buildActivity(NearbyPersonalActivity.class).setup().get();
        await(() -> rows(n, R.id.rv_content_list) > 0);
        Friend nearest = ((com.evdevex.yinhejian.interaction.adapter.NearbyPersonalAdapter)
                ((RecyclerView) n.findViewById(R.id.rv_content_list)).getAdapter()).getData().get(0);
        // The first row is the nearest person, and the distance is shown in metres with an m
        // suffix.
        assertEquals("李娜", nearest.getRealname());
        assertTrue(nearest.getJuli().endsWith("m"));

        n.findViewById(R.id.fab_gotomap).performClick();
        Intent toMap = shadowOf(n).getNextStartedActivity();
        // The map screen is built from the intent that the floating button started.
        MapFriendActivity m = Robolectric.buildActivity(MapFriendActivity.class, toMap).setup().get();
        MapView map = m.findViewById(R.id.mv_map);
        Intent[] profile = new Intent[1];
        // Map children are clicked in turn until one starts an activity; await repeats the pass
        // until the markers are present, and the profile started is the one for tuid 2.
        await(() -> {
            for (int k = 0; k < map.getChildCount() && profile[0] == null; k++) {
                map.getChildAt(k).performClick();
                profile[0] = shadowOf(m).getNextStartedActivity();
            }
            return profile[0] != null;
        });
        assertEquals("2", profile[0].getStringExtra("tuid"));
    }

    @Test
    public void cardCaseShowsTheCardAndDeletesOnConfirmedLongPress() throws Exception {
        AddressBookActivity a = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(2);
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this
        // finds page 2, the card case.
        String tag = "android:switcher:" + R.id.vp_content + ":2";
        await(() -> a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        Fragment cards = a.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = cards.getView().findViewById(R.id.rv_content_list);
        await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Tapping a card's image opens the album library's gallery.
        list.getChildAt(0).findViewById(R.id.iv_card).performClick();
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertEquals(com.yanzhenjie.album.ui.GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // A long press asks for confirmation, and confirming removes the card, taking three rows
        // to two, with a toast.
        list.getChildAt(0).performLongClick();
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("确定删除该名片?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", toast());
        // the server keeps the deletion
        ((com.evdevex.yinhejian.interaction.fragment.CardcaseFragment) cards).onRefresh(null);
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void profileUnfriendsAfterTheChoiceOrAsksAStranger() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // This profile belongs to a current friend; the friend button opens a choice list whose
        // item 0 confirms the removal.
        FriendDetailsActivity d = Robolectric.buildActivity(FriendDetailsActivity.class, FriendDetailsActivity.startGoIntent(c, "3")).setup().get();
        await(() -> ((TextView) d.findViewById(R.id.tv_common_friend)).getText().toString().startsWith("2"));
        d.findViewById(R.id.tv_friend).performClick();
        // The choice dialog's ListView is found by walking the dialog's decor view.
        android.widget.ListView choices = findList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        choices.performItemClick(choices, 0, 0); // 确定
        // After removal the profile finishes with the deletion toast.
        await(d::isFinishing);
        assertEquals("删除成功", toast());
        // no longer a friend: the same button asks for friendship
        FriendDetailsActivity again = Robolectric.buildActivity(FriendDetailsActivity.class, FriendDetailsActivity.startGoIntent(c, "3")).setup().get();
        Intent[] send = new Intent[1];
        // The click is repeated inside await because only a click after the profile has loaded is
        // expected to start the request screen.
        await(() -> {
            again.findViewById(R.id.tv_friend).performClick();
            send[0] = shadowOf(again).getNextStartedActivity();
            return send[0] != null;
        });
        assertEquals(AddNewFriendSendActivity.class.getName(), send[0].getComponent().getClassName());
        assertEquals(AddNewFriendSendActivity.TYPE_ADDFRIEND, send[0].getIntExtra("type", 0));
    }

    /**
     * Depth-first search returning the first ListView under v, or null; a view that is not a group
     * ends the loop at once.
     */
    private static android.widget.ListView findList(android.view.View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.ListView r = findList(((android.view.ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /**
     * Chat intent carrying a friend id, an empty friendhead and the nickName extra.
     */
    private static Intent chatIntent(String id, String nickName) {
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("id", id).putExtra("friendhead", "").putExtra("nickName", nickName);
    }

    @Test
    public void aStrangersChatShowsThePromptAboveTheMessages_aTapOnTheLastIsHandled() throws Exception {
        Intent i = chatIntent("6", "杨帆");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, i).setup().get();
        // This chat opens with a single row, the not-a-friend prompt, and sending text adds a
        // second.
        await(() -> rows(chat, R.id.rv_message) == 1);
        ((com.evdevex.chatlibrary.ui.ChatInput) chat.findViewById(R.id.input_panel)).setText("你好");
        chat.sendText();
        await(() -> rows(chat, R.id.rv_message) == 2);
        RecyclerView rv = chat.findViewById(R.id.rv_message);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        // The prompt note sits at position 0 above the sent message at 1, and tapping the message
        // must not throw.
        assertEquals("对方还不是你的好友，添加好友后可畅聊", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_note)).getText().toString());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
    }

    @Test
    public void chatShowsTheHistorySendsTextPhotoAndAVoiceWhichIsUploaded() throws Exception {
        Intent i = chatIntent("2", "李娜");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, i).setup().get();
        // This friend's chat opens with three seeded messages.
        await(() -> rows(chat, R.id.rv_message) == 3);
        com.evdevex.chatlibrary.ui.ChatInput input = chat.findViewById(R.id.input_panel);
        input.setText("周五见");
        chat.sendText();
        await(() -> rows(chat, R.id.rv_message) == 4);
        // a photo from the album's camera
        chat.sendPhoto();
        // sendPhoto opens the album library's camera; firing its static sResult callback with a
        // path adds the image message as row five.
        assertEquals(com.yanzhenjie.album.ui.CameraActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        com.yanzhenjie.album.ui.CameraActivity.sResult.onAction(0, "/sdcard/p.jpg");
        await(() -> rows(chat, R.id.rv_message) == 5);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With audio permission granted, recording runs for two seconds of looper time, and
        // endSendVoice(true) sends it as row six.
        chat.startSendVoice();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        chat.endSendVoice(true);
        await(() -> rows(chat, R.id.rv_message) == 6);
        // The last file listed in the tempAudio cache is taken as the recording whose bytes must
        // reach the server.
        java.io.File[] recorded = new java.io.File(com.evdevex.chatlibrary.utils.FileUtil.getCacheFilePath("tempAudio")).listFiles();
        byte[] sent = java.nio.file.Files.readAllBytes(recorded[recorded.length - 1].toPath());
        java.net.URL uploaded = new java.net.URL("http://127.0.0.1:" + server.port() + "/files/u1004.mp3");
        // Polls the server's file URL until it returns exactly the recorded bytes, showing the
        // voice was uploaded under that name.
        await(() -> {
            try (java.io.InputStream in = uploaded.openStream()) {
                return java.util.Arrays.equals(sent, in.readAllBytes());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });

        // the IM handed the three to the server: a reopened chat shows them after the seeded ones, the voice with its upload
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, i).setup().get();
        // A second ChatActivity with the same intent reloads all six messages from the server.
        await(() -> rows(again, R.id.rv_message) == 6);
        java.util.List<com.evdevex.chatlibrary.model.BaseMessage> shown = ((com.evdevex.chatlibrary.adapter.SingleChatAdapter)
                ((RecyclerView) again.findViewById(R.id.rv_message)).getAdapter()).getData();
        // Indexes 3 to 5 follow the three seeded messages: the text, the image with its local
        // path, and the voice, whose url is the upload address and which is marked as sent by
        // self.
        assertEquals("周五见", shown.get(3).getMessageItem().getContent().get(0).getMsgContent().text);
        assertTrue(shown.get(4) instanceof com.evdevex.chatlibrary.model.ImageMessage);
        assertEquals("/sdcard/p.jpg", shown.get(4).getMessageItem().getContent().get(0).getMsgContent().imageUrl());
        assertTrue(shown.get(5) instanceof com.evdevex.chatlibrary.model.VoiceMessage);
        assertEquals(uploaded.toString(), shown.get(5).getMessageItem().getContent().get(0).getMsgContent().url);
        assertTrue(shown.get(5).getMessageItem().isSelf());
        // 李娜's conversation list: the last one, unread with the other two
        login("13800000002");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainInteractionFragment()).commitNow();
        await(() -> rows(host, R.id.recycler_interaction) == 1);
        com.evdevex.yinhejian.bean.Message zhang = ((com.evdevex.yinhejian.adapter.InteractionAdapter)
                ((RecyclerView) host.findViewById(R.id.recycler_interaction)).getAdapter()).getData().get(0);
        assertEquals("张伟", zhang.getName());
        assertEquals("[语音]", zhang.getContent());
        // The unread count of 3 matches the text, photo and voice sent above.
        assertEquals(3, zhang.getIsreadnum());
    }
}
