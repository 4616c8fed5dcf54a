package com.priverex.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.result.AppStore;
import app.util.AppUtils;
import boost.server.BoostServer;
import boost.server.ServerRule;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tube.boost.social.media.R;

/** J1, the start: the launcher loads the config and a token, then goes on to Login or Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher activity and waits until it starts the next screen. */
    private Intent launchAndAwaitNextScreen() throws ClassNotFoundException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("launcher activity", launch);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof SplashScreenActivity);
        ServerRule.await("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue("the splash closes", splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void withoutAnAccountTheLauncherGoesToLogin() throws Exception {
        Intent next = launchAndAwaitNextScreen();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull("config kept", AppStore.appConfigResponse);
        ServerRule.await("token saved", () -> AppUtils.getSharedPrefs2().getString("token", null) != null);
    }

    @Test
    public void withASignedInAccountTheLauncherGoesToHome() throws Exception {
        String email = "asha@example.com";
        String idToken = GoogleSignIn.idTokenFor(GoogleSignIn.accountIdFor(email), email, "Asha Rao",
                "http://127.0.0.1/images/asha.png", app.getString(R.string.default_web_client_id));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null));
        server.get().setPoints(email, BoostServer.STARTING_POINTS);

        Intent next = launchAndAwaitNextScreen();

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, AppStore.referrerText);
        assertEquals("Asha Rao", AppStore.sessionToken);
        assertEquals("http://127.0.0.1/images/asha.png", String.valueOf(AppStore.deepLinkUri));
    }
}
