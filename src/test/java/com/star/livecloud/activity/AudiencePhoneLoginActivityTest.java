/*
 * Drives the login screen under Robolectric against an account server run as a separate Java
 * process on server_url's port with two accounts. Requests really go over the network from the
 * screen's worker thread, so the tests poll the main looper with await until the handler's toast
 * or started activity appears. The server starts once for the class and stops after the last test;
 * its printed lines are queued so a test can read the code it sends.
 */
package com.star.livecloud.activity;

import static android.os.Looper.getMainLooper;
import static com.star.livecloud.activity.ActionSheetShareActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.star.livecloud.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AudiencePhoneLoginActivityTest {
    /** The stand-in account server, started once on server_url's port, and what it prints. */
    static Process server;
    /**
     * Filled by a daemon reader thread, one entry per printed line: first the listening line,
     * later one line for each code sent.
     */
    static final BlockingQueue<String> serverOutput = new LinkedBlockingQueue<>();

    Context context;
    String serverUrl;

    /**
     * Runs before every test but starts the process only once; the static field keeps it for the
     * rest of the class.
     */
    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        serverUrl = context.getString(R.string.server_url);
        if (server != null) return;
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The java command runs the source file directly; its arguments are the port from
        // server_url and one number:password pair per account, each number with its country code.
        server = new ProcessBuilder(java, "stubs/AccountServer.java", String.valueOf(Uri.parse(serverUrl).getPort()),
                "+8613800138000:secret", "+12025550123:usa").redirectErrorStream(true).start();
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(server.getInputStream())).lines().forEach(serverOutput::add));
        reader.setDaemon(true);
        reader.start();
        // A server that prints nothing within 60 seconds makes poll return null and the setup
        // fail.
        assertTrue(serverOutput.poll(60, TimeUnit.SECONDS).startsWith("listening"));
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /**
     * Opens the screen from the package's launch intent, failing first if the launcher is some
     * other activity.
     */
    ActivityController<AudiencePhoneLoginActivity> launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AudiencePhoneLoginActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(AudiencePhoneLoginActivity.class, launcher).setup();
    }

    /** Runs the main looper until the answer that a worker thread hands it is there. */
    static <T> T await(Supplier<T> answer) throws InterruptedException {
        // At most 500 rounds with 20 ms sleeps, about ten seconds, before giving up; each idle
        // delivers any message the worker has posted by then.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            T value = answer.get();
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("no answer");
    }

    static String awaitToast() throws InterruptedException {
        // The count taken first keeps an older toast with the same text from passing as the
        // answer.
        int shown = ShadowToast.shownToastCount();
        return await(() -> ShadowToast.shownToastCount() > shown ? ShadowToast.getTextOfLatestToast() : null);
    }

    /** Asserts that the login opened the web page screen at the given address and closed. */
    static void assertOpened(Activity login, String url) throws InterruptedException {
        // Null until the screen starts an activity, so await keeps polling.
        Intent page = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(AudienceWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginSaysWhatIsMissingThenChecksThePassword() throws Exception {
        AudiencePhoneLoginActivity login = launch().get();
        click(login.btnLogin);
        // No await here: toasts for a missing field are shown inside the click itself.
        assertEquals(login.getString(R.string.phone_hint), ShadowToast.getTextOfLatestToast());
        login.etPhoneNum.setText("13800138000");
        click(login.btnLogin);
        assertEquals(login.getString(R.string.password_hint), ShadowToast.getTextOfLatestToast());

        login.etPassword.setText("wrong");
        click(login.btnLogin);
        // This text is the server's answer, shown by the handler.
        assertEquals("Wrong phone number or password", awaitToast());
        // Neither click with a field missing sent a request, which would have shown its own answer.
        assertEquals(3, ShadowToast.shownToastCount());

        login.etPassword.setText("secret");
        click(login.btnLogin);
        // The address is the server's reply content, the plus of the number encoded as %2B.
        assertOpened(login, serverUrl + "user/%2B8613800138000");
    }

    @Test
    public void codeLoginNeedsTheBarVerifiedAndTheCodeSent() throws Exception {
        AudiencePhoneLoginActivity login = launch().get();
        // Code mode shows the verify bar, which is not yet at its maximum, so the first code
        // request below is refused.
        click(login.btnChangeLoginType);
        login.etPhoneNum.setText("13800138000");

        click(login.tvGetDynamicPassword);
        assertEquals(login.getString(R.string.slide_to_verify), ShadowToast.getTextOfLatestToast());
        login.verificateSeekBar.setProgress(login.verificateSeekBar.getMax());
        assertEquals(login.getString(R.string.verified), login.verificateTextView.getText().toString());

        // Dropping earlier lines makes the next one polled the line for this code.
        serverOutput.clear();
        click(login.tvGetDynamicPassword);
        assertEquals("The code has been sent", awaitToast());
        // The line's second word is the number and its third the code that was sent.
        String[] sms = serverOutput.poll(10, TimeUnit.SECONDS).split(" ");
        assertEquals("+8613800138000", sms[1]);

        // The code field is still empty, so this tap is refused before any request.
        click(login.btnLogin);
        assertEquals(login.getString(R.string.dynamic_password_hint), ShadowToast.getTextOfLatestToast());
        login.etDynamicPassword.setText(sms[2]);
        click(login.btnLogin);
        assertOpened(login, serverUrl + "user/%2B8613800138000");
    }

    @Test
    public void theChosenCountrysCodeGoesIntoThePhoneNumber() throws Exception {
        AudiencePhoneLoginActivity login = launch().get();
        click(login.llCountryInfo);
        // Item 4 of the countries list is United States, whose code replaces the default before
        // the number is typed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("United States", login.tvCountryName.getText().toString());

        login.etPhoneNum.setText("2025550123");
        login.etPassword.setText("usa");
        click(login.btnLogin);
        assertOpened(login, serverUrl + "user/%2B12025550123");
    }

    @Test
    public void theAccountPagesOpenOnTheServerAndBackCloses() {
        AudiencePhoneLoginActivity login = launch().get();
        click(login.tvForgetPassword);
        // No await is needed: these pages start inside the click, not from the handler.
        assertEquals(serverUrl + "forget", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        click(login.loOption);
        assertEquals(serverUrl + "register", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        click(login.wxLoginImageView);
        assertEquals(serverUrl + "wxlogin", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        click(login.btnBack);
        assertTrue(login.isFinishing());
    }

    @Test
    public void theClearEyeAndLoginTypeSwitches() {
        AudiencePhoneLoginActivity login = launch().get();
        login.etPhoneNum.setText("13800138000");
        login.etPassword.setText("secret");
        click(login.ivClear1);
        click(login.ivClear2);
        assertEquals("", login.etPhoneNum.getText().toString());
        assertEquals("", login.etPassword.getText().toString());

        click(login.ivEyes);
        assertFalse(login.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        // getCreatedFromResId tells which drawable the eye shows: open after the first tap, closed
        // after the second.
        assertEquals(R.drawable.ic_eye_open, shadowOf(login.ivEyes.getDrawable()).getCreatedFromResId());
        click(login.ivEyes);
        assertTrue(login.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.ic_eye_close, shadowOf(login.ivEyes.getDrawable()).getCreatedFromResId());

        click(login.btnChangeLoginType);
        assertEquals(View.GONE, login.llPassword.getVisibility());
        assertEquals(View.VISIBLE, login.llDynamicPassword.getVisibility());
        assertEquals(View.VISIBLE, login.rlVerificateSeekBar.getVisibility());
        // tvAccountLogin is the view bound to tvPhoneNumLogin, the second control that flips the
        // mode back.
        click(login.tvAccountLogin);
        assertEquals(View.VISIBLE, login.llPassword.getVisibility());
        assertEquals(View.GONE, login.llDynamicPassword.getVisibility());
        assertEquals(View.GONE, login.rlVerificateSeekBar.getVisibility());
    }

    @Test
    public void theLanguageSwitchRedrawsTheScreenInTheOtherLanguage() {
        ActivityController<AudiencePhoneLoginActivity> controller = launch();
        // The second click returns to English, so other_language in the Chinese resources must
        // name English.
        assertEquals("Log in", controller.get().tvTitle.getText().toString());
        click(controller.get().llLanguage);
        assertEquals("登录", controller.get().tvTitle.getText().toString());
        click(controller.get().llLanguage);
        assertEquals("Log in", controller.get().tvTitle.getText().toString());
    }
}
