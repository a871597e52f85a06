/*
 * Drives the app's start and login screens under Robolectric, checking which activity each screen
 * starts next, the toast it shows and what lands in SpUtil. Tests preset the "has_read", "welcome"
 * and "mid" values to reach a given screen, then act through click and type and wait for the
 * server's replies with waitUntil. Tests choose the WeChat openid by setting a system property,
 * and clearOpenid removes it after each test. The helpers at the end hold the shared sequences:
 * launching the splash and outlasting its wait, requesting an SMS code, and tapping through the
 * WeChat consent.
 */
package com.lc.fanshucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.splash.SplashActivity;
import com.lc.fanshucar.ui.activity.user.bindphone.BindPhoneActivity;
import com.lc.fanshucar.ui.activity.user.login.LoginActivity;
import com.lc.fanshucar.ui.activity.web.WebViewActivity;
import com.lc.fanshucar.ui.activity.welcome.WelcomeActivity;
import com.lc.fanshucar.utils.SpUtil;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Start (J01-J04) and login (J05-J08): splash, consent, agreements, onboarding, SMS, phone and WeChat login, bind phone. */
public class StartAndLoginTest extends AppTestBase {
    /**
     * System property name through which a test picks the WeChat openid the login flow sees.
     */
    private static final String OPENID = "sharesdk.wechat.openid";
    /**
     * The same preference store the activities read and write, so values set here steer their
     * routing and their own writes, such as "has_read" after agreeing, can be checked here.
     */
    private final SpUtil sp = SpUtil.getInstance();

    /**
     * Runs after every test so one test's openid never carries into the next.
     */
    @After
    public void clearOpenid() {
        System.clearProperty(OPENID);
    }

    // ---- J01-J04 ----

    @Test
    public void j01SplashAsksConsentThenOpensOnboarding() throws Exception {
        Activity splash = splash();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("consent dialog", consent);
        // While the dialog is open nothing has been started: the splash waits for a choice.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        click(consent.findViewById(R.id.tv_agree));
        assertTrue(sp.getBooleanValue("has_read"));
        assertStarted(splash, WelcomeActivity.class);
        // After routing, the splash finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void j02ConsentCancelGoesOnWithoutStoringIt() throws Exception {
        Activity splash = splash();
        // Cancel still routes on to onboarding; only the stored consent differs from agreeing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertFalse(sp.getBooleanValue("has_read"));
        assertStarted(splash, WelcomeActivity.class);
    }

    @Test
    public void splashLeftDuringItsWaitAsksOnReturn() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is stopped before its wait ends, then 2200 ms of real time outlasts the wait
        // while it is in the background.
        splash.pause().stop();
        Thread.sleep(2200);
        idle();
        // No dialog appears while stopped; it comes up only once the screen is resumed.
        assertNull(ShadowDialog.getLatestDialog());
        splash.start().resume();
        idle();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void splashRoutesByWelcomeAndMid() throws Exception {
        // Routing once consent is stored: "welcome" unset goes to onboarding, "welcome" set
        // without a mid goes to login, and a stored mid goes to the main screen. Each splash()
        // call launches a fresh splash.
        sp.setBooleanValue("has_read", true);
        assertStarted(splash(), WelcomeActivity.class);
        sp.setBooleanValue("welcome", true);
        assertStarted(splash(), LoginActivity.class);
        sp.setStringValue("mid", SEED_MID);
        assertStarted(splash(), MainActivity.class);
        assertNull("no consent dialog once agreed", ShadowDialog.getLatestDialog());
    }

    @Test
    public void j03AgreementLinksShowTheBackendsPages() throws Exception {
        sp.setBooleanValue("welcome", true);
        LoginActivity login = launch(LoginActivity.class);
        // The user-agreement link on the login screen opens the WebView page for "user_protocol".
        click(login.findViewById(R.id.tv_user));
        assertAgreementPage(next(login, WebViewActivity.class), "user_protocol", "用户协议");
        // The consent dialog's link, here as the WeChat icon shows it.
        click(login.findViewById(R.id.iv_wechat));
        // With "has_read" unset, tapping the WeChat icon brings up the consent dialog, whose link
        // opens the privacy page.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_protocol));
        assertAgreementPage(next(login, WebViewActivity.class), "yinsi_protocol", "隐私政策");
    }

    @Test
    public void j04OnboardingSkipOrLastPageOpensLogin() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        click(pageView(welcome, R.id.tv_skip));
        assertTrue(sp.getBooleanValue("welcome"));
        assertStarted(welcome, LoginActivity.class);

        sp.setBooleanValue("welcome", false);
        welcome = launch(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.viewpager);
        // Three pages, and only the last one shows the start button.
        assertEquals(3, pager.getAdapter().getCount());
        assertNull("no start button on page 1", pageView(welcome, R.id.tv));
        // Jumps straight to the last page without animation; idle lets the pager lay that page out
        // before it is searched.
        pager.setCurrentItem(2, false);
        idle();
        click(pageView(welcome, R.id.tv));
        assertTrue(sp.getBooleanValue("welcome"));
        assertStarted(welcome, LoginActivity.class);
    }

    // ---- J05-J08 ----

    @Test
    public void j05GetCodeSendsSmsAndCountsDown() {
        LoginActivity login = loginScreen();
        TextView tvCode = login.findViewById(R.id.tv_code);
        click(tvCode);
        // With no phone typed, the tap only shows a toast and sends nothing.
        assertEquals("请输入手号码", latestToast());

        String phone = "13600000005";
        type(login, R.id.et_phone, phone);
        click(tvCode);
        waitUntil("the code's reply", () -> "验证码发送成功".equals(latestToast()));
        assertNotNull(server.smsCode(phone));
        // While counting down the label reads like "60s" and the button is not clickable.
        assertTrue(tvCode.getText().toString().matches("\\d+s"));
        assertFalse(tvCode.isClickable());
        // Advancing 61 s of looper time runs the countdown to its end, after which the label and
        // clickability come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", tvCode.getText().toString());
        assertTrue(tvCode.isClickable());
    }

    @Test
    public void j06PhoneCodeAndInviteCodeLogIn() {
        LoginActivity login = loginScreen();
        String phone = "13600000006";
        requestCode(login, phone);
        type(login, R.id.et_code, server.smsCode(phone));
        type(login, R.id.et_invite_code, "FS2024");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login.findViewById(R.id.tv_login));
        // The login reply arrives asynchronously, so the test waits until some activity has been
        // started.
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("登录成功", latestToast());
        assertStarted(login, MainActivity.class);
        assertEquals(phone, sp.getStringValue("phone"));
        String mid = sp.getStringValue("mid");
        // A mid that is neither empty nor the seeded one shows this phone got a new account.
        assertFalse(mid.isEmpty() || mid.equals(SEED_MID));
    }

    /** The login button's checks in the code's order: consent, agree box, phone, code; then the backend's. */
    @Test
    public void loginChecksInOrderAndRefusesAWrongCode() {
        sp.setBooleanValue("welcome", true);
        LoginActivity login = launch(LoginActivity.class);
        CheckBox cb = login.findViewById(R.id.cb);
        cb.setChecked(true);
        // The box is checked but "has_read" is unset, so the consent dialog comes before any other
        // check.
        click(login.findViewById(R.id.tv_login));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue("consent asked first", consent.isShowing());
        // Agreeing goes on with the phone login the user asked for.
        click(consent.findViewById(R.id.tv_agree));
        assertTrue(sp.getBooleanValue("has_read"));
        assertEquals("请输入手号码", latestToast());

        // Unchecking the box brings the agreement toast before phone or code are looked at.
        cb.setChecked(false);
        click(login.findViewById(R.id.tv_login));
        assertEquals("请阅读并同意《用户协议》及《隐私政策》", latestToast());
        cb.setChecked(true);
        type(login, R.id.et_phone, SEED_PHONE);
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入短信验证码", latestToast());

        requestCode(login, SEED_PHONE);
        String code = server.smsCode(SEED_PHONE);
        // Types a code that is sure to differ from the real one: "654321" if the real code is
        // "123456", otherwise "123456".
        type(login, R.id.et_code, code.equals("123456") ? "654321" : "123456");
        click(login.findViewById(R.id.tv_login));
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
        // A refused code stores nothing: mid is still the empty string.
        assertEquals("", sp.getStringValue("mid"));
    }

    @Test
    public void j07WechatBoundOpenidLogsIn() {
        // An openid the backend already has bound; the assertions below show it maps to mid "2"
        // and phone "13900000001".
        System.setProperty(OPENID, "o6_bmjrPTlm6_2sgVt7hMZOPfL2M");
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.iv_wechat));
        // Agreeing to consent with the box unchecked stops at the agreement toast instead of
        // logging in.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        assertEquals("请阅读并同意《用户协议》及《隐私政策》", latestToast());

        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        wechatLogin(login);
        assertEquals("登录成功", latestToast());
        assertStarted(login, MainActivity.class);
        assertEquals("2", sp.getStringValue("mid"));
        assertEquals("13900000001", sp.getStringValue("phone"));
    }

    @Test
    public void j08UnboundWechatBindsAPhone() {
        String openid = "oNEW_wechat_user_0008";
        System.setProperty(OPENID, openid);
        LoginActivity login = loginScreen();
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        wechatLogin(login);
        // Peeking leaves the intent queued, so next() below still sees the bind-phone screen.
        Intent intent = shadowOf(login).peekNextStartedActivity();
        assertEquals(openid, intent.getStringExtra("openid"));
        BindPhoneActivity bind = next(login, BindPhoneActivity.class);

        String phone = "13700000002";
        requestCode(bind, phone);
        type(bind, R.id.et_code, server.smsCode(phone));
        click(bind.findViewById(R.id.tv_ensure));
        waitUntil("the main screen", () -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals("绑定成功", latestToast());
        assertStarted(bind, MainActivity.class);
        assertEquals("3", sp.getStringValue("mid"));
        assertEquals(phone, sp.getStringValue("phone"));

        // The backend keeps the binding: the same WeChat user now logs straight in.
        sp.removeValue("mid", "phone");
        LoginActivity again = loginScreen();
        ((CheckBox) again.findViewById(R.id.cb)).setChecked(true);
        wechatLogin(again);
        assertStarted(again, MainActivity.class);
        assertEquals("3", sp.getStringValue("mid"));
    }

    @Test
    public void bindPhoneChecksPhoneAndCodeAndRefusesAWrongCode() {
        // Every check here stops on the client or at the backend's refusal, so the openid's value
        // is never used for a binding.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("openid", "oX");
        BindPhoneActivity bind = launch(BindPhoneActivity.class, intent);
        View ensure = bind.findViewById(R.id.tv_ensure);
        click(ensure);
        assertEquals("请输入手机号码", latestToast());
        type(bind, R.id.et_phone, "13700000002");
        click(ensure);
        assertEquals("请输入验证码", latestToast());
        type(bind, R.id.et_code, "000000");
        click(ensure);
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        assertNull(shadowOf(bind).peekNextStartedActivity());
    }

    // ---- helpers ----

    /** Launches the launcher activity and runs its real 2 s wait; then the consent dialog or the next screen is up. */
    private Activity splash() throws InterruptedException {
        // Confirms the manifest's launcher activity is the splash, so these tests start the app
        // the way the system would.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = launch(SplashActivity.class, launcher);
        // The splash waits on real time, not on the looper, so the thread sleeps before polling
        // for the dialog or the next screen.
        Thread.sleep(2000);
        waitUntil("the splash to end", () -> ShadowDialog.getLatestDialog() != null
                || shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    /** Login as the splash opens it once consent and onboarding are done. */
    private LoginActivity loginScreen() {
        sp.setBooleanValue("has_read", true);
        sp.setBooleanValue("welcome", true);
        return launch(LoginActivity.class);
    }

    private void requestCode(Activity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        click(screen.findViewById(R.id.tv_code));
        // Waits both for the server to have issued the code and for the countdown to start, so the
        // next type or click does not race the reply.
        waitUntil("the SMS code", () -> server.smsCode(phone) != null);
        waitUntil("the code's reply", () -> !screen.findViewById(R.id.tv_code).isClickable());
    }

    private void wechatLogin(LoginActivity login) {
        click(login.findViewById(R.id.iv_wechat));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        waitUntil("the WeChat login's reply", () -> shadowOf(login).peekNextStartedActivity() != null);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void assertStarted(Activity from, Class<?> type) {
        // getNextStartedActivity takes the intent off the queue, so successive calls check
        // successive starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** The shown view with this id on a page the pager holds (the current one and its neighbour), or null. */
    private static View pageView(WelcomeActivity welcome, int id) {
        ViewPager pager = welcome.findViewById(R.id.viewpager);
        // Only the pages the pager currently holds are children, so a page further than one step
        // away from the current one is not searched.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View view = pager.getChildAt(i).findViewById(id);
            if (view.getVisibility() == View.VISIBLE) return view;
        }
        return null;
    }

    /** The page asks its WebView for the stand-in's page, and the stand-in serves that page. */
    private void assertAgreementPage(WebViewActivity web, String field, String title) throws Exception {
        assertEquals(title, ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup root = web.findViewById(R.id.rootView);
        // The WebView is taken as rootView's last child rather than found by id.
        WebView webView = (WebView) root.getChildAt(root.getChildCount() - 1);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The loaded URL must end in the protocol path with this page's field, e.g.
        // "?field=user_protocol".
        assertTrue(url, url.endsWith("/interfaces/info/protocol?field=" + field));
        // Fetches the same URL through the app's own OkHttp client; try-with-resources closes the
        // response.
        try (okhttp3.Response page = OkGo.getInstance().getOkHttpClient()
                .newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
            String html = page.body().string();
            // The served HTML must hold the title and at least one paragraph.
            assertTrue(html, html.contains(title) && html.contains("<p>"));
        }
    }
}
