/*
 * Drives the login area's screens under Robolectric against a stub server, one user journey per
 * test: password and third-party login, the login gate, registration, password reset and change,
 * and card verification. The stub server's console output is captured so that code() can read the
 * verification codes it prints and type them in. Each test starts logged out. Tests interact only
 * through views, toasts, started intents and result codes, and use await() to poll until
 * asynchronous network results show up. Helpers fill the login form, pick an album photo, read a
 * code and fetch a screen's data binding.
 */
package com.evdevex.yinhejian.login;

import static com.evdevex.yinhejian.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.AlbumPhoto;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.TestServer;
import com.evdevex.yinhejian.activity.PersonalAuthActivity;
import com.evdevex.yinhejian.activity.WebViewActivity;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.databinding.AcBindingPhoneBinding;
import com.evdevex.yinhejian.databinding.ActivityForgetPwdBinding;
import com.evdevex.yinhejian.databinding.ActivityLoginBinding;
import com.evdevex.yinhejian.databinding.ActivityRegisterBinding;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.LoginService;
import com.tencent.imsdk.TIMManager;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** The login area's screens against the replacement server: each test is one job. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    /**
     * Started fresh for every test in start() and stopped in stop().
     */
    private StubServer server;
    /**
     * Collects everything printed to System.out while a test runs, which code() searches for
     * verification codes.
     */
    private final ByteArrayOutputStream serverOut = new ByteArrayOutputStream();
    /**
     * The real System.out, kept so stop() can put it back after the redirect.
     */
    private PrintStream stdout;

    @Before
    public void start() {
        stdout = System.out;
        // The redirect happens before the server starts, so its printed codes land in serverOut.
        // The autoflush flag makes each println visible to code() right away.
        System.setOut(new PrintStream(serverOut, true));
        server = TestServer.start();
        // Each test begins logged out, which the flows rely on, for example uid 0 after an unbound
        // third-party login.
        LoginLiveData.get().logout();
    }

    @After
    public void stop() {
        server.stop();
        System.setOut(stdout);
        // Clears the properties some tests set, so a fake third-party account or the real
        // countdown timer does not leak into the next test.
        System.clearProperty("yinhejian.account.QQ");
        System.clearProperty("robolectric.useRealCountDownTimer");
    }

    @Test
    public void passwordLoginRefusesEmptyFieldsShowsWrongPasswordAndSavesTheLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = binding(login);
        // An empty phone is refused before any request is sent, and the password is checked only
        // after that.
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        b.edtPhone.setText("13800000008");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        b.edtPwd.setText("bad");
        // The IME done action on the password field submits the form just like the button does.
        // The wrong password is refused by the server, which is why the toast is awaited rather
        // than asserted at once.
        b.edtPwd.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        b.edtPwd.setText("123456");
        b.edtPwd.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(login::isFinishing);
        // A successful login finishes the screen with RESULT_OK, saves the login with uid 8 for
        // this account, and signs the IM client in with that uid as text.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(8, LoginLiveData.get().load().uid);
        assertEquals("8", TIMManager.getInstance().getLoginUser());
        // idcard 0: card verification comes next.
        assertEquals(PersonalAuthActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // reg_source "2": the password must be set first.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A second account on a new screen, this time through the button.
        logIn(login, "13800000006", "123456");
        await(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), next.getComponent().getClassName());
        // These are the same flag and mobile extras that forgetAndChangePasswordModes uses to open
        // the screen in change-password mode.
        assertEquals(0x2222, next.getIntExtra("flag", 0));
        assertEquals("13800000006", next.getStringExtra("mobile"));
    }

    @Test
    public void qqLoginWithoutPhoneGoesThroughBindingThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no fake account property set, the login_wx button reports a cancelled
        // authorization.
        login.findViewById(R.id.login_wx).performClick();
        await(() -> "取消授权".equals(ShadowToast.getTextOfLatestToast()));

        // Supplies the third-party account as four comma-separated values. It stays set for the
        // rest of the test and is cleared in stop().
        System.setProperty("yinhejian.account.QQ", "qq-open-1,小周,http://127.0.0.1/none.png,tk");
        login.findViewById(R.id.login_qq).performClick();
        await(login::isFinishing);
        Intent bindIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        // An account with no bound phone is not saved as a login; the screen hands off to binding
        // instead.
        assertEquals(0, LoginLiveData.get().load().uid);

        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class, bindIntent).setup().get();
        AcBindingPhoneBinding b = binding(bind);
        b.btRegister.performClick();
        // With an empty phone, the refusal toast shows the field's hint text.
        assertEquals(b.edtPhone.getHint().toString(), ShadowToast.getTextOfLatestToast());
        b.edtPhone.setText("13900000021");
        b.tvVerifyCode.performClick();
        // The code is requested with the type thirdbindmobile and read from the server output.
        b.edtVerify.setText(code("13900000021", "thirdbindmobile"));
        b.edtPwd.setText("abc123");
        b.edtPwdAgain.setText("abc124");
        // Mismatched passwords are refused locally, before the server is asked.
        b.btRegister.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        b.edtPwdAgain.setText("abc123");
        b.btRegister.performClick();
        await(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("13900000021", ((LoginInfoBean) LoginLiveData.get().load()).mobile);

        // Bound now: the same QQ account logs straight in.
        LoginLiveData.get().logout();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The property is still set, so this is the same account. Now that it is bound, login
        // finishes with RESULT_OK and a real uid.
        login.findViewById(R.id.login_qq).performClick();
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(LoginLiveData.get().load().uid > 0);
    }

    @Test
    public void loginGateGoesThroughLoginWhenLoggedOutAndAnswersTheCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Boolean> answers = new ArrayList<>();
        // Logged out, so the callback is held and nothing is answered yet. The gate screen is
        // started instead, and it starts LoginActivity for a result.
        CheckLoginActivity.checkLogin(host, answers::add);
        assertTrue(answers.isEmpty());
        Intent gate = shadowOf(host).getNextStartedActivity();
        ActivityController<CheckLoginActivity> gateScreen = Robolectric.buildActivity(CheckLoginActivity.class, gate).setup();
        Intent loginIntent = shadowOf(gateScreen.get()).getNextStartedActivityForResult().intent;
        // turned while the login shows: the recreated screen waits for the same login
        shadowOf(gateScreen.get()).clearNextStartedActivities();
        CheckLoginActivity check = gateScreen.recreate().get();
        assertNull(shadowOf(check).getNextStartedActivity());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        logIn(login, "13800000001", "123456");
        await(login::isFinishing);
        // The login's result code is delivered to the recreated gate. The gate then answers true
        // once and finishes.
        shadowOf(check).receiveResult(loginIntent, shadowOf(login).getResultCode(), null);
        assertEquals("[true]", answers.toString());
        assertTrue(check.isFinishing());

        // Logged in: answered at once.
        CheckLoginActivity.checkLogin(host, answers::add);
        assertEquals("[true, true]", answers.toString());
    }

    @Test
    public void registerChecksFieldsCountsDownAndRegisters() {
        // Set before the activity is built, so the countdown runs on the main looper and idleFor
        // can advance it.
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = binding(reg);
        // Requesting a code with no phone is refused.
        b.tvVerifyCode.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        TextView[] fields = {b.edtNick, b.edtPhone, b.edtVerify, b.edtPwd, b.edtPwdAgain};
        String[] refusals = {"请输入昵称", "请输入手机号", "请输入验证码", "请输入密码", "请再次输入密码"};
        String[] values = {"新用户", "13900000031", "000000", "pw1234", "pw1234"};
        // Each click is refused for the first empty field in the order nick, phone, code,
        // password, repeat. The loop then fills that field, so every refusal is seen once.
        for (int i = 0; i < fields.length; i++) {
            b.btRegister.performClick();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            fields[i].setText(values[i]);
        }
        b.btRegister.performClick();
        // All fields are now filled, but 000000 is not a code the server issued, so the server
        // rejects it.
        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        b.tvVerifyCode.performClick();
        String code = code("13900000031", "reg");
        await(() -> !b.tvVerifyCode.isEnabled());
        // The button shows the remaining seconds while it is disabled. Advancing the looper 61
        // seconds ends the countdown and restores the button's text and enabled state.
        assertTrue(b.tvVerifyCode.getText().toString().matches("请等待\\d+秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(b.tvVerifyCode.isEnabled());
        assertEquals("获取验证码", b.tvVerifyCode.getText().toString());

        b.llAgreement.performClick();
        Intent web = shadowOf(reg).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement row opens the web screen on the terms page URL.
        assertTrue(web.getDataString().endsWith("/web/reg_tcp?isapp=1"));

        b.edtVerify.setText(code);
        b.btRegister.performClick();
        await(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LoginLiveData.get().load().uid > 0);
        assertEquals(PersonalAuthActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        // A successful registration logs in and opens card verification, but the register screen
        // stays open.
        assertFalse(reg.isFinishing());
    }

    @Test
    public void forgetAndChangePasswordModes() throws Exception {
        // With flag 0x2222, the screen uses the update button label and the new-password hint, and
        // fills the phone field from the mobile extra.
        ForgetPwdActivity change = Robolectric.buildActivity(ForgetPwdActivity.class,
                new Intent().putExtra("flag", 0x2222).putExtra("mobile", "13800000002")).setup().get();
        ActivityForgetPwdBinding c = binding(change);
        assertEquals(change.getString(R.string.confirm_update), c.btConfirmSubmit.getText().toString());
        assertEquals(change.getString(R.string.input_new_pwd_hint), c.edtPwd.getHint().toString());
        assertEquals("13800000002", c.edtPhone.getText().toString());

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class,
                new Intent().putExtra("mobile", "")).setup().get();
        ActivityForgetPwdBinding b = binding(forget);
        assertEquals(forget.getString(R.string.confirm_submit), b.btConfirmSubmit.getText().toString());
        b.btConfirmSubmit.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        b.edtPhone.setText("13800000002");
        b.tvVerifyCode.performClick();
        b.edtVerify.setText(code("13800000002", "forgetpwd"));
        b.edtPwd.setText("newpw9");
        b.btConfirmSubmit.performClick();
        // Phone, code and first password are all filled, so the missing repeat password is the
        // refusal shown.
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
        b.edtPwdAgain.setText("newpw9");
        b.btConfirmSubmit.performClick();
        await(forget::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // Proves the reset on the server by logging in directly through the API with the new
        // password.
        assertTrue(RetrofitProvider.create(LoginService.class).index("13800000002", "newpw9").execute().body().isSuccess());
    }

    @Test
    public void cardVerificationUploadsBothPicturesAndShowsTheState() throws Exception {
        // Saves a login straight from the API, skipping the login screen, so the verification
        // screen has a logged-in user.
        LoginLiveData.get().save(RetrofitProvider.create(LoginService.class).index("13800000005", "123456").execute().body().data);
        AlbumPhoto.install();
        // Storage permissions are granted before the screen is built, ahead of opening the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalAuthActivity auth = Robolectric.buildActivity(PersonalAuthActivity.class).setup().get();
        // Submitting is refused until both the front and the back picture are chosen, in that
        // order.
        auth.findViewById(R.id.bt_submit).performClick();
        assertEquals("请上传名片正面", ShadowToast.getTextOfLatestToast());
        pick(auth, R.id.iv_card_front);
        auth.findViewById(R.id.bt_submit).performClick();
        assertEquals("请上传名片反面", ShadowToast.getTextOfLatestToast());
        pick(auth, R.id.iv_card_back);
        auth.findViewById(R.id.bt_submit).performClick();
        TextView state = auth.findViewById(R.id.tv_auth_status);
        await(() -> "认证成功".equals(state.getText().toString()));
        // After success, the status text changes and submit is disabled. The server record then
        // shows idcard 1 and auth "1".
        assertFalse(auth.findViewById(R.id.bt_submit).isEnabled());
        LoginInfoBean after = RetrofitProvider.create(LoginService.class).index("13800000005", "123456").execute().body().data;
        assertEquals(1, after.idcard);
        assertEquals("1", after.auth);
    }

    /**
     * Fills the form and taps login but does not wait, so callers await the result themselves.
     */
    private static void logIn(LoginActivity login, String phone, String password) {
        ActivityLoginBinding b = binding(login);
        b.edtPhone.setText(phone);
        b.edtPwd.setText(password);
        login.findViewById(R.id.bt_login).performClick();
    }

    /** Taps the picture, then checks the photo in the album the tap opened, until the picture shows it. */
    private static void pick(Activity activity, int id) throws Exception {
        // The old drawable is kept so the final await can tell, by identity, when the picture has
        // been replaced.
        ImageView picture = activity.findViewById(id);
        Drawable before = picture.getDrawable();
        picture.performClick();
        // The album is built from the intent the tap started.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_content_list);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2); // the camera cell and the photo
        // The grid gets a fixed size and a layout pass so that a view holder exists for position 1
        // before it is clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> album.isFinishing() && picture.getDrawable() != before);
    }

    /** The code the server printed for this number and type. */
    private String code(String mobile, String type) {
        // For example, mobile 13900000031 and type reg match "verification code for 13900000031
        // (reg): " followed by six digits, and group 1 returns those digits. Because find() scans
        // the whole buffer from its start, the first matching code printed in this test is the one
        // returned.
        Pattern p = Pattern.compile("verification code for " + mobile + " \\(" + type + "\\): (\\d{6})");
        // A one-slot array lets the lambda store its result, since captured locals must be
        // effectively final.
        String[] found = new String[1];
        await(() -> {
            Matcher m = p.matcher(serverOut.toString());
            if (m.find()) found[0] = m.group(1);
            return found[0] != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // Takes the first child of the content frame, which is the layout's root view, and returns
        // the binding attached to it. The unchecked cast means a mismatched binding type fails
        // with a ClassCastException where the caller assigns the result.
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

}
