package com.priverex.boost.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.util.AppUtils;
import boost.server.BoostServer;
import boost.server.ServerRule;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.priverex.boost.activity.HomeActivity;
import com.priverex.boost.activity.SplashScreenActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import referrer.ReferrerClient;
import tube.boost.social.media.R;

/** Background work: the install referrer and the country sent once, the inactivity reminder. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    /**
     * Each test gets this rule's own replacement server, whose call counts and stored values the
     * assertions read.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The Play Store's referrer for this install, there before the app's process starts. */
    @BeforeClass
    public static void installedFromAReferral() {
        // Set in @BeforeClass so the referrer is in place before either test starts the app;
        // cleared afterwards so it does not reach other test classes in the same JVM.
        System.setProperty(ReferrerClient.REFERRER_PROPERTY, "utm_source=friend");
    }

    @AfterClass
    public static void forgetTheReferral() {
        System.clearProperty(ReferrerClient.REFERRER_PROPERTY);
    }

    /** WorkManager as the app starts it, its work run at once on the calling thread. */
    @Before
    public void startWorkManager() {
        // Synchronous executors run every job on the calling thread, so each await below can only
        // succeed once the work has already finished.
        Configuration config = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    @After
    public void stopWorkManager() {
        // Robolectric gives each test a new Application, so a WorkManager left as delegate would
        // still hold the previous test's.
        WorkManagerImpl.setDelegate(null);
    }

    /** Starts the launcher activity and waits for the screen it opens. */
    private Intent start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        // Peek waits without consuming; the get below then takes that intent, so the next start()
        // waits on its own screen and not this one.
        ServerRule.await("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theReferrerAndTheCountryReachTheServerOnceOverTwoStarts() {
        String email = "asha@example.com";
        String idToken = GoogleSignIn.idTokenFor(GoogleSignIn.accountIdFor(email), email, "Asha Rao", null,
                app.getString(R.string.default_web_client_id));
        // Signed in before Home starts, so its calls go out for this email.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null));
        server.get().setPoints(email, BoostServer.STARTING_POINTS);
        SharedPreferences prefs = AppUtils.getSharedPrefs();

        for (int start = 1; start <= 2; start++) {
            // A copy of the loop count, since the lambda may only capture effectively final
            // locals; each start adds one user call.
            int refreshes = start;
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, start()).setup();
            // Waiting for both flags too keeps the second start from beginning before the first
            // has recorded its successes.
            ServerRule.await("Home's calls answered", () -> server.get().calls("POST api/user") == refreshes
                    && prefs.getBoolean("referrerApiSuccess", false) && prefs.getBoolean("countryApiSuccess", false));
            home.pause().stop().destroy();
        }

        assertEquals(1, server.get().calls("POST api/referral"));
        assertEquals("utm_source=friend", server.get().referral(email));
        assertEquals(1, server.get().calls("POST api/country"));
        assertEquals("IN", server.get().country(email));
    }

    /**
     * Turns the future's checked exceptions into an AssertionError so this can be called inside an
     * await lambda.
     */
    private static WorkInfo.State state(WorkManager workManager, UUID id) {
        try {
            return workManager.getWorkInfoById(id).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theInactivityReminderPostsOnlyWhenTheAppWasLastUsedTwoDaysAgo() throws Exception {
        start();
        WorkManager workManager = WorkManager.getInstance(app);
        assertEquals(WorkInfo.State.ENQUEUED,
                workManager.getWorkInfosForUniqueWork(SplashScreenActivity.INACTIVITY_WORK).get().get(0).getState());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // 1 h is under the 48 h limit and 49 h over it; the count is cumulative, so it is 0 after
        // the first pass and 1 after the second.
        for (long idleHours : new long[]{1, 49}) {
            // commit writes before returning, so the worker reads the new time.
            AppUtils.getSharedPrefs().edit().putLong("lastUsageTime",
                    System.currentTimeMillis() - TimeUnit.HOURS.toMillis(idleHours)).commit();
            // The unique work is only enqueued, so a one-time request runs the same worker now.
            OneTimeWorkRequest run = OneTimeWorkRequest.from(UserInactiveWorker.class);
            workManager.enqueue(run);
            ServerRule.await("the worker's run", () -> state(workManager, run.getId()) == WorkInfo.State.SUCCEEDED);
            assertEquals("notifications after " + idleHours + " h", idleHours >= 48 ? 1 : 0, shadowOf(notifications).size());
        }

        Notification reminder = shadowOf(notifications).getNotification(1234);
        assertNotNull(notifications.getNotificationChannel("app_inactive_channel"));
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("NOTIFICATION_CLICKED_ACTION", opens.getAction());
    }
}
