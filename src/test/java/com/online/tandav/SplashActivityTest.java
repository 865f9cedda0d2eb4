/*
 * Robolectric tests for the splash screen's three outcomes. They advance the paused main looper by
 * virtual time instead of really waiting. When online with no saved login, the splash opens
 * LoginActivity after 800 ms. When online with the saved login flag set, it opens DrawerActivity.
 * When offline, it starts nothing and shows a dialog whose positive button finishes the splash.
 */
package com.online.tandav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.online.tandav.drawer.DrawerActivity;
import com.online.tandav.login.LoginActivity;
import com.online.tandav.untils.Credentials;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Starts the splash, then advances the main looper's clock by millis so that delayed work due
     * within that time runs.
     */
    private SplashActivity startAndWait(long millis) {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return splash;
    }

    @Test
    public void connectedWithoutSavedLoginOpensLoginAfter800ms() {
        SplashActivity splash = startAndWait(0);
        // At 0 ms nothing has started yet, which shows the move to login is delayed, not
        // immediate.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void connectedWithSavedLoginOpensDrawer() {
        // Setting the flag before launch is what makes the splash pick the dashboard instead of
        // login.
        Credentials.SaveuserLogin(true, RuntimeEnvironment.getApplication());
        SplashActivity splash = startAndWait(800);
        assertEquals(DrawerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsDialogWhoseButtonClosesSplash() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what CheckConnection reports as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = startAndWait(1000);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("It looks like your internet connection is off"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the button click, including the finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
