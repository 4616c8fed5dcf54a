package boost.server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.network.BoostRetrofit;
import com.priverex.boost.utility.MainApplication;

import java.io.IOException;

import org.junit.rules.ExternalResource;

/**
 * Test support: starts the replacement server in-process on a free port before each test and
 * points the app's one base-URL setting (system property boost.server.url) at it; stops it after.
 * The app reads the setting when it builds a repository or client, so set the rule up before the
 * test starts the app's screens:
 *
 *   @Rule public final ServerRule server = new ServerRule();
 *   ... server.get().setMaintenance(true); ... ServerRule.await(viewModel.userResult, ObjectValue.class);
 */
public final class ServerRule extends ExternalResource {
    public static final long TIMEOUT_MS = 10_000;

    private BoostServer server;

    @Override
    protected void before() throws IOException {
        // Port 0 lets the system choose a free port, so servers of different tests never clash;
        // baseUrl reports the chosen one.
        server = BoostServer.start(0);
        // Set in before(), ahead of the test body, because the app reads it only when it builds a
        // repository or client.
        System.setProperty(BoostRetrofit.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        // Cleared so a later test cannot reach the server that has just stopped.
        System.clearProperty(BoostRetrofit.BASE_URL_PROPERTY);
    }

    /** The running server, for its hooks (maintenance, points, blocked flag, referral, ...). */
    public BoostServer get() {
        return server;
    }

    /** Takes the device offline (no active network) for the rest of the test. */
    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getMyApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Runs the main looper (PAUSED mode) until the condition holds, while the app's background
     * work (network calls on other threads) goes on; fails after TIMEOUT_MS.
     */
    public static void await(String what, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // idle runs only what is due on the paused main looper; results posted by background
            // threads arrive later, hence a fresh idle on every round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The deadline is wall-clock time, because the network work runs on real threads
            // outside the looper's clock.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // A short sleep lets background threads make progress without a busy spin.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the LiveData holds a value of the given type (tasks post EmptyValue first). */
    public static <T> T await(LiveData<?> data, Class<T> type) {
        // A type check rather than a null check, since tasks post EmptyValue before the result.
        await(type.getSimpleName() + " in LiveData", () -> type.isInstance(data.getValue()));
        return type.cast(data.getValue());
    }
}
