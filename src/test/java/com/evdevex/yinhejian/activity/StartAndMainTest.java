/*
 * Covers the start flow (splash, guide and timed advert) and the main screen's tab switching,
 * unread badge and push receiver under Robolectric with a paused main looper. Each test starts a
 * StubServer and signs out first. Navigation is read through started, which pops the shadow's next
 * started intent and resolves it to a Class. Tab state is read through tabs and shown, which
 * filter the fragment manager to the main_tab_ tags and require that at most one of them is
 * visible.
 */
package com.evdevex.yinhejian.activity;

import static com.evdevex.yinhejian.TestServer.login;

import static com.evdevex.yinhejian.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.TestServer;
import com.evdevex.yinhejian.bean.MessageEvent;
import com.evdevex.yinhejian.fragment.MainHomeFragment;
import com.flyco.tablayout.widget.MsgView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import stubserver.StubServer;

/** The start (splash, guide, advert) and the five-tab main screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartAndMainTest {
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

    private static Class<?> started(android.app.Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    /**
     * Loads the component's class so tests compare classes; a name that does not load becomes an
     * AssertionError and fails the test.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void splashOpensGuideOnANewVersionElseTheAdvert_guideEndsOnMain() {
        // The first splash in a test starts the guide and finishes. A second splash starts the
        // advert, so the splash keeps a record that the guide has run.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(GuideActivity.class, started(first));
        assertTrue(first.isFinishing());
        assertEquals(AdActivity.class, started(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // A tap on the first guide page starts nothing.
        pager.getChildAt(0).performClick();
        assertNull(started(guide));
        // Jumps to index 2 without animation and idles, then taps every attached page; one of
        // those taps starts MainActivity and finishes the guide.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).performClick();
        assertEquals(MainActivity.class, started(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void advertFromTheServerShowsForItsSecondsThenMain_tapOpensItsPage() throws Exception {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // The advert image is the first child of the layout's root, found by position because the
        // test uses no view id.
        ViewGroup root = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        ImageView advert = (ImageView) root.getChildAt(0);
        // The test waits for the image's click listener, which the advert gains once it has been
        // bound.
        await(advert::hasOnClickListeners);
        // No start after two seconds of looper time, then MainActivity after one more: the advert
        // stays between two and three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(started(ad));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class, started(ad));

        AdActivity tapped = Robolectric.buildActivity(AdActivity.class).setup().get();
        ImageView tappedImage = (ImageView) ((ViewGroup) ((ViewGroup) tapped.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        await(tappedImage::hasOnClickListeners);
        tappedImage.performClick();
        // A tap starts the advert's web page first and MainActivity second; popping the started
        // intents in sequence checks that order.
        Intent web = shadowOf(tapped).getNextStartedActivity();
        assertEquals(WebViewActivity.class, classOf(web));
        assertEquals(MainActivity.class, started(tapped));
        assertTrue(web.getData().toString().endsWith("/web/advert?id=5"));
        assertTrue(tapped.isFinishing());
    }

    /** The tabs among the activity's fragments (the shown home's images add Glide's own fragment). */
    private static java.util.List<Fragment> tabs(MainActivity main) {
        java.util.List<Fragment> tabs = new java.util.ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only tagged main_tab_ fragments count; a null tag is skipped before startsWith is
            // called.
            if (f.getTag() != null && f.getTag().startsWith("main_tab_")) tabs.add(f);
        }
        return tabs;
    }

    private static Fragment shown(MainActivity main) {
        // Idles first so that pending fragment transactions are applied before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment visible = null;
        for (Fragment f : tabs(main)) {
            if (!f.isHidden()) {
                // A second visible tab fails the test; the result is null when every tab is
                // hidden.
                assertNull("one tab at a time", visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void mainSwitchesTabsOnTapExtraHostCallEventAndRebuildsOnLogout() {
        // The getChildAt extra picks the tab shown first, here 3.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("getChildAt", 3)).setup();
        MainActivity main = c.get();
        assertEquals("main_tab_3", shown(main).getTag());

        RadioGroup group = main.findViewById(R.id.main_radio_group);
        group.getChildAt(1).performClick();
        assertEquals("main_tab_1", shown(main).getTag());
        // onNeedChange switches tabs directly; passing 4 shows main_tab_4.
        main.onNeedChange(4);
        assertEquals("main_tab_4", shown(main).getTag());
        // Posting MessageEvent(0) on the default bus brings the screen to main_tab_1.
        EventBus.getDefault().post(new MessageEvent(0));
        assertEquals("main_tab_1", shown(main).getTag());
        group.getChildAt(0).performClick();
        Fragment home = shown(main);
        assertTrue(home instanceof MainHomeFragment);

        // newIntent with IS_LOGOUT rebuilds the tabs: a new home fragment instance is shown, and
        // only that one tab fragment remains.
        c.newIntent(new Intent().putExtra("IS_LOGOUT", true).putExtra("getChildAt", 0));
        Fragment rebuilt = shown(main);
        assertTrue(rebuilt instanceof MainHomeFragment);
        assertFalse(rebuilt == home);
        assertEquals(1, tabs(main).size());
    }

    @Test
    public void unreadBadgeShowsOnlyForALoggedInUser() throws Exception {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        MsgView guestBadge = badge(guest);
        shadowOf(Looper.getMainLooper()).idle();
        // Signed out, the badge stays GONE after the looper idles.
        assertEquals(View.GONE, guestBadge.getVisibility());

        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MsgView badge = badge(main);
        // Signed in, the badge becomes visible once the unread count arrives, and its text parses
        // to a positive number.
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertNotNull(badge.getText());
        assertTrue(Integer.parseInt(badge.getText().toString()) > 0);
    }

    private static MsgView badge(MainActivity main) {
        return main.findViewById(R.id.tv_main_unread);
    }

    @Test
    public void anOpenedNotificationIsReadWithOrWithoutItsExtra() {
        // The receiver is called directly with the opened action, first without and then with a
        // JSON extra; the test passes if neither call throws.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        com.evdevex.yinhejian.receiver.PushBroadcastReceiver receiver = new com.evdevex.yinhejian.receiver.PushBroadcastReceiver();
        receiver.onReceive(org.robolectric.RuntimeEnvironment.getApplication(), opened);
        // putExtra changes opened and returns it, so this second call sends the same intent with
        // the extra added.
        receiver.onReceive(org.robolectric.RuntimeEnvironment.getApplication(), opened.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"news\"}"));
    }
}
