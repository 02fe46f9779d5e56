package com.garrenex.master.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garrenex.master.login.TestScreens.click;
import static com.garrenex.master.login.TestScreens.nextStarted;
import static com.garrenex.master.login.TestScreens.start;
import static com.garrenex.master.login.TestScreens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.login.custom.PassWordLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendStandIn;

/**
 * The ways in from the logged-out start: visitor, phone plus SMS code, and the image captcha that
 * the backend can ask for first; every way is behind the agreement checkbox.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800138000";
    /**
     * Compared by class name, since the started intent's component gives only the name.
     */
    private static final String MAIN = "com.garrenex.pupil.MainActivity";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;
    private File data;

    @Before
    public void setUp() throws Exception {
        data = folder.newFolder("data");
        backend = BackendStandIn.start(data).pointAppHere();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void visitorEntryNeedsTheAgreementAndOpensMain() {
        LoginSelectAct select = openLoginSelect();
        click(select.findViewById(R.id.tvVisitor));
        // Before the agreement is ticked, the visitor entry only shows a toast and starts nothing.
        assertEquals("请下方勾选同意", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // iv_pro is the agreement checkbox; once ticked, the same click goes through.
        click(select.findViewById(R.id.iv_pro));
        click(select.findViewById(R.id.tvVisitor));
        assertEquals(MAIN, nextStarted().getComponent().getClassName());
        // A visitor gets the visitor flag stored but is not logged in.
        assertTrue(AppDbHelper.init().getBoolean("msgt_isvisitor"));
        assertFalse(UserHelper.init().isLogin());
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppSaysSoAndStaysLoggedOut() {
        LoginSelectAct select = openLoginSelect();
        click(select.findViewById(R.id.btnVx));
        assertEquals("请勾选同意后再进行登录", ShadowToast.getTextOfLatestToast());
        click(select.findViewById(R.id.iv_pro));
        click(select.findViewById(R.id.btnVx));
        // Robolectric has no WeChat app installed, so with the agreement ticked the login stops at
        // this toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(UserHelper.init().isLogin());
    }

    @Test
    public void phoneLoginChecksTheInputAndTheCodeThenStoresTheTokenAndOpensMain() {
        LoginSelectAct select = openLoginSelect();
        click(select.findViewById(R.id.tvOldStu));
        assertEquals("请勾选同意后再进行登录", ShadowToast.getTextOfLatestToast());
        click(select.findViewById(R.id.iv_pro));
        click(select.findViewById(R.id.tvOldStu));
        // start fails unless the next started intent names LoginRegisterAct.
        LoginRegisterAct register = start(LoginRegisterAct.class, nextStarted());

        click(register.findViewById(R.id.tvGetCode));
        // With no phone number the code request is refused before any request is made.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(register, R.id.etNum, PHONE);
        click(register.findViewById(R.id.tvGetCode));
        // The code request is answered off the main thread, so the test polls the looper until the
        // toast arrives.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.smsCode(PHONE));

        type(register, R.id.etCode, "0000");
        click(register.findViewById(R.id.tvNext));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.init().isLogin());

        type(register, R.id.etCode, backend.smsCode(PHONE));
        click(register.findViewById(R.id.tvNext));
        waitFor(() -> UserHelper.init().isLogin());
        assertFalse(UserHelper.init().getUserToken().isEmpty());
        assertEquals("1001", UserHelper.init().getUserId());
        assertEquals(MAIN, nextStarted().getComponent().getClassName());
        assertTrue(register.isFinishing());
    }

    @Test
    public void aCaptchaAskedForByTheServerMustBePassedBeforeTheCodeIsSent() throws Exception {
        // login/code answers with code 10009 to ask for a captcha, refreshCaptcha returns the
        // captcha data, checkCaptcha fails with 6666, and the entry keyed with captchaCode=AB12
        // answers with an empty object, which the screen takes as a pass.
        write("{\"api/a1/ms/login/code\": {\"_code\": 10009, \"_msg\": \"请先输入图形验证码\"},"
                + "\"api/a1/ms/login/refreshCaptcha\": {\"captcha\": \"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGNg+M/wHwAEAQH/cOj0OQAAAABJRU5ErkJggg==\"},"
                + "\"api/a1/ms/login/checkCaptcha\": {\"_code\": 6666, \"_msg\": \"图形验证码错误\"},"
                + "\"api/a1/ms/login/checkCaptcha?captchaCode=AB12\": {}}");
        LoginRegisterAct register = start(LoginRegisterAct.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginRegisterAct.class));
        type(register, R.id.etNum, PHONE);
        click(register.findViewById(R.id.tvGetCode));
        // The intent queue is drained until a VerificationActivity intent turns up; that intent is
        // kept in lastStarted.
        waitFor(() -> nextStartedIs(VerificationActivity.class));
        VerificationActivity verify = start(VerificationActivity.class, lastStarted);
        waitFor(() -> !backend.received("api/a1/ms/login/refreshCaptcha").isEmpty());

        PassWordLayout boxes = verify.findViewById(R.id.verfiy_pl);
        ((EditText) boxes.getChildAt(0)).setText("XY34");
        // A wrong captcha keeps the verification screen open with the error toast.
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());

        ((EditText) boxes.getChildAt(0)).setText("AB12");
        // The right captcha closes the screen, and only then is the SMS code sent.
        waitFor(verify::isFinishing);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Entry 1 is the second check, the one with AB12, and it carries the phone number.
        assertEquals(PHONE, backend.received("api/a1/ms/login/checkCaptcha").get(1).get("phone"));
    }

    /**
     * Set by nextStartedIs and read by the next start call; it is null when the queue ran empty
     * without a match.
     */
    private Intent lastStarted;

    private LoginSelectAct openLoginSelect() {
        ARouter.getInstance().build("/login/loginselect").withInt("model", 1).navigation();
        return start(LoginSelectAct.class, nextStarted());
    }

    private boolean nextStartedIs(Class<?> type) {
        Intent intent = nextStarted();
        // Each call removes an intent from the queue, so intents skipped on the way are gone.
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = nextStarted();
        }
        lastStarted = intent;
        return intent != null;
    }

    private void write(String json) throws Exception {
        Files.write(new File(data, "login.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling the main looper runs the work that the text change posted before the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
