package com.priverex.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import app.result.AppStore;
import app.util.AppUtils;
import boost.server.ServerRule;
import boost.server.SignedInStart;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tube.boost.social.media.R;

/** The start: the launcher loads the config and a token, then goes on to Login or Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher activity, as the device does. */
    private Activity launch() throws ClassNotFoundException {
        // Uses the manifest's launcher instead of naming the class, so the test fails if the
        // launcher changes.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("launcher activity", launch);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof SplashScreenActivity);
        return splash;
    }

    /** Starts the launcher activity and waits until it starts the next screen. */
    private Intent launchAndAwaitNextScreen() throws ClassNotFoundException {
        Activity splash = launch();
        // Peek first, so the wait does not use up the start that the last line returns.
        ServerRule.await("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue("the splash closes", splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the launcher activity and waits for its dialog; taps the dialog's button. */
    private Activity launchAndTapDialogButton(String title) throws ClassNotFoundException {
        Activity splash = launch();
        ServerRule.await("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        // While the dialog shows, the splash neither finishes nor moves on.
        assertFalse("no way round the dialog", splash.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click queued, which includes closing the app.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the button closes the app", splash.isFinishing());
        // Clears the dialog, so a second launch in the same test waits for its own dialog.
        ShadowAlertDialog.reset();
        return splash;
    }

    /** Starts the launcher activity and waits for its toast; the splash stays and opens nothing. */
    private String launchAndAwaitToast() throws ClassNotFoundException {
        Activity splash = launch();
        ServerRule.await("a toast", () -> ShadowToast.shownToastCount() > 0);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        String text = ShadowToast.getTextOfLatestToast();
        // Clears the toast, so a second launch waits for its own toast.
        ShadowToast.reset();
        return text;
    }

    /** The device's account signed in to the app on an earlier start (Firebase keeps it, the server knows it). */
    private String signInBefore() {
        String email = "asha@example.com";
        SignedInStart.signInBefore(server.get(), email, "Asha Rao", server.get().baseUrl() + "images/asha.png");
        return email;
    }

    @Test
    public void withoutAnAccountTheLauncherGoesToLogin() throws Exception {
        Intent next = launchAndAwaitNextScreen();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull("config kept", AppStore.appConfigResponse);
        // A token is saved even without an account; saving can come after the next screen starts,
        // so wait for it.
        ServerRule.await("token saved", () -> AppUtils.getSharedPrefs().getString("token", null) != null);
    }

    @Test
    public void withASignedInAccountTheLauncherGoesToHome() throws Exception {
        String email = signInBefore();
        Intent next = launchAndAwaitNextScreen();

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, AppStore.userEmail);
        assertEquals("Asha Rao", AppStore.userDisplayName);
        assertEquals(server.get().baseUrl() + "images/asha.png", String.valueOf(AppStore.userPhotoUri));
    }

    @Test
    public void maintenanceClosesTheAppAndAForcedUpdateOpensTheStorePage() throws Exception {
        server.get().setMaintenance(true);
        launchAndTapDialogButton(app.getString(R.string.under_maintenance));
        // A maintenance stop opens no other screen.
        assertNull("nothing opens", shadowOf(app).getNextStartedActivity());

        // Maintenance is turned off first, so the launch shows the upgrade dialog and not
        // maintenance again.
        server.get().setMaintenance(false);
        server.get().setForceUpgradeVersions("5.0.12,5.0.13");
        launchAndTapDialogButton(app.getString(R.string.new_version_available));
        // The upgrade button opens the store page for the app's package.
        assertEquals("market://details?id=tube.boost.social.media",
                String.valueOf(shadowOf(app).getNextStartedActivity().getData()));
    }

    @Test
    public void aServerErrorOrNoNetworkShowsItsMessageAndStays() throws Exception {
        server.get().setFailure(500);
        // The toast carries the HTTP reason phrase of the failure.
        assertEquals("Internal Server Error", launchAndAwaitToast());

        ServerRule.goOffline();
        // With no network, the message comes from the app's string, not from the server.
        assertEquals(app.getString(R.string.internet_connection), launchAndAwaitToast());
    }

    @Test
    public void aBlockedAccountEndsOnTheBlockedScreen() throws Exception {
        String email = signInBefore();
        server.get().setBlocked(email, true);
        // The splash still starts Home for a blocked account; Home then learns of the block.
        Intent home = launchAndAwaitNextScreen();

        Activity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        SignedInStart.awaitStarted(AccountBlockedActivity.class);
        // Home closes after sending the user to the blocked screen.
        assertTrue("Home closes", activity.isFinishing());
    }
}
