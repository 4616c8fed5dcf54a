package boost.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.JsonObject;
import com.priverex.boost.activity.CategorisedServicesActivity;
import com.priverex.boost.activity.PlaceOrderActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import tube.boost.social.media.R;

/**
 * Test support: the app's start for a user who signed in before (the Firebase Auth stand-in holds
 * the account, the server knows it): the launcher runs, fetches the config and a token and opens
 * Home, which the caller gets running. Also finds views by their text and follows started screens.
 */
public final class SignedInStart {
    public static final String EMAIL = "asha@example.com";

    private SignedInStart() {
    }

    /**
     * The account as an earlier run of the app left it: signed in to the Firebase Auth stand-in,
     * and known to the server (with the starting points, unless the server knows it already).
     */
    public static void signInBefore(BoostServer server, String email, String name, String photoUrl) {
        Application app = RuntimeEnvironment.getApplication();
        String idToken = GoogleSignIn.idTokenFor(GoogleSignIn.accountIdFor(email), email, name, photoUrl,
                app.getString(R.string.default_web_client_id));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null));
        // Only a new account gets the starting points, so points a test set earlier survive
        // another sign-in.
        if (server.points(email) == null) {
            server.setPoints(email, BoostServer.STARTING_POINTS);
        }
    }

    /** Starts the app from its launcher for EMAIL and returns the Home screen it opens. */
    public static ActivityController<? extends Activity> home(BoostServer server) {
        Application app = RuntimeEnvironment.getApplication();
        signInBefore(server, EMAIL, "Asha Rao", "");
        // The launch intent comes from the package manager, so whatever activity the manifest
        // marks as launcher runs.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = start(launch);
        // The splash opens the next screen only after its network calls finish, so the start is
        // awaited rather than read at once.
        ServerRule.await("the splash to open the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The splash is torn down before Home starts, as it would be once it finishes.
        splash.pause().stop().destroy();
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> start(Intent intent) {
        assertNotNull("a started screen", intent);
        try {
            // The intent must name its component; an intent without one throws
            // NullPointerException here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, so its views
            // exist on return.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the app started, past a permission request (left unanswered), checked to be of the given class. */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        assertNotNull("a started screen", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for the app to start a screen other than a permission request, and checks its class. */
    public static Intent awaitStarted(Class<? extends Activity> type) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ServerRule.await(type.getSimpleName(), () -> {
            Intent next = app.peekNextStartedActivity();
            // A permission request is consumed here so the next peek sees what follows it;
            // returning false keeps waiting.
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                app.getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        // The awaited intent is taken only now, by nextStarted, which also checks its class.
        return nextStarted(type);
    }

    /**
     * Places an order for EMAIL straight with the server, as the order form would, with the token
     * the app got at its start.
     */
    public static void placeOrder(BoostServer server, int serviceId, String link, int quantity) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/orders/new").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            // Uses the token the app obtained at its start, so this works only after home() has
            // run.
            http.setRequestProperty("Authorization", AppUtils.getBearerToken());
            JsonObject order = new JsonObject();
            order.addProperty("email", EMAIL);
            order.addProperty("link", link);
            order.addProperty("quantity", quantity);
            order.addProperty("serviceType", serviceId);
            http.getOutputStream().write(order.toString().getBytes(StandardCharsets.UTF_8));
            // A status other than 200, or a body without "Order placed", fails the test at once.
            assertEquals(200, http.getResponseCode());
            assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Order placed"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * From Home to the order form as the user goes: the parent category's tile, the category's
     * card, the service's row.
     */
    public static ActivityController<? extends Activity> orderForm(Activity home, String parent, String category, String service) {
        ServerRule.await("the services on Home", () -> withText(home.getWindow().getDecorView(), parent) != null);
        click(home, parent);
        // Each screen is taken from the queue of started intents in order, so an earlier intent
        // still queued fails the class check.
        ActivityController<? extends Activity> services = start(nextStarted(CategorisedServicesActivity.class));
        click(services.get(), category);
        click(services.get(), service);
        Intent next = nextStarted(PlaceOrderActivity.class);
        // The services screen is destroyed before the form starts, as the system would finish it.
        services.pause().stop().destroy();
        return start(next);
    }

    /** Clicks the shown view with the text (or the clickable view it sits in) and lets the app run. */
    public static void click(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("a view showing " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    /** Clicks the view and lets the app run. */
    public static void click(View view) {
        view.performClick();
        // idle runs only what the click posted on the main thread; answers from the network still
        // need ServerRule.await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view under root with the text (as a whole or one of its lines), or null. */
    public static TextView withText(View root, String text) {
        // A hidden view's whole subtree is skipped, even children that are themselves marked
        // visible.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The text must equal the whole text or one whole line of it; a part of a line does not
        // match.
        if (root instanceof TextView && Arrays.asList(((TextView) root).getText().toString().split("\n")).contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
