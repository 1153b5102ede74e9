package com.evdevex.yinhejian.mine;

import static com.evdevex.yinhejian.TestServer.await;
import static com.evdevex.yinhejian.TestServer.login;

import static org.junit.Assert.assertEquals;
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
    private StubServer server;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void logIn() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8") {
            @Override
            public void println(String x) {
                super.println(x);
                stdout.println(x);
            }
        });
        server = TestServer.start();
        login("13800000001");
    }

    @After
    public void stop() {
        server.stop();
        System.setOut(stdout);
        LoginLiveData.get().logout();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <B extends ViewDataBinding> B binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void waitToast(String expected) throws Exception {
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent;
    }

    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private String lastCode(String mobile) {
        Matcher m = Pattern.compile("verification code for " + mobile + " \\([a-z]+\\): (\\d+)").matcher(printed.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    @Test
    public void mineTabShowsCardAndCountsAndOpensRows() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainMineFragment()).commitNow();
        await(() -> "张伟".equals(text(host, R.id.tv_user_name)) && text(host, R.id.all_point).length() > 0);
        assertTrue(text(host, R.id.tv_financing_num).matches("\\d+"));

        host.findViewById(R.id.ll_mine_head).performClick();
        assertEquals(MyHomeActivity.class.getName(), next(host).getComponent().getClassName());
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
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LoginLiveData.get().getValue());

        a.findViewById(R.id.tv_exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = next(a);
        assertEquals("com.evdevex.yinhejian.activity.MainActivity", main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("IS_LOGOUT", false));
        assertTrue(a.isFinishing());
        assertNull(LoginLiveData.get().getValue());
    }

    @Test
    public void changePhoneRefusesEachEmptyFieldThenLogsOut() throws Exception {
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class, new Intent().putExtra("mobile", "13800000001")).setup().get();
        View confirm = a.findViewById(R.id.bt_confirm_update);
        confirm.performClick();
        assertEquals("请输入原手机号验证码", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_new_verify_code).performClick();
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tv_verify_code).performClick();
        await(() -> lastCode("13800000001") != null && text(a, R.id.tv_verify_code).startsWith("等待"));
        MineScreensTest.<ActivityUpdatePhoneBinding>binding(a).edtVerify.setText(lastCode("13800000001"));
        confirm.performClick();
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        MineScreensTest.<ActivityUpdatePhoneBinding>binding(a).edtNewPhone.setText("13900000999");
        confirm.performClick();
        assertEquals("请输入新手机号验证码", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tv_new_verify_code).performClick();
        await(() -> lastCode("13900000999") != null);
        MineScreensTest.<ActivityUpdatePhoneBinding>binding(a).edtNewVerify.setText(lastCode("13900000999"));
        confirm.performClick();
        waitToast("手机号已更换，请重新登录");
        assertEquals("com.evdevex.yinhejian.login.LoginActivity", next(a).getComponent().getClassName());
        assertNull(LoginLiveData.get().getValue());
    }

    @Test
    public void editInfoRefusesEmptyNameAndSaves() throws Exception {
        EditInfoActivity a = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        await(() -> "张伟".equals(text(a, R.id.edt_name)) && "男".equals(text(a, R.id.tv_sex)));
        ((TextView) a.findViewById(R.id.edt_name)).setText("");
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
        Drawable old = head.getDrawable();

        // Without the storage permission the album opens once it is granted.
        edit.findViewById(R.id.rl_head_image).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(edit).getAction());
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        edit.onRequestPermissionsResult(shadowOf(edit).getLastRequestedPermission().requestCode,
                new String[]{storage[0]}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = next(edit);
        assertEquals(AlbumActivity.class.getName(), pick.getComponent().getClassName());

        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, pick).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_content_list);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2); // the camera cell and the photo
        tapRow(grid, 1);
        await(() -> album.isFinishing() && head.getDrawable() != old); // the compressed photo replaces the head
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        waitToast("保存成功");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainMineFragment()).commitNow();
        await(() -> !UserHeadCacheUtils.getUserHead(host).isEmpty());
        String icon = UserHeadCacheUtils.getUserHead(host);
        assertTrue(icon, icon.matches("http://127\\.0\\.0\\.1:\\d+/files/.+\\.jpg")); // the upload, not the seed's avatar1.png
    }

    @Test
    public void ownHomePageLoadsCardAndSwitchesTabs() throws Exception {
        MyHomeActivity a = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        MyHomeActivity.HomePageViewModel model = android.arch.lifecycle.ViewModelProviders.of(a).get(MyHomeActivity.HomePageViewModel.class);
        await(() -> model.getUserInfoLiveData().getValue() != null);
        assertEquals("张伟", MineScreensTest.<ActivityMyHomeBinding>binding(a).tvUserName.getText().toString());
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("MyHomeFragment").isVisible());

        a.onTabSelect(2);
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
        assertTrue(next(a).getDataString().contains("/web/notice?id="));
    }

    @Test
    public void pulseValueRankingAndInvitations() throws Exception {
        PulseValueActivity pulse = Robolectric.buildActivity(PulseValueActivity.class).setup().get();
        await(() -> text(pulse, R.id.tv_rmz).matches("\\d+"));
        pulse.findViewById(R.id.tv_rank_list).performClick();
        assertEquals(PulseValueRankingActivity.class.getName(), next(pulse).getComponent().getClassName());

        PulseValueRankingActivity rank = Robolectric.buildActivity(PulseValueRankingActivity.class).setup().get();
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
        a.onLoadmore(null);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // A further page adds to the rows already shown rather than replacing them.
        assertTrue(list.getAdapter().getItemCount() >= first);
        a.onRefresh(null);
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
        assertTrue(detail.getStringExtra("url").contains("/web/help?id="));
    }

    @Test
    public void feedbackRefusesEmptyFieldsThenSends() throws Exception {
        SuggestActivity a = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        View submit = a.findViewById(R.id.bt_confirm_submit);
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
        Intent intent = new Intent().putExtra("mobile", "13800000001").putExtra("orgid", "11").putExtra("sectionid", "91")
                .putExtra("org", "机构").putExtra("section", "部门").putExtra("isapply", -2).putExtra("pc_url", "");
        ApplyShowActivity a = Robolectric.buildActivity(ApplyShowActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.line1).getVisibility());
        a.findViewById(R.id.bt_confirm_submit).performClick();
        assertEquals("阅读申请协议并同意！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cb_read)).setChecked(true);
        a.findViewById(R.id.bt_confirm_submit).performClick();
        await(a::isFinishing);
    }
}
