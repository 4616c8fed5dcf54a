package boost.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import boost.server.BoostServer;
import boost.server.SignedInStart;
import app.network.BoostRetrofit;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.priverex.boost.activity.SplashScreenActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The start command (README): starts the replacement server, launches the launcher activity that
 * the manifest declares, lets the app move on by itself and prints each screen it reaches (its
 * activity and the texts shown, with dialogs and toasts). Run only on request:
 *
 *   mvn -B -q test -Dtest=StartApp [-Dboost.signin.account='email|name|photoUrl'] [-Dboost.server.port=8765]
 *       [-Dboost.install.referrer=utm_source=...]
 *
 * With a sign-in account, the device's Google account has signed in to the app before (the
 * Firebase Auth stand-in holds it, the server knows the user), so the splash goes on to Home;
 * without one, it goes on to Login, which waits for the user. Activities started for a result
 * (such as the sign-in stand-in's screen) are run and their result handed back. At the end it prints
 * the install referrer and country the server got for the account, and the inactivity reminder's schedule.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** How long a screen must stay unchanged, with nothing started, to count as reached. */
    private static final long QUIET_MS = 2_000;
    /**
     * Upper bound on one settle() call; a screen whose texts keep changing for 20 s is then
     * treated like one that waits for the user.
     */
    private static final long SCREEN_TIMEOUT_MS = 20_000;
    /**
     * Stops a chain of screens that start each other; at most this many activities are launched.
     */
    private static final int MAX_SCREENS = 10;

    private final Application app = RuntimeEnvironment.getApplication();
    private int toastsSeen;
    private int dialogsSeen;

    @Test
    public void start() throws Exception {
        // Without -Dboost.server.port the value passed is 0; the printed address always comes from
        // server.baseUrl(). A non-numeric property fails in Integer.parseInt before anything
        // starts.
        String port = System.getProperty("boost.server.port", "0");
        BoostServer server = BoostServer.start(Integer.parseInt(port));
        // Must be set before run() launches the first activity, so anything reading the property
        // at start sees this server.
        System.setProperty(BoostRetrofit.BASE_URL_PROPERTY, server.baseUrl());
        System.out.println("Replacement server listening on " + server.baseUrl());
        // The server is stopped and the property cleared even when run() fails, for instance on a
        // manifest without a launcher.
        try {
            String[] account = GoogleSignIn.getDeviceAccount();
            if (account != null) {
                // Must run before the launcher starts, so the splash already finds the account.
                signedInBefore(account, server);
                System.out.println("Sign-in account: " + account[0] + " (signed in to the app before)");
            } else {
                System.out.println("Sign-in account: none");
            }
            run();
            printBackgroundWork(account, server);
        } finally {
            server.stop();
            System.clearProperty(BoostRetrofit.BASE_URL_PROPERTY);
        }
    }

    /** The account as an earlier run of the app left it: signed in to Firebase, known to the backend. */
    private void signedInBefore(String[] account, BoostServer server) {
        SignedInStart.signInBefore(server, account[0], account[1], account[2]);
    }

    /** What went on behind the screens: the referrer and country the server got, the reminder's schedule. */
    private void printBackgroundWork(String[] account, BoostServer server) throws Exception {
        if (account != null) {
            System.out.println("Server got for " + account[0] + ": install referrer " + server.referral(account[0])
                    + ", country " + server.country(account[0]));
        }
        // get() blocks until WorkManager answers; if no work was ever enqueued under this name,
        // nothing is printed.
        for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosForUniqueWork(SplashScreenActivity.INACTIVITY_WORK).get()) {
            System.out.println("Inactivity reminder (UserInactiveWorker): " + work.getState());
        }
    }

    private void run() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("The manifest declares no launcher activity");
        }
        System.out.println("Launcher activity: " + launch.getComponent().getClassName());
        ActivityController<? extends Activity> current = launchActivity(launch);
        for (int screen = 1; ; screen++) {
            System.out.println("[" + screen + "] " + current.get().getClass().getName());
            // Settled first, so the texts printed are those of the reached screen, not of its
            // first frame.
            Intent next = settle(current.get());
            System.out.println("    texts: " + String.join(" | ", texts(current.get())));
            if (next == null) {
                System.out.println("Stays on " + current.get().getClass().getSimpleName() + " (waits for the user)");
                return;
            }
            // Checked before the next activity is launched, so the last screen's start is
            // described but not run.
            if (screen == MAX_SCREENS) {
                System.out.println("Stopped after " + MAX_SCREENS + " screens");
                return;
            }
            System.out.println("  -> starts " + describe(next));
            // Intents without a component, or ones the package manager cannot resolve, end the
            // walk, since launchActivity needs a class name to load.
            if (!isAppActivity(next)) {
                System.out.println("Stays on " + current.get().getClass().getSimpleName() + " (the next screen is outside the app)");
                return;
            }
            Activity previous = current.get();
            // The previous screen is stopped as when another covers it; it is destroyed only if it
            // called finish() (as a splash does), otherwise it stays stopped.
            current.pause().stop();
            if (previous.isFinishing()) {
                current.destroy();
            }
            current = launchActivity(next);
        }
    }

    /**
     * Runs the main looper while the app works (network calls finish on other threads) until an
     * activity is started or the screen stays unchanged; runs activities started for a result and
     * hands their result back. Returns the started activity's intent, or null.
     */
    private Intent settle(Activity activity) {
        long end = System.currentTimeMillis() + SCREEN_TIMEOUT_MS;
        long quietSince = System.currentTimeMillis();
        String last = null;
        while (System.currentTimeMillis() < end) {
            // Work from network threads is posted to the main looper, so idling repeatedly, with
            // sleeps between, is what lets their results reach the screen.
            shadowOf(Looper.getMainLooper()).idle();
            printDialogsAndToasts();
            // Taking the intent removes it, so each start is handled exactly once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // Taken for every started intent, so the activity's for-result record is consumed
                // together with the application's record and never pairs with a later start.
                ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
                // Permission requests get no answer and do not reset the quiet clock; the screen
                // settles as if the dialog were ignored.
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    String[] permissions = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    System.out.println("    asks for " + String.join(", ", permissions) + " (left unanswered)");
                    continue;
                }
                if (forResult == null || !isAppActivity(next) || isAppScreen(next)) {
                    return next;
                }
                runForResult(activity, next);
                // The handed-back result may change the screen, so the quiet period starts again.
                quietSince = System.currentTimeMillis();
                continue;
            }
            // Reached when the joined texts stay equal for QUIET_MS: texts that last change at
            // 1000 ms make this return null at about 3000 ms.
            String now = String.join("|", texts(activity));
            if (!now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= QUIET_MS) {
                return null;
            }
            // A short pause gives the background threads time between polls.
            sleep(20);
        }
        // On timeout the screen counts as waiting for the user.
        return null;
    }

    /** Runs an activity outside the app's own screens (the sign-in stand-in) and returns its result. */
    private void runForResult(Activity requester, Intent request) {
        System.out.println("  -> " + requester.getClass().getSimpleName() + " starts " + describe(request) + " for a result");
        ActivityController<? extends Activity> target = launchActivity(request);
        // Lets the target's posted work run so it has set its result before the code is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity result = shadowOf(target.get());
        int code = result.getResultCode();
        System.out.println("  <- result " + (code == Activity.RESULT_OK ? "OK" : code == Activity.RESULT_CANCELED ? "CANCELED" : String.valueOf(code)));
        // Destroyed before the result goes back, in the order a finishing activity takes.
        target.pause().stop().destroy();
        // Handed back with the same request intent, so the requester's onActivityResult receives
        // the request code it started with.
        shadowOf(requester).receiveResult(request, code, result.getResultIntent());
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launchActivity(Intent intent) {
        try {
            // The class is loaded from the intent's explicit component; setup() takes it through
            // create, start, resume and visible.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("No activity class for " + intent, e);
        }
    }

    private boolean isAppActivity(Intent intent) {
        ComponentName component = intent.getComponent();
        // A component is required because launchActivity loads the class by name.
        return component != null && app.getPackageManager().resolveActivity(intent, 0) != null;
    }

    /** The app's own screens (package com.priverex.boost), as against stand-ins of outside screens. */
    private static boolean isAppScreen(Intent intent) {
        // The trailing dot keeps a package that merely begins with the same letters from counting
        // as the app.
        return intent.getComponent().getClassName().startsWith("com.priverex.boost.");
    }

    private static String describe(Intent intent) {
        if (intent.getComponent() != null) {
            // Keeps the text after the last dot, e.g. ".activity.HomeActivity" gives
            // "HomeActivity".
            return intent.getComponent().getShortClassName().replaceFirst("^.*\\.", "");
        }
        return intent.toString();
    }

    /** The texts of the visible text views (an empty input shows its hint in brackets). */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's children are skipped too, so nothing off screen is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.length() > 0) {
                // Newlines are flattened so each text prints on one line.
                texts.add(text.toString().replace('\n', ' ').trim());
            } else if (view instanceof EditText && textView.getHint() != null) {
                texts.add("[" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private void printDialogsAndToasts() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The count carries across screens, so each dialog is printed once, in the order shown.
        for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
            Dialog dialog = dialogs.get(dialogsSeen);
            if (dialog instanceof AlertDialog) {
                AlertDialog alert = (AlertDialog) dialog;
                // Null when the dialog has no positive button; then no button text is printed.
                Button positive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                System.out.println("    dialog: " + shadowOf(alert).getTitle() + " | " + shadowOf(alert).getMessage()
                        + (positive != null && positive.getText().length() > 0 ? " | [" + positive.getText() + "]" : ""));
            } else {
                System.out.println("    dialog: (progress)");
            }
        }
        int toasts = ShadowToast.shownToastCount();
        // Only the latest text is printed, so several toasts between two polls give one line.
        if (toasts > toastsSeen) {
            toastsSeen = toasts;
            System.out.println("    toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the run fails.
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }
}
