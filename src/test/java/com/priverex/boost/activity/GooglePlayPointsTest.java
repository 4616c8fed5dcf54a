package com.priverex.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.result.TextValue;
import boost.server.ServerRule;
import boost.server.SignedInStart;

import com.android.billingclient.api.StandInPlayStore;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import tube.boost.social.media.R;

/** Buying points on Home's "Google Play points" tab, verified by the backend. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayPointsTest {
    private static final String EMAIL = "asha@example.com";

    @Rule
    public final ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> homeController;

    @Before
    public void signedInUser() {
        StandInPlayStore.reset();
        SignedInStart.signInBefore(server.get(), EMAIL, "Asha Rao", "");
    }

    /** From the launcher to Home (the splash loads the config and the user), on the Google Play tab. */
    private HomeActivity openGooglePlayTab() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        // Peeked, not taken, so the next line can still take the intent for Home.
        ServerRule.await("Home", () -> shadowOf(app).peekNextStartedActivity() != null);
        homeController = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        HomeActivity home = homeController.get();
        TabLayout tabs = home.findViewById(R.id.homeTabLayout);
        // Tab 1 is the Google Play tab; its list exists only once the tab's view has been created.
        tabs.getTabAt(1).select();
        ServerRule.await("the Google Play tab", () -> home.findViewById(R.id.rvProducts) != null);
        return home;
    }

    private static String row(RecyclerView products, int position, int textId) {
        RecyclerView.ViewHolder holder = products.findViewHolderForAdapterPosition(position);
        // A row not laid out yet reads as "", so awaits keep polling instead of throwing.
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    private AlertDialog awaitDialog(AlertDialog previous) {
        // Compared by identity, so this waits for a new dialog; null accepts any first dialog.
        ServerRule.await("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != previous);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void anApprovedPurchaseIsCreditedOnceACancelledOneChangesNothing() {
        HomeActivity home = openGooglePlayTab();
        RecyclerView products = home.findViewById(R.id.rvProducts);
        ServerRule.await("prices", () -> row(products, 0, R.id.tvRate).equals("₹49"));
        assertEquals("500 points", row(products, 0, R.id.tvPoints));
        assertEquals("₹449", row(products, 3, R.id.tvRate));

        // Approves only the next purchase; the second click below is answered as cancelled.
        StandInPlayStore.approveNextPurchase();
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = awaitDialog(null);
        assertEquals(app.getString(R.string.purchase_success), shadowOf(dialog).getTitle());
        // 100 starting points plus the first product's 500 make 600.
        assertEquals(600, server.get().points(EMAIL), 0);
        assertEquals("600", ((TextView) home.findViewById(R.id.tvHeaderPoints)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Not approved: Play answers the purchase flow as cancelled.
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The always-true condition only runs the loop once, letting Play's answer arrive; the
        // same dialog must still be the latest.
        ServerRule.await("Play's answer", () -> true);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(600, server.get().points(EMAIL), 0);

        // Home closed keeps nothing of its Google Play tab on the view model.
        homeController.pause().stop().destroy();
        assertFalse(home.viewModel.productDetailsResult.hasObservers());
        // The verified purchase was consumed: Home started again finds nothing to verify and credits nothing more.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits a full second, so a verify call made by the new Home would have been counted.
        long quiet = System.currentTimeMillis() + 1000;
        ServerRule.await("Home's purchase restore", () -> System.currentTimeMillis() > quiet);
        assertEquals(1, server.get().calls("POST api/purchases/verify"));
        assertEquals(600, server.get().points(EMAIL), 0);
        assertEquals("600", ((TextView) again.findViewById(R.id.tvHeaderPoints)).getText().toString());
    }

    @Test
    public void aPurchaseTheBackendCouldNotVerifyIsVerifiedWhenHomeConnectsAgain() {
        HomeActivity home = openGooglePlayTab();
        RecyclerView products = home.findViewById(R.id.rvProducts);
        ServerRule.await("prices", () -> row(products, 0, R.id.tvRate).equals("₹49"));
        // The backend answers 503 from here on, so the purchase cannot be verified and nothing is
        // credited.
        server.get().setFailure(503);

        StandInPlayStore.approveNextPurchase();
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The refresh ends in a TextValue, the failure, and no success dialog is shown.
        ServerRule.await(home.viewModel.refreshResult, TextValue.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(100, server.get().points(EMAIL), 0);

        // 0 turns the failure off; the new Home verifies the pending purchase on start and credits
        // 500.
        server.get().setFailure(0);
        home.finish();
        Robolectric.buildActivity(HomeActivity.class).setup();
        AlertDialog dialog = awaitDialog(null);
        assertEquals(app.getString(R.string.purchase_success), shadowOf(dialog).getTitle());
        assertEquals(600, server.get().points(EMAIL), 0);
    }
}
