/*
 * Exercises the start-up and sign-in screens against the test backend: the guide, password and SMS
 * login, registration, the forgotten-password check and WeChat sign-in. Tests type into fields and
 * click directly, then use TestServer.waitFor until the asynchronous result shows as a finishing
 * activity, a toast or a disabled code button. Only then do they inspect started intents and the
 * values stored in SpUtils. Verification codes are read back from the backend's codes table, so
 * the tests never see an SMS. A private answer check of WXEntryActivity is reached by reflection.
 */
package com.valvotro.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valvotro.member.ui.activity.GuideActivity;
import com.valvotro.member.ui.activity.MainActivity;
import com.valvotro.member.ui.activity.login.ForgetActivity;
import com.valvotro.member.ui.activity.login.LoginActivity;
import com.valvotro.member.ui.activity.login.RegisterActivity;
import com.valvotro.member.ui.activity.min.ModifyPasswordActivity;
import com.valvotro.member.ui.entity.WXUserInfo;
import com.valvotro.member.utils.MessageEvent;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.wxapi.WXEntryActivity;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The start, login, register, forget-password and WeChat sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Consumes the next intent this activity started, or returns null when there is none, so each
     * call sees a later start.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads the code the backend recorded for that number, as if the user had received it. Callers
     * first wait for the code button to disable, which shows the send request has been answered.
     */
    private String codeSentTo(String mobile) {
        return server.first("codes", "Mobile", mobile).get("Code").getAsString();
    }

    /**
     * Calls setText directly, so no keyboard or focus is involved.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns straight after the click without waiting, because a refusal shows at once while a
     * server answer arrives later; each caller waits for its own outcome.
     */
    private static LoginActivity login(String mobile, String password, boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_user, mobile);
        type(login, R.id.input_password, password);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(agree);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void firstLaunchShowsGuideThenLoginAndLaterLaunchesSkipIt() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The guide has three pages, and moving to the last one (index 2) with the looper idled
        // lets the page change take effect before the go button is clicked.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.viewpager)).getAdapter().getCount());
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        guide.findViewById(R.id.btn_guide_go).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(guide).getComponent().getClassName());

        // Once an AccountId is stored, the guide skips to home and finishes itself.
        SpUtils.put("AccountId", 1);
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void passwordLoginStoresAccountAndOpensHome() {
        LoginActivity login = login("13800000001", "123456", true);
        // Finishing means the login answer has been handled, so the stored account values can then
        // be checked.
        TestServer.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(1, SpUtils.getInt("AccountId", 0));
        assertEquals(1, SpUtils.getInt("Id", 0));
        // Identifier and userSig are stored from the login answer alongside the two ids.
        assertEquals("member1", SpUtils.getString("Identifier"));
        assertEquals("sig-member1", SpUtils.getString("userSig"));
    }

    @Test
    public void loginRefusesWithoutAgreementAndWithWrongPassword() {
        // With the agreement unticked, the toast shows with no wait and nothing starts, so the
        // refusal happens before any request.
        LoginActivity unticked = login("13800000001", "123456", false);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(unticked));

        LoginActivity wrong = login("13800000001", "654321", true);
        TestServer.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
        // A wrong password leaves the screen open and stores no AccountId, so the read returns its
        // default of 0.
        assertEquals(0, SpUtils.getInt("AccountId", 0));
    }

    @Test
    public void smsLoginCountsDownAndRefusesAWrongCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.RadioButton) login.findViewById(R.id.rb_ksdl)).setChecked(true);
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.relate_code_bd).getVisibility());
        type(login, R.id.input_user, "13800000001");
        login.findViewById(R.id.tv_bd_code).performClick();
        TestServer.waitFor(() -> !login.findViewById(R.id.tv_bd_code).isEnabled());
        String code = codeSentTo("13800000001");
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        // The typed code differs from the real one in every case: 111111 when the real code is
        // 000000, and 000000 otherwise.
        type(login, R.id.input_bd_code, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.input_bd_code, code);
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(login::isFinishing);
        assertEquals(1, SpUtils.getInt("AccountId", 0));
        // the button comes back after the minute
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertTrue(login.findViewById(R.id.tv_bd_code).isEnabled());
    }

    @Test
    public void registerThenLoginWithTheNewAccount() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A number that is not seeded, so the flow creates a new account.
        type(register, R.id.input_user, "13900000077");
        register.findViewById(R.id.tv_bd_code).performClick();
        TestServer.waitFor(() -> !register.findViewById(R.id.tv_bd_code).isEnabled());
        type(register, R.id.input_bd_code, codeSentTo("13900000077"));
        type(register, R.id.input_password, "secret77");
        ((android.widget.CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        register.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        LoginActivity login = login("13900000077", "secret77", true);
        TestServer.waitFor(login::isFinishing);
        // The new account gets an id above the seeded account 1.
        assertTrue(SpUtils.getInt("AccountId", 0) > 1);
        // the new account's own patient
        assertEquals(SpUtils.getInt("AccountId", 0), server.first("patients", "PatientId", SpUtils.getInt("Id", 0)).get("AccountId").getAsInt());
    }

    @Test
    public void forgetChecksTheCodeBeforeSettingANewPassword() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.input_user, "13800000001");
        forget.findViewById(R.id.tv_bd_code).performClick();
        TestServer.waitFor(() -> !forget.findViewById(R.id.tv_bd_code).isEnabled());
        String code = codeSentTo("13800000001");
        type(forget, R.id.input_bd_code, code);
        // A correct code finishes the screen and hands the number and the code on as extras, so
        // the new-password screen can send both.
        forget.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(forget::isFinishing);
        Intent next = nextStarted(forget);
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("mobile"));
        assertEquals(code, next.getStringExtra("code"));
    }

    @Test
    public void weixinSignInWithoutWeixinAndWithABoundUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.linear_wx).performClick();
        // No WeChat client is present on the test device, so the button only shows the toast.
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());

        // This posts the event that the WeChat callback would send; the login screen's subscriber
        // looks up the openid, which belongs to account 1, and signs that account in.
        MessageEvent event = new MessageEvent();
        event.setmType("wxuserinfo");
        event.setUserInfo(new Gson().fromJson("{\"openid\":\"wx-openid-1\"}", WXUserInfo.class));
        EventBus.getDefault().post(event);
        TestServer.waitFor(login::isFinishing);
        assertEquals(1, SpUtils.getInt("AccountId", 0));
        login.finish();
    }

    // WeChat's answers: one with an error code and message is no success; a token, or the message
    // "ok", is.
    @Test
    public void weixinAnswerWithAnErrorIsNoSuccess() throws Exception {
        // validateSuccess is private, so it is fetched with getDeclaredMethod and made accessible.
        Method validate = WXEntryActivity.class.getDeclaredMethod("validateSuccess", String.class);
        validate.setAccessible(true);
        // The instance is made with new, not through Robolectric, so no lifecycle method runs
        // before the check is called.
        WXEntryActivity entry = new WXEntryActivity();
        assertFalse((Boolean) validate.invoke(entry, "{\"errcode\":40029,\"errmsg\":\"invalid code\"}"));
        assertTrue((Boolean) validate.invoke(entry, "{\"access_token\":\"token-1\",\"openid\":\"wx-openid-1\"}"));
        assertTrue((Boolean) validate.invoke(entry, "{\"errcode\":0,\"errmsg\":\"ok\"}"));
    }
}
