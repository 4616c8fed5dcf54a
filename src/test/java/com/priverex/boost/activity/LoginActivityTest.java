package com.priverex.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.result.AppStore;
import app.util.AppUtils;
import boost.server.ServerRule;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tube.boost.social.media.R;

/** Sign-in: Google sign-in, Firebase Auth, the backend login, then Home. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetTheDeviceAccount() {
        // The device account outlives the test, so clear it to keep a later test from starting
        // signed in.
        GoogleSignIn.setDeviceAccount(null, null, null);
    }

    /** Taps the sign-in button and hands the sign-in screen's answer back to Login. */
    private static void tapSignIn(Activity login) {
        login.findViewById(R.id.btnGoogleSignIn).performClick();
        // The tap starts the sign-in screen for a result; this takes that request.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        // The same start also sits in the app-wide queue; dropping it leaves only what Login
        // starts afterwards, such as Home.
        shadowOf(login.getApplication()).getNextStartedActivity();
        // Runs the sign-in screen with Login's request, so its result code and intent are what it
        // really answers.
        Activity signIn = Robolectric.buildActivity(SignInHubActivity.class, request).setup().get();
        shadowOf(login).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    @Test
    public void signingInLandsOnHomeWithTheTokenSaved() {
        GoogleSignIn.setDeviceAccount("ravi@example.com", "Ravi Kumar", null);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapSignIn(login);

        // Firebase and the backend login finish after the tap returns, so wait instead of checking
        // at once.
        ServerRule.await("Home", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNotNull("token saved", AppUtils.getSharedPrefs().getString("token", null));
        assertEquals("ravi@example.com", AppStore.userEmail);
        assertEquals("Ravi Kumar", AppStore.userDisplayName);
        // A single backend login; a second call would mean the flow ran twice.
        assertEquals(1, server.get().calls("POST api/login"));
        assertTrue("Login closes", login.isFinishing());
    }

    @Test
    public void aCancelledOrRefusedSignInStaysOnLoginWithAMessage() {
        // With no device account, the sign-in screen refuses and Login shows sign_in_failed.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapSignIn(login);
        ServerRule.await("a toast", () -> ShadowToast.shownToastCount() > 0);
        assertEquals(app.getString(R.string.sign_in_failed), ShadowToast.getTextOfLatestToast());

        GoogleSignIn.setDeviceAccount("ravi@example.com", "Ravi Kumar", null);
        // Google sign-in now works, but the backend login fails; the toast carries the HTTP reason
        // phrase.
        server.get().setFailure(503);
        // Clears the first toast, so the wait below waits for the second one.
        ShadowToast.reset();
        tapSignIn(login);
        ServerRule.await("a toast", () -> ShadowToast.shownToastCount() > 0);
        assertEquals("Service Unavailable", ShadowToast.getTextOfLatestToast());

        // Neither failed attempt started any screen or saved a token.
        assertNull("Login stays", shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(AppUtils.getSharedPrefs().getString("token", null));
    }
}
