/*
 * Robolectric tests of sign up and log in that make real HTTP requests, so each test needs the
 * server to be reachable. Helpers type into the form fields and click btn_login. They then idle
 * the main looper until a new toast appears, because the answer to a request arrives
 * asynchronously as a toast. Each test instance uses a new email, so sign up does not collide with
 * accounts made by earlier tests. The tests cover successful sign up and log in, a duplicate
 * email, a wrong password, form validation, switching between the two screens, and a reply that is
 * an HTML page.
 */
package com.online.tandav.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.online.tandav.R;
import com.sun.net.httpserver.HttpServer;
import com.online.tandav.drawer.DrawerActivity;
import com.online.tandav.untils.Credentials;
import com.online.tandav.untils.Installation;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in and sign up against the backend stand-in (stubs/ExamBackend.java), which the build starts. */
@RunWith(RobolectricTestRunner.class)
public class LoginSignUpTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, and System.nanoTime makes the address differ
     * between instances, so each test signs up its own account.
     */
    private final String email = "student" + System.nanoTime() + "@example.com";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the activity's button and waits for the toast that answers it. */
    private static String submit(Activity activity) throws InterruptedException {
        // Counting toasts before the click lets the loop tell a new toast apart from one left over
        // from an earlier step.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.btn_login).performClick();
        // Polls up to 200 times at 50 ms intervals, about ten seconds in total. Each pass idles
        // the main looper so that callbacks posted back from the request can run. If no new toast
        // arrives, the method returns the text of whatever toast is latest.
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Returns null when nothing was started, so the tests can check that with assertNull.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Fills the name, email, password and confirmation fields, then submits and waits for the
     * answering toast.
     */
    private SignUpActivity signUp(String password, String confirmation) throws InterruptedException {
        SignUpActivity signUp = Robolectric.setupActivity(SignUpActivity.class);
        type(signUp, R.id.input_name, "Asha Rao");
        type(signUp, R.id.input_email, email);
        type(signUp, R.id.input_password, password);
        type(signUp, R.id.confirm_password, confirmation);
        submit(signUp);
        return signUp;
    }

    private LoginActivity logIn(String password) throws InterruptedException {
        // Clears activities queued by an earlier sign up, so started() reports only what log in
        // opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.input_email, email);
        type(login, R.id.input_password, password);
        submit(login);
        return login;
    }

    @Test
    public void signUpOpensLoginAndTheSameEmailIsRefused() throws InterruptedException {
        SignUpActivity first = signUp("secret", "secret");
        assertEquals("Registration successful. Please log in.", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(first));
        assertTrue(first.isFinishing());

        // Signs up with the same email a second time. The refusal leaves the sign up screen open
        // and starts nothing.
        SignUpActivity again = signUp("secret", "secret");
        assertEquals("This email is already registered.", ShadowToast.getTextOfLatestToast());
        assertNull(started(again));
        assertFalse(again.isFinishing());
    }

    @Test
    public void logInSavesTheStudentAndOpensTheDashboard() throws InterruptedException {
        signUp("secret", "secret");
        LoginActivity login = logIn("secret");
        assertEquals("User successfully login..!", ShadowToast.getTextOfLatestToast());
        assertEquals(DrawerActivity.class.getName(), started(login));
        // A successful log in stores the login flag, name, email and center id in Credentials,
        // where the getters read them back.
        assertTrue(Credentials.getSaveUserLogin(context));
        assertEquals("Asha Rao", Credentials.getUserName(context));
        assertEquals(email, Credentials.getUserEmail(context));
        assertEquals("323", Credentials.getCenterId(context));
        // The saved auth token must equal the installation id. Credentials has no getter for
        // auth_token, so the test reads it straight from the credentials preferences file.
        assertEquals(new Installation().id(context),
                context.getSharedPreferences("credentials", Context.MODE_PRIVATE).getString("auth_token", null));
    }

    @Test
    public void wrongPasswordToastsTheServersMessageAndSavesNothing() throws InterruptedException {
        signUp("secret", "secret");
        LoginActivity login = logIn("wrong");
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
        assertNull(started(login));
        // After a wrong password, the flag and the name still hold the getters' defaults, false
        // and an empty string.
        assertFalse(Credentials.getSaveUserLogin(context));
        assertEquals("", Credentials.getUserName(context));
    }

    @Test
    public void emptyOrMismatchedFieldsToastAndSendNothing() throws InterruptedException {
        // Mismatched passwords are rejected on the device. The toast appears, no dialog has been
        // shown, and nothing is started.
        SignUpActivity signUp = signUp("secret", "other");
        assertEquals("Confirm password is not match", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(started(signUp));

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.input_password, "secret");
        // Submitting log in with only a password gives the empty email toast.
        assertEquals("Email field is empty.", submit(login));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void signUpAndSignInTextsSwitchScreens() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.txtSignUp).performClick();
        assertEquals(SignUpActivity.class.getName(), started(login));
        assertTrue(login.isFinishing());

        SignUpActivity signUp = Robolectric.setupActivity(SignUpActivity.class);
        signUp.findViewById(R.id.txtSignIn).performClick();
        assertEquals(LoginActivity.class.getName(), started(signUp));

        SignUpActivity back = Robolectric.setupActivity(SignUpActivity.class);
        // Back on the sign up screen returns to login and finishes, just as the sign in text does.
        back.onBackPressed();
        assertEquals(LoginActivity.class.getName(), started(back));
        assertTrue(back.isFinishing());
    }

    /** A network that answers every request with its own sign-in page, reached as the JVM's HTTP proxy. */
    @Test
    public void aPageInsteadOfTheBackendsAnswerClosesTheDialogAndToasts() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below for the proxy
        // setting.
        HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        portal.createContext("/", exchange -> {
            byte[] page = "<html>Sign in to this network</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        portal.start();
        // Setting the JVM's http proxy properties sends plain HTTP requests through this server,
        // so every one of them receives the HTML page.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(portal.getAddress().getPort()));
        try {
            SignUpActivity signUp = signUp("secret", "secret");
            // A reply that is an HTML page must end in the failure toast, with the dialog
            // dismissed and no screen started.
            assertEquals("Sign up failed. Please try again.", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(started(signUp));

            LoginActivity login = logIn("secret");
            assertEquals("Login failed. Please try again.", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(started(login));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            portal.stop(0);
        }
    }
}
