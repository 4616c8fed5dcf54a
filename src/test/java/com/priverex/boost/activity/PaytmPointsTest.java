package com.priverex.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.result.AppStore;
import boost.server.BoostServer;
import boost.server.ServerRule;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.paytm.pgsdk.PaytmPGActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import tube.boost.social.media.R;

/** Buying points with Paytm on the points screen ("Add points"). */
@RunWith(RobolectricTestRunner.class)
public class PaytmPointsTest {
    private static final String EMAIL = "asha@example.com";
    private static final String POINTS_ADDED = "Points added!";

    @Rule
    public final ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private PointsActivity screen;
    private RecyclerView packs;

    /** A signed-in user: the splash loads the config and the user's token, then the points screen opens. */
    @Before
    public void openPointsScreen() {
        String idToken = GoogleSignIn.idTokenFor(GoogleSignIn.accountIdFor(EMAIL), EMAIL, "Asha Rao", "",
                app.getString(R.string.default_web_client_id));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null));
        // The backend's balance for this user; the asserts below put STARTING_POINTS at 100.
        server.get().setPoints(EMAIL, BoostServer.STARTING_POINTS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        // Home starts only after the config and token are loaded, which the points screen needs.
        ServerRule.await("Home", () -> shadowOf(app).getNextStartedActivity() != null);
        screen = Robolectric.buildActivity(PointsActivity.class).setup().get();
        packs = screen.findViewById(R.id.rvPoints);
    }

    private String row(int position, int textId) {
        // findViewHolderForAdapterPosition is null for a row not laid out, so only visible rows
        // can be read.
        return ((TextView) packs.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    /** Taps a pack and waits until the backend has started the transaction and the payment opens. */
    private Intent tapPack(int position) {
        packs.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Peek first, so the wait does not use up the start that the next line returns.
        ServerRule.await("the payment", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anApprovedPaymentCreditsThePointsOnceACancelledOneNothing() {
        // The packs' points and prices are shown as the config gives them.
        assertEquals("500", row(0, R.id.tvPoints));
        assertEquals("₹49", row(0, R.id.tvRate));
        assertEquals("₹379", row(3, R.id.tvRate));

        // Makes the Paytm page approve the payment it opens next.
        PaytmPGActivity.approveNextPayment();
        Activity page = Robolectric.buildActivity(PaytmPGActivity.class, tapPack(0)).setup().get();
        ServerRule.await(POINTS_ADDED, () -> POINTS_ADDED.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.isFinishing());
        // 100 starting points plus the 500-point pack gives 600, credited once on the backend.
        assertEquals(600, server.get().points(EMAIL), 0);
        // The app's live points must match the backend's.
        assertEquals(600.0, (Double) AppStore.configLiveData.getValue(), 0);

        // Clears the success toast, so the zero-toast check covers only the second payment.
        ShadowToast.reset();
        page = Robolectric.buildActivity(PaytmPGActivity.class, tapPack(1)).setup().get();
        ((PaytmPGActivity) page).j.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await("the order closed", page::isFinishing);
        ServerRule.await("the answer handled", () -> true);
        assertEquals(0, ShadowToast.shownToastCount());
        // The cancelled pack leaves the balance at 600 on both sides.
        assertEquals(600, server.get().points(EMAIL), 0);
        assertEquals(600.0, (Double) AppStore.configLiveData.getValue(), 0);
    }

    @Test
    public void theBackendCreditsNoPaymentThePaytmAppReportsButDidNotMake() {
        // With an app installed under this package name, the screen invokes it for a result
        // instead of the payment page.
        PackageInfo paytmApp = new PackageInfo();
        paytmApp.packageName = "net.one97.paytm";
        paytmApp.versionName = "10.2.0";
        shadowOf(app.getPackageManager()).installPackage(paytmApp);

        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        ServerRule.await("the Paytm app", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The request code is what links the app's answer back to this payment.
        assertEquals(PointsActivity.PAYTM_REQUEST_CODE, started.requestCode);
        Intent invoke = started.intent;
        assertEquals("net.one97.paytm", invoke.getComponent().getPackageName());

        // A success answer naming a transaction the backend never started; the backend must refuse
        // it.
        Intent answer = new Intent().putExtra("response", "{\"STATUS\":\"TXN_SUCCESS\",\"TXNID\":\"20249999999\"}");
        shadowOf(screen).receiveResult(invoke, Activity.RESULT_OK, answer);
        ServerRule.await("the backend's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        // Some toast appears, but not the success one, and the balance stays at 100.
        assertNotEquals(POINTS_ADDED, ShadowToast.getTextOfLatestToast());
        assertEquals(100, server.get().points(EMAIL), 0);
    }
}
