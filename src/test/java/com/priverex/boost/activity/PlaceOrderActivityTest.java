package com.priverex.boost.activity;

import static boost.server.SignedInStart.EMAIL;
import static boost.server.SignedInStart.click;
import static boost.server.SignedInStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import app.result.AppStore;
import app.util.AppUtils;
import boost.server.ServerRule;
import boost.server.SignedInStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tube.boost.social.media.R;

/** The order form, from Home's service list to the order's result and the user's refreshed points. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Kept so the test can read Home's header points after the order.
     */
    private ActivityController<? extends Activity> home;

    /** The app's start up to the order form of Instagram Followers (40 points per 1000, 100 to 10000). */
    private PlaceOrderActivity orderForm() {
        home = SignedInStart.home(server.get());
        return (PlaceOrderActivity) SignedInStart.orderForm(home.get(), "Instagram", "Followers", "Instagram Followers").get();
    }

    private static void order(PlaceOrderActivity form, String link, String quantity) {
        form.binding.linkInput.setText(link);
        form.binding.quantityInput.setText(quantity);
        click(form, form.getString(R.string.place_order));
    }

    /** Waits for the result dialog of the order and checks its title, message and button. */
    private static AlertDialog awaitResult(String title, String message, String button) {
        ServerRule.await("the order's result", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertEquals(button, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        return dialog;
    }

    @Test
    public void anAcceptedOrderTakesItsPointsAndHomeShowsWhatIsLeft() {
        PlaceOrderActivity form = orderForm();
        // With no quantity yet, the charge is 0.
        assertEquals("Total charge: 0 points", form.binding.totalCharge.getText().toString());
        click(form, form.getString(R.string.how_to_get_link));
        // The help page is served from the backend's base URL.
        assertEquals(server.get().baseUrl() + "pages/link-instagram",
                nextStarted(WebViewActivity.class).getStringExtra("webviewURL"));
        ClipboardManager clipboard = (ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://instagram.com/asha"));
        // Paste fills the link field from the clipboard set above.
        click(form, form.getString(R.string.paste));
        form.binding.quantityInput.setText("1000");
        // 1000 at 40 points per 1000 is 40, shown as a double.
        assertEquals("Total charge: 40.0 points", form.binding.totalCharge.getText().toString());

        click(form, form.getString(R.string.place_order));

        AlertDialog dialog = awaitResult("Success", "Order placed. 40 points were used.", "OK");
        // The progress dialog's static field must be cleared once it closes, not left pointing at
        // the closed dialog.
        assertNull("the closed progress dialog is let go", AppUtils.progressDialog);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        assertEquals(1, server.get().orderCount(EMAIL));
        // 100 - 40 = 60; the refresh comes after the dialog, so wait for it.
        ServerRule.await("the points refreshed", () -> Double.valueOf(60).equals(AppStore.configLiveData.getValue()));
        // The tier value stays at 100 after spending, because it counts all points the user had,
        // not the balance.
        assertEquals("the account tier counts all points had", 100.0, AppStore.panelLiveData.getValue());
        assertEquals("60", ((TextView) home.get().findViewById(R.id.tvHeaderPoints)).getText().toString());
    }

    @Test
    public void theChecksStopABadOrderWithTheirMessage() {
        PlaceOrderActivity form = orderForm();
        String link = "https://instagram.com/asha";
        // Limits are 100 to 10000 in steps of 100: 50 is below, 20000 above, 250 between steps. An
        // empty field counts as invalid.
        String[][] cases = {
                {"", "1000", "Please enter a valid link"},
                {link, "", "Please enter a valid quantity"},
                {link, "50", "Please enter a valid quantity"},
                {link, "20000", "Please enter a valid quantity"},
                {link, "250", "Quantity must be a multiple of 100"},
        };
        for (String[] c : cases) {
            order(form, c[0], c[1]);
            assertEquals(c[0] + " x " + c[1], c[2], ShadowToast.getTextOfLatestToast());
            // The error is set on the field at fault: the link when it is empty, otherwise the
            // quantity.
            CharSequence error = (c[0].isEmpty() ? form.binding.linkInput : form.binding.quantityInput).getError();
            assertEquals(c[2], String.valueOf(error));
        }
        // No bad order reached the backend.
        assertEquals(0, server.get().orderCount(EMAIL));
    }

    @Test
    public void withTooFewPointsTheDialogOffersToAddPoints() {
        PlaceOrderActivity form = orderForm();
        // 10000 at 40 per 1000 costs 400 points, more than the 100 the user has.
        order(form, "https://instagram.com/asha", "10000");

        AlertDialog dialog = awaitResult("Failed",
                "You need 400 points for this order but have 100. Add points to continue.", "Add points");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog's button opens the points screen.
        nextStarted(PointsActivity.class);
        assertEquals(0, server.get().orderCount(EMAIL));
    }

    @Test
    public void aBlockedUserIsSentToTheBlockedScreen() {
        PlaceOrderActivity form = orderForm();
        // The block is set after the form opened, so the app learns of it only when it orders.
        server.get().setBlocked(EMAIL, true);
        order(form, "https://instagram.com/asha", "1000");

        awaitResult("Failed", "Your account is blocked.", "OK");
        SignedInStart.awaitStarted(AccountBlockedActivity.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void anOrderThatCannotBeSentSaysWhy() {
        PlaceOrderActivity form = orderForm();
        ServerRule.goOffline();
        order(form, "https://instagram.com/asha", "1000");

        // Read right after the tap with no wait, so the no-network toast must show before any
        // request.
        assertEquals(form.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.get().orderCount(EMAIL));
    }
}
