package com.priverex.boost.activity;

import static boost.server.SignedInStart.awaitStarted;
import static com.priverex.boost.activity.HomeActivityTest.EMAIL;
import static com.priverex.boost.activity.HomeActivityTest.startHome;
import static com.priverex.boost.activity.HomeActivityTest.tap;
import static com.priverex.boost.activity.HomeActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import boost.server.ServerRule;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tube.boost.social.media.R;

/** The Profile tab of Home: the user, the web pages, sharing the app, the store, logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProfileTabTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetTheDeviceAccount() {
        // The device account outlives the test, so clear it to keep a later test from starting
        // signed in.
        GoogleSignIn.setDeviceAccount(null, null, null);
    }

    /** Taps the Profile tab and returns its view. */
    private static View openProfile(HomeActivity home) {
        TabLayout tabs = home.findViewById(R.id.homeTabLayout);
        // Tab 3 is Profile; its fragment is then found under the tag "f3", so index and tag must
        // change together.
        tabs.getTabAt(3).view.performClick();
        ServerRule.await("the Profile tab", () -> {
            // Runs the main looper a little each poll, so the page switch can settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment profile = home.getSupportFragmentManager().findFragmentByTag("f3");
            // Taps need the fragment resumed and its view created, not just added.
            return profile != null && profile.isResumed() && profile.getView() != null;
        });
        return home.getSupportFragmentManager().findFragmentByTag("f3").getView();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Resolves the sign-in screen from the intent, so the test needs no compile-time name
            // for it; a missing class fails the test.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void profileShowsTheUserAndOpensItsPages() {
        String base = server.get().baseUrl();
        View profile = openProfile(startHome(server.get(), EMAIL).get());
        // Order matters: the user's name and email come first and Logout is last.
        assertEquals(Arrays.asList("Asha Rao", EMAIL, "Suggested products", "Share app", "FAQ", "Privacy policy",
                "Terms and conditions", "Logout"), texts(profile));

        for (String[] page : new String[][]{{"FAQ", "pages/faq"}, {"Privacy policy", "pages/privacy"},
                {"Terms and conditions", "pages/terms"}}) {
            tap(profile, page[0]);
            Intent intent = awaitStarted(WebViewActivity.class);
            // Runs the page screen, so the check covers the URL the WebView loaded, not just the
            // extra.
            WebView webView = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().webView;
            assertEquals(base + page[1], shadowOf(webView).getLastLoadedUrl());
        }

        tap(profile, "Share app");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The share intent is wrapped in a chooser; the text is on the inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Grow your social media with points: " + base + "pages/demo", share.getStringExtra(Intent.EXTRA_TEXT));

        tap(profile, "Suggested products");
        awaitStarted(AmazonCategoryActivity.class);
    }

    @Test
    public void theAdminRowShowsOnlyForTheAdminAccount() {
        // This account gets the extra admin row.
        View profile = openProfile(startHome(server.get(), "admin.user@mail.example").get());
        assertTrue(texts(profile).contains("Admin panel"));
    }

    @Test
    public void logoutSignsOutAndReturnsToLogin() {
        // Signs in for real, through the splash and Login, so there is a token, a Firebase user
        // and a Google account for logout to clear.
        GoogleSignIn.setDeviceAccount(EMAIL, "Asha Rao", null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, awaitStarted(LoginActivity.class)).setup().get();
        login.findViewById(R.id.btnGoogleSignIn).performClick();
        Intent signIn = shadowOf(app).getNextStartedActivity();
        Activity hub = Robolectric.buildActivity(activityClass(signIn), signIn).setup().get();
        shadowOf(login).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, awaitStarted(HomeActivity.class)).setup();
        assertTrue(AppUtils.getSharedPrefs().getString("token", null) != null);

        tap(openProfile(controller.get()), "Logout");

        awaitStarted(LoginActivity.class);
        assertTrue(controller.get().isFinishing());
        // Logout must clear all three: the saved token, the Firebase user and the Google account.
        assertNull(AppUtils.getSharedPrefs().getString("token", null));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
    }
}
