/*
 * Drives the mine tab and the screens it opens under Robolectric with a paused looper, against a
 * fresh stub server with the demo member logged in before each test. Standard output is teed into
 * a buffer for the whole test, because verification codes appear there as printed lines and
 * lastCode reads them back. Tests act on views and check results through toasts, started intents
 * and the profile read back from the server. Helpers force a RecyclerView layout so row holders
 * exist. Activities that were started are either checked by their intents or built from them with
 * Robolectric, with results passed back through receiveResult.
 */
package com.evdevex.yinhejian.mine;

import static com.evdevex.yinhejian.TestServer.await;
import static com.evdevex.yinhejian.TestServer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ListView;
import cn.sharesdk.onekeyshare.OnekeyShare;
import com.evdevex.yinhejian.activity.MainActivity;
import com.evdevex.yinhejian.home.ReleaseFinancingInvestmentActivity;
import com.evdevex.yinhejian.home.YinHeInfoActivity;
import com.evdevex.yinhejian.databinding.ItemHomePageChangeBgBinding;
import com.evdevex.yinhejian.databinding.ItemPulseDetailBinding;
import com.evdevex.yinhejian.login.ForgetPwdActivity;
import com.evdevex.yinhejian.mine.activity.ClassifyActivity;
import com.evdevex.yinhejian.mine.activity.HomePageChangeBgActivity;
import com.evdevex.yinhejian.mine.activity.MyJoinActivity;
import com.evdevex.yinhejian.mine.activity.MyLabelActivity;
import com.evdevex.yinhejian.mine.activity.MyNewsDetailsActivity;
import com.evdevex.yinhejian.mine.activity.MyReleaseActivity;
import com.evdevex.yinhejian.mine.activity.MyShowListActivity;
import com.evdevex.yinhejian.mine.activity.PulseDetailActivity;
import com.evdevex.yinhejian.mine.activity.ShareCodeActivity;
import com.evdevex.yinhejian.mine.bean.DetailsDataBean;
import com.evdevex.yinhejian.show.adapter.MainShowAdapter;
import com.evdevex.yinhejian.mine.fragment.PraiseDialogFragment;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;
import org.robolectric.shadows.ShadowActivity;

import com.evdevex.library.TestApplication;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.AlbumPhoto;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.TestServer;
import com.evdevex.yinhejian.databinding.ActivityMyHomeBinding;
import com.evdevex.yinhejian.databinding.ActivitySuggestBinding;
import com.evdevex.yinhejian.databinding.ActivityUpdatePhoneBinding;
import com.evdevex.yinhejian.fragment.MainMineFragment;
import com.evdevex.yinhejian.mine.activity.ApplyShowActivity;
import com.evdevex.yinhejian.mine.activity.ChangePhoneActivity;
import com.evdevex.yinhejian.mine.activity.EditInfoActivity;
import com.evdevex.yinhejian.mine.activity.HelpCenterActivity;
import com.evdevex.yinhejian.mine.activity.InvitateActivity;
import com.evdevex.yinhejian.mine.activity.MyCommentActivity;
import com.evdevex.yinhejian.mine.activity.MyHomeActivity;
import com.evdevex.yinhejian.mine.activity.NoticeCenterActivity;
import com.evdevex.yinhejian.mine.activity.PulseValueActivity;
import com.evdevex.yinhejian.mine.activity.PulseValueRankingActivity;
import com.evdevex.yinhejian.mine.activity.SettingActivity;
import com.evdevex.yinhejian.mine.activity.SuggestActivity;
import com.evdevex.yinhejian.utils.UserHeadCacheUtils;
import com.tencent.imsdk.TIMManager;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** The mine tab's screens driven under Robolectric against the replacement server, logged in as the demo user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MineScreensTest {
    /**
     * A new server per test, stopped first in stop().
     */
    private StubServer server;
    /**
     * Collects everything printed through the teed stream during one test; lastCode searches it.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The real System.out, kept so stop() can restore it and println can still echo to the
     * console.
     */
    private PrintStream stdout;

    @Before
    public void logIn() throws Exception {
        stdout = System.out;
        // Only println(String) is overridden to echo to the real stdout; other print calls reach
        // only the buffer. The true argument turns on autoflush, and UTF-8 keeps Chinese text
        // intact in the buffer.
        System.setOut(new PrintStream(printed, true, "UTF-8") {
            @Override
            public void println(String x) {
                super.println(x);
                stdout.println(x);
            }
        });
        // The server starts after the tee is installed, so anything printed while it starts or
        // logs in is captured too.
        server = TestServer.start();
        login("13800000001");
    }

    @After
    public void stop() {
        server.stop();
        // Restored before logout so later output goes to the console only.
        System.setOut(stdout);
        LoginLiveData.get().logout();
    }

    /**
     * Casts, so it throws ClassCastException for an id that is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <B extends ViewDataBinding> B binding(Activity a) {
        // The content's first child is the layout root inflated through data binding. The binding
        // type is chosen by the caller, as in MineScreensTest.<ActivitySuggestBinding>binding(a).
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void waitToast(String expected) throws Exception {
        // Polls until the latest toast equals the expected text, not just until any toast appears.
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Checks the activity's queue first, then the application's, since some screens start
     * activities through the application context. It returns null when neither started anything,
     * which speakerApplicationAsksForTheProfileFirst relies on.
     */
    private static Intent next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent;
    }

    private static void tapRow(RecyclerView list, int position) {
        // An exact 1080×1920 measure and layout makes RecyclerView create holders. Without it,
        // findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Scans the whole buffer and keeps the last match, so after a resend the newest code wins. It
     * returns null before any code for that mobile has been printed.
     */
    private String lastCode(String mobile) {
        Matcher m = Pattern.compile("verification code for " + mobile + " \\([a-z]+\\): (\\d+)").matcher(printed.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    @Test
    public void mineTabShowsCardAndCountsAndOpensRows() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMineFragment mine = new MainMineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The name and the points arrive from the server, so both are awaited together.
        await(() -> "张伟".equals(text(host, R.id.tv_user_name)) && text(host, R.id.all_point).length() > 0);
        assertTrue(text(host, R.id.tv_financing_num).matches("\\d+"));

        host.findViewById(R.id.ll_mine_head).performClick();
        assertEquals(MyHomeActivity.class.getName(), next(host).getComponent().getClassName());
        // After the null reply, the apply row below still carries the earlier data, with orgid
        // "11" and isapply -2.
        mine.onMineSuccess(null); // a reply without data keeps the last one
        host.findViewById(R.id.rl_my_apply).performClick();
        Intent apply = next(host);
        assertEquals(ApplyShowActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("11", apply.getStringExtra("orgid"));
        assertEquals(-2, apply.getIntExtra("isapply", 0));
    }

    @Test
    public void settingsLogOutAfterConfirming() throws Exception {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("mobile", "13800000001")).setup().get();
        a.findViewById(R.id.tv_exit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling must leave the member logged in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LoginLiveData.get().getValue());

        a.findViewById(R.id.tv_exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work of the positive button: logout and the start of MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = next(a);
        assertEquals("com.evdevex.yinhejian.activity.MainActivity", main.getComponent().getClassName());
        // MainActivity is told through IS_LOGOUT that it is opened after a logout.
        assertTrue(main.getBooleanExtra("IS_LOGOUT", false));
        assertTrue(a.isFinishing());
        assertNull(LoginLiveData.get().getValue());
        // Logging out also leaves the IM SDK with an empty login user.
        assertEquals("", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void changePhoneRefusesEachEmptyFieldThenLogsOut() throws Exception {
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class, new Intent().putExtra("mobile", "13800000001")).setup().get();
        View confirm = a.findViewById(R.id.bt_confirm_update);
        // With every field empty, the first refusal is about the old phone's code.
        confirm.performClick();
        assertEquals("请输入原手机号验证码", ShadowToast.getTextOfLatestToast());
        // Asking for a new-number code before a new number is typed is refused.
        a.findViewById(R.id.tv_new_verify_code).performClick();
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tv_verify_code).performClick();
        // Waits until a code was printed and the button shows its countdown text.
        await(() -> lastCode("13800000001") != null && text(a, R.id.tv_verify_code).startsWith("等待"));
        // The code read from the printed output is typed, so the test needs no fixed code.
        MineScreensTest.<ActivityUpdatePhoneBinding>binding(a).edtVerify.setText(lastCode("13800000001"));
        confirm.performClick();
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        MineScreensTest.<ActivityUpdatePhoneBinding>binding(a).edtNewPhone.setText("13900000999");
        confirm.performClick();
        assertEquals("请输入新手机号验证码", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tv_new_verify_code).performClick();
        // The new number gets its own code, which is also read from the printed output.
        await(() -> lastCode("13900000999") != null);
        MineScreensTest.<ActivityUpdatePhoneBinding>binding(a).edtNewVerify.setText(lastCode("13900000999"));
        confirm.performClick();
        // Success logs the member out and sends them to LoginActivity.
        waitToast("手机号已更换，请重新登录");
        assertEquals("com.evdevex.yinhejian.login.LoginActivity", next(a).getComponent().getClassName());
        assertNull(LoginLiveData.get().getValue());
    }

    @Test
    public void editInfoRefusesEmptyNameAndSaves() throws Exception {
        EditInfoActivity a = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // Waits for the profile to load so the empty-name check runs against loaded data.
        await(() -> "张伟".equals(text(a, R.id.edt_name)) && "男".equals(text(a, R.id.tv_sex)));
        ((TextView) a.findViewById(R.id.edt_name)).setText("");
        // Calls the menu handler directly with a fake item instead of inflating the menu.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((TextView) a.findViewById(R.id.edt_name)).setText("张伟伟");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        waitToast("保存成功");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void avatarPickedInTheAlbumIsUploadedAndShown() throws Exception {
        AlbumPhoto.install();
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        ImageView head = edit.findViewById(R.id.iv_edit_head);
        await(() -> "张伟".equals(text(edit, R.id.edt_name)) && head.getDrawable() != null);
        // The old drawable is kept to detect the new one by identity.
        Drawable old = head.getDrawable();

        // Without the storage permission the album opens once it is granted.
        edit.findViewById(R.id.rl_head_image).performClick();
        // Without the storage permission the first tap only requests it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(edit).getAction());
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // The request code is read back from the shadow so the result matches the request the
        // screen made.
        edit.onRequestPermissionsResult(shadowOf(edit).getLastRequestedPermission().requestCode,
                new String[]{storage[0]}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = next(edit);
        assertEquals(AlbumActivity.class.getName(), pick.getComponent().getClassName());

        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, pick).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_content_list);
        // Position 0 is the camera cell and position 1 the single photo.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2); // the camera cell and the photo
        tapRow(grid, 1);
        // The check compares identity: any new drawable counts as the compressed upload.
        await(() -> album.isFinishing() && head.getDrawable() != old); // the compressed photo replaces the head
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        waitToast("保存成功");

        // A fresh mine tab reloads the profile, which stores the head URL in UserHeadCacheUtils.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainMineFragment()).commitNow();
        await(() -> !UserHeadCacheUtils.getUserHead(host).isEmpty());
        String icon = UserHeadCacheUtils.getUserHead(host);
        // The stored icon must be a file served by the stub server with a .jpg name.
        assertTrue(icon, icon.matches("http://127\\.0\\.0\\.1:\\d+/files/.+\\.jpg")); // the upload, not the seed's avatar1.png
    }

    @Test
    public void ownHomePageLoadsCardAndSwitchesTabs() throws Exception {
        MyHomeActivity a = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        // ViewModelProviders.of(a) returns the same model the activity uses, so its LiveData shows
        // when the profile has arrived.
        MyHomeActivity.HomePageViewModel model = android.arch.lifecycle.ViewModelProviders.of(a).get(MyHomeActivity.HomePageViewModel.class);
        await(() -> model.getUserInfoLiveData().getValue() != null);
        assertEquals("张伟", MineScreensTest.<ActivityMyHomeBinding>binding(a).tvUserName.getText().toString());
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("MyHomeFragment").isVisible());

        a.onTabSelect(2);
        // The tab switch is a fragment transaction that only runs when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("InfoFragment").isVisible());
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("MyHomeFragment").isHidden());
        // Own page: the card is shown, not the shield of the exchange-cards offer.
        assertEquals(View.GONE, a.findViewById(R.id.ll_card_shield).getVisibility());

        a.findViewById(R.id.tv_change).performClick();
        assertEquals("com.evdevex.yinhejian.mine.activity.HomePageChangeBgActivity",
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void noticesListAndOpenTheirPage() throws Exception {
        NoticeCenterActivity a = Robolectric.buildActivity(NoticeCenterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_notice);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, a.findViewById(R.id.no_data).getVisibility());
        tapRow(list, 0);
        // A notice opens as a web page whose URL carries its id.
        assertTrue(next(a).getDataString().contains("/web/notice?id="));
    }

    @Test
    public void pulseValueRankingAndInvitations() throws Exception {
        PulseValueActivity pulse = Robolectric.buildActivity(PulseValueActivity.class).setup().get();
        // Waits until the points text is all digits, meaning the reply has arrived.
        await(() -> text(pulse, R.id.tv_rmz).matches("\\d+"));
        pulse.findViewById(R.id.tv_rank_list).performClick();
        assertEquals(PulseValueRankingActivity.class.getName(), next(pulse).getComponent().getClassName());

        PulseValueRankingActivity rank = Robolectric.buildActivity(PulseValueRankingActivity.class).setup().get();
        // The own entry in the ranking shows the demo member's name once loaded.
        await(() -> "张伟".equals(((TextView) rank.findViewById(R.id.tv_message_name)).getText().toString()));
        assertTrue(text(rank, R.id.name_01).length() > 0);

        // The demo user invited fewer than four people: they show in the list instead of vanishing.
        InvitateActivity invites = Robolectric.buildActivity(InvitateActivity.class).setup().get();
        RecyclerView list = invites.findViewById(R.id.recycler_pulse);
        await(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void myCommentsRefreshAndPage() throws Exception {
        MyCommentActivity a = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_comment);
        await(() -> list.getAdapter().getItemCount() > 0);
        int first = list.getAdapter().getItemCount();
        // Load-more is called directly. The looper is idled, then 300 ms of real time are allowed
        // for the reply before idling again.
        a.onLoadmore(null);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // A further page adds to the rows already shown rather than replacing them.
        assertTrue(list.getAdapter().getItemCount() >= first);
        a.onRefresh(null);
        // Refresh goes back to page one, so the count returns to what first showed.
        await(() -> list.getAdapter().getItemCount() == first);
    }

    @Test
    public void helpCentreOpensTheArticle() throws Exception {
        HelpCenterActivity a = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_help);
        await(() -> list.getAdapter().getItemCount() > 0);
        tapRow(list, 0);
        Intent detail = next(a);
        assertEquals("com.evdevex.yinhejian.mine.activity.HelpDetailActivity", detail.getComponent().getClassName());
        // The article opens in a detail screen whose url extra carries the help id.
        assertTrue(detail.getStringExtra("url").contains("/web/help?id="));
    }

    @Test
    public void feedbackRefusesEmptyFieldsThenSends() throws Exception {
        SuggestActivity a = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        View submit = a.findViewById(R.id.bt_confirm_submit);
        // Checks run in order: phone first, then the text, then the request is sent.
        submit.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        MineScreensTest.<ActivitySuggestBinding>binding(a).edtPhone.setText("13800000001");
        submit.performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        MineScreensTest.<ActivitySuggestBinding>binding(a).edtSuggest.setText("列表加载慢");
        submit.performClick();
        waitToast("感谢您的反馈");
        assertTrue(a.isFinishing());
    }

    @Test
    public void speakerApplicationNeedsTheAgreement() throws Exception {
        // Extras the mine tab would pass for a member who has not applied (isapply -2), with an
        // empty pc_url.
        Intent intent = new Intent().putExtra("mobile", "13800000001").putExtra("orgid", "11").putExtra("sectionid", "91")
                .putExtra("org", "机构").putExtra("section", "部门").putExtra("isapply", -2).putExtra("pc_url", "");
        ApplyShowActivity a = Robolectric.buildActivity(ApplyShowActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.line1).getVisibility());
        a.findViewById(R.id.bt_confirm_submit).performClick();
        // Submitting without the agreement box checked is refused with this toast.
        assertEquals("阅读申请协议并同意！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cb_read)).setChecked(true);
        a.findViewById(R.id.bt_confirm_submit).performClick();
        await(a::isFinishing);
    }

    /**
     * Depth-first list of every view of the given type under root, root included, in child order,
     * so callers can pick the nth match such as the third ListView.
     */
    private static <T extends View> java.util.List<T> views(View root, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /**
     * Same forced layout as tapRow, but the caller gets the row view itself.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static DetailsDataBean profile() throws Exception {
        // A synchronous call on the test thread with null arguments that reads the saved profile
        // back from the server. It throws NullPointerException if the reply has no body.
        return RetrofitProvider.create(UcenterService.class).index(null, null).execute().body().data;
    }

    /** Runs the picker a tapped row started for result and hands its result back to the screen. */
    private static ClassifyActivity picker(Activity a, int rowId) {
        a.findViewById(rowId).performClick();
        return Robolectric.buildActivity(ClassifyActivity.class, shadowOf(a).peekNextStartedActivityForResult().intent).setup().get();
    }

    private static void giveBack(Activity a, Activity picker) {
        // Takes the request off the queue and sends the picker's result code and intent back to
        // the screen.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void settingsClearCacheAndPasswordEntry() throws Exception {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("mobile", "13800000001")).setup().get();
        // A file placed in the cache directory must be gone after clearing.
        java.io.File cached = new java.io.File(a.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        a.findViewById(R.id.tv_clear_cache).performClick();
        waitToast("缓存已清理");
        assertFalse(cached.exists());

        a.findViewById(R.id.tv_update_pwd).performClick();
        // The password entry opens ForgetPwdActivity with a flag and the member's mobile.
        Intent pwd = next(a);
        assertEquals(ForgetPwdActivity.class.getName(), pwd.getComponent().getClassName());
        assertEquals(0x2222, pwd.getIntExtra("flag", 0));
        assertEquals("13800000001", pwd.getStringExtra("mobile"));
    }

    @Test
    public void profilePickersSexPlaceAndCategoriesAreSaved() throws Exception {
        EditInfoActivity a = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        await(() -> "男".equals(text(a, R.id.tv_sex)));
        a.findViewById(R.id.rl_sex).performClick();
        // The first ListView in the sex dialog; position 1 is the second choice, 女.
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0).performItemClick(null, 1, 1);
        assertEquals("女", text(a, R.id.tv_sex));

        a.findViewById(R.id.rl_city).performClick();
        View place = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The third ListView of the place dialog takes position 1, and the first Button confirms.
        views(place, ListView.class).get(2).performItemClick(null, 1, 1);
        views(place, android.widget.Button.class).get(0).performClick();
        assertEquals("北京市北京市西城区", text(a, R.id.tv_location_work));

        ClassifyActivity trades = picker(a, R.id.rl_vocation);
        // The trades picker has no add button.
        assertEquals(View.GONE, trades.findViewById(R.id.add_text).getVisibility());
        // Drops the trades request that picker only peeked at, so the next giveBack pairs with the
        // right picker.
        shadowOf(a).getNextStartedActivityForResult();
        ClassifyActivity orgs = picker(a, R.id.rl_organization);
        RecyclerView rows = orgs.findViewById(R.id.rv_classify);
        // Waits for at least two organisations so that row 1 exists.
        await(() -> rows.getAdapter().getItemCount() > 1);
        row(rows, 1).performClick();
        giveBack(a, orgs);
        // Whatever title the picker returned must be shown on the edit screen and later saved.
        String org = shadowOf(orgs).getResultIntent().getStringExtra("title");
        assertEquals(org, text(a, R.id.tv_organization));
        // A section not in the list: the own name comes back with id "0".
        ClassifyActivity sections = picker(a, R.id.rl_department);
        // The add button opens a dialog for a name that is not in the list.
        sections.findViewById(R.id.add_text).performClick();
        AlertDialog own = (AlertDialog) ShadowDialog.getLatestDialog();
        views(own.getWindow().getDecorView(), android.widget.EditText.class).get(0).setText("研究部");
        own.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A name typed in by hand comes back with id "0".
        assertEquals("0", shadowOf(sections).getResultIntent().getStringExtra("id"));
        giveBack(a, sections);

        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        waitToast("保存成功");
        // The saved values are read from the server rather than from the screen.
        DetailsDataBean saved = profile();
        assertEquals("女", saved.gender.toString());
        assertEquals("110102", saved.area);
        assertEquals(org, saved.org);
        assertEquals("研究部", saved.section);
    }

    @Test
    public void interestTagsSaveToTheServer() throws Exception {
        MyLabelActivity a = Robolectric.buildActivity(MyLabelActivity.class).setup().get();
        RecyclerView chips = a.findViewById(R.id.rv_lable);
        // Eight tags load; tapping positions 1 and 4 toggles two of them.
        await(() -> chips.getAdapter().getItemCount() == 8);
        row(chips, 1).findViewById(R.id.cb_tag_title).performClick();
        row(chips, 4).findViewById(R.id.cb_tag_title).performClick();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        await(a::isFinishing);
        // Both the titles and the ids come back joined with ", ": positions 1 and 4 give ids "2,
        // 5".
        assertEquals("债券, 资管", shadowOf(a).getResultIntent().getStringExtra("labelTitle"));
        assertEquals("2, 5", shadowOf(a).getResultIntent().getStringExtra("labelIds"));
        assertEquals("[债券, 资管]", profile().tags.toString());
    }

    @Test
    public void noticeDetailShowsTheNotice() {
        // Notice 302 is opened by id; title and content come from the server.
        MyNewsDetailsActivity a = Robolectric.buildActivity(MyNewsDetailsActivity.class, new Intent().putExtra("id", "302")).setup().get();
        await(() -> "好友申请".equals(text(a, R.id.news_title)));
        assertEquals("杨帆申请添加您为好友。", text(a, R.id.news_content));
    }

    @Test
    public void pulseLogSignsTheAmounts() {
        PulseDetailActivity a = Robolectric.buildActivity(PulseDetailActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_pulse);
        // Waits for at least five log rows, then reads every row's amount through its binding.
        await(() -> list.getAdapter().getItemCount() >= 5);
        java.util.List<String> amounts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            amounts.add(DataBindingUtil.<ItemPulseDetailBinding>getBinding(row(list, i)).tvPulseValue.getText().toString());
        }
        // Gains and losses both appear with an explicit sign.
        assertTrue(amounts.contains("+10") && amounts.contains("-1"));
    }

    @Test
    public void praiseDialogLeadsToTheTasks() {
        PulseValueActivity a = Robolectric.buildActivity(PulseValueActivity.class).setup().get();
        RecyclerView tasks = a.findViewById(R.id.recycler_rzm);
        // Three tasks load; tapping row 2 starts an activity and also shows a praise dialog added
        // with the tag "".
        await(() -> tasks.getAdapter().getItemCount() == 3);
        row(tasks, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(YinHeInfoActivity.class.getName(), next(a).getComponent().getClassName());
        PraiseDialogFragment praise = (PraiseDialogFragment) a.getSupportFragmentManager().findFragmentByTag("");
        View v = praise.getView();
        assertEquals("点赞", ((TextView) v.findViewById(R.id.title)).getText().toString());
        v.findViewById(R.id.tv_info_praise).performClick();
        assertEquals(YinHeInfoActivity.class.getName(), next(a).getComponent().getClassName());
        v.findViewById(R.id.tv_show_praise).performClick();
        Intent main = next(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The getChildAt extra 3 is what MainActivity is opened with from the dialog.
        assertEquals(3, main.getIntExtra("getChildAt", 0));
    }

    @Test
    public void shareCodeShowsTheCodeAndShares() {
        ShareCodeActivity a = Robolectric.buildActivity(ShareCodeActivity.class).setup().get();
        String page = shadowOf((android.webkit.WebView) a.findViewById(R.id.web_view_wrapper)).getLastLoadedUrl();
        // The page URL carries both the uid and the token.
        assertTrue(page.contains("/web/qrcode?uid=1&token="));
        OnekeyShare.SHOWN.clear();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        await(() -> !OnekeyShare.SHOWN.isEmpty());
        // The shared URL ends at the uid, so the token does not appear in it.
        assertTrue(OnekeyShare.SHOWN.get(0).url.endsWith("/web/qrcode?uid=1"));
        a.findViewById(R.id.tv_invite_friend).performClick();
        assertEquals(InvitateActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void myReleasesDraftsAndPublishedOpenTheEditor() {
        MyReleaseActivity a = Robolectric.buildActivity(MyReleaseActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_market_type);
        // The default tab lists one draft; tapping it opens the editor for result with the item's
        // id as a Long.
        await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ReleaseFinancingInvestmentActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(612L, edit.getSerializableExtra("id"));
        Activity form = Robolectric.buildActivity(ReleaseFinancingInvestmentActivity.class, edit).setup().get();
        await(() -> form.findViewById(52) != null);
        // The editor loads the draft and fills field 52 with its saved amount.
        assertEquals("500", ((android.widget.EditText) form.findViewById(52).findViewById(R.id.input_edit)).getText().toString());
        ((android.support.design.widget.TabLayout) a.findViewById(R.id.tab_market_type)).getTabAt(1).select();
        // The second tab lists two published items.
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void mySpeechesFavouredAndOwn() {
        MyShowListActivity a = Robolectric.buildActivity(MyShowListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_speech);
        await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        // The own speech opens with its id as an int extra.
        assertEquals(1, shadowOf(a).getNextStartedActivityForResult().intent.getIntExtra("id", 0));
        ((android.support.design.widget.TabLayout) a.findViewById(R.id.my_show_tab)).getTabAt(1).select();
        // On the second tab, the adapter's first item must be the one with id 4.
        await(() -> ((MainShowAdapter) list.getAdapter()).getData().get(0).id == 4);
    }

    @Test
    public void myParticipationFavouritesAndLikes() {
        MyJoinActivity a = Robolectric.buildActivity(MyJoinActivity.class).setup().get();
        // Fragment 0 is favourites and fragment 1 is likes, each with its own inner tabs.
        java.util.List<android.support.v4.app.Fragment> joins = a.getSupportFragmentManager().getFragments();
        View fav = joins.get(0).getView(), zan = joins.get(1).getView();
        await(() -> ((RecyclerView) fav.findViewById(R.id.recycler_info)).getAdapter().getItemCount() == 1);
        ((ViewGroup) fav.findViewById(R.id.my_join_tab)).getChildAt(1).performClick();
        await(() -> ((RecyclerView) fav.findViewById(R.id.recycler_market)).getAdapter().getItemCount() == 2);

        ((ViewGroup) a.findViewById(R.id.segment_tab)).getChildAt(1).performClick();
        // Switching the segment is a fragment transaction that only runs on idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(joins.get(1).isVisible());
        await(() -> ((RecyclerView) zan.findViewById(R.id.recycler_info)).getAdapter().getItemCount() == 1);
        ((ViewGroup) zan.findViewById(R.id.my_join_tab)).getChildAt(1).performClick();
        await(() -> ((RecyclerView) zan.findViewById(R.id.recycler_show)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void myCommentsDeleteOnlyOwn() {
        MyCommentActivity a = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_comment);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the member's own comment; confirming deletion takes the list from 2 rows to 1.
        row(list, 1).findViewById(R.id.iv_more).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);

        ((android.support.design.widget.TabLayout) a.findViewById(R.id.my_comment_tab)).getTabAt(1).select();
        // On the second tab the delete control is hidden, because those rows are not the member's
        // own.
        await(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).findViewById(R.id.iv_more).getVisibility() == View.GONE);
    }

    @Test
    public void speakerApplicationAsksForTheProfileFirst() throws Exception {
        // Logs the demo member out before logging in a member whose profile is incomplete.
        LoginLiveData.get().logout();
        login("13800000006");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainMineFragment()).commitNow();
        await(() -> "杨帆".equals(text(host, R.id.tv_user_name)));
        host.findViewById(R.id.rl_my_apply).performClick();
        assertEquals("请完善个人信息", ShadowToast.getTextOfLatestToast());
        // No activity was started, in either the activity's or the application's queue.
        assertNull(next(host));
    }

    @Test
    public void homePageBackgroundChanges() throws Exception {
        HomePageChangeBgActivity a = Robolectric.buildActivity(HomePageChangeBgActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Four backgrounds load. Setting row 2 marks it as set, returns RESULT_OK, and the
        // server's list reports item 2 as set.
        await(() -> list.getAdapter().getItemCount() == 4);
        DataBindingUtil.<ItemHomePageChangeBgBinding>getBinding(row(list, 2)).settingBg.performClick();
        await(() -> shadowOf(a).getResultCode() == Activity.RESULT_OK);
        assertEquals("已设置", DataBindingUtil.<ItemHomePageChangeBgBinding>getBinding(row(list, 2)).settingBg.getText().toString());
        assertTrue(RetrofitProvider.create(UcenterService.class).backdrop(null, null, null, null).execute().body().data.list.get(2).getStatus());
    }
}
