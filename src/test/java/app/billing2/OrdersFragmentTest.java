package app.billing2;

import static boost.server.SignedInStart.EMAIL;
import static boost.server.SignedInStart.click;
import static boost.server.SignedInStart.placeOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import boost.server.ServerRule;
import boost.server.SignedInStart;

import com.priverex.boost.activity.PlaceOrderActivity;
import com.priverex.boost.model.Orders;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import tube.boost.social.media.R;

/** Home's Orders tab: its pages, refresh and empty state; a refund and help on an order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersFragmentTest {
    /**
     * Each order's link is this prefix plus its number; listed() strips the prefix so rows read as
     * numbers.
     */
    private static final String LINK = "https://instagram.com/p/";

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<? extends Activity> home;

    /** The app's start up to Home (its services listed), with orders 1..count of 100 followers. */
    private Activity homeWithOrders(int count) {
        home = SignedInStart.home(server.get());
        for (int i = 1; i <= count; i++) {
            // Orders go straight to the server with service 1 and quantity 100, numbered 1..count
            // in the order placed, so the newest has the highest number.
            placeOrder(server.get(), 1, LINK + i, 100);
        }
        // Home must have loaded its services before any tab is tapped, or the taps race the first
        // fetch.
        ServerRule.await("the services on Home", () -> SignedInStart.withText(home.get().getWindow().getDecorView(), "Instagram") != null);
        return home.get();
    }

    /** Taps a tab of Home. */
    private static void tab(Activity home, int title) {
        click(home, home.getString(title));
        // Advancing the paused looper by a second also runs work the tap posted with a delay, not
        // just what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the Orders tab and waits until its first page is shown. */
    private static OrdersFragment openOrders(Activity home) {
        tab(home, R.string.tab_orders);
        return firstPage(home);
    }

    private static OrdersFragment firstPage(Activity home) {
        OrdersFragment orders = shownOrders(home);
        awaitPage(orders, 1, "the first page");
        // Now and then the list is left holding a layout request that its parents, laid out
        // already, did not pass on, so no frame would lay out its rows: it is asked for again.
        // The rows are laid out on the next frame.
        orders.binding.rvViewOrders.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return orders;
    }

    /**
     * Waits until the page has reached the list: ordersFetched rises on the network thread before
     * that, needsRefresh is set on the main thread once the adapter holds the page.
     */
    private static void awaitPage(OrdersFragment orders, int page, String what) {
        // All three are needed: ordersFetched alone passes before the adapter holds the page, and
        // isOrdersLoading false rules out a fetch still in flight.
        ServerRule.await(what, () -> orders.viewModel.ordersFetched == page && !orders.isOrdersLoading && orders.needsRefresh);
    }

    private static OrdersFragment shownOrders(Activity home) {
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrdersFragment && fragment.isResumed()) return (OrdersFragment) fragment;
        }
        throw new AssertionError("the Orders tab is not shown");
    }

    /** The numbers of the links of the orders in the list, in order, and "+" for a loading row. */
    private static String listed(OrdersFragment orders) {
        List<String> rows = new ArrayList<>();
        for (Object order : orders.adapter.orders) rows.add(((Orders) order).getLink().replace(LINK, ""));
        // While a loading row shows, the adapter counts one item more than it has orders; that
        // extra row is listed as "+".
        if (orders.adapter.getItemCount() > rows.size()) rows.add("+");
        return String.join(" ", rows);
    }

    private static String text(View row, int id) {
        // Non-breaking spaces are turned into plain ones so expected text can be written with
        // ordinary spaces.
        return ((TextView) row.findViewById(id)).getText().toString().replace('\u00a0', ' ');
    }

    /** A pull on the list: Robolectric runs no spinner animation, so the listener it ends in is called. */
    private static void pull(OrdersFragment orders) {
        // The list is brought back to the top first, where a real pull begins.
        orders.binding.rvViewOrders.scrollToPosition(0);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(orders.binding.ordersSwipeRefreshLayout, "mListener")).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTabShowsTenOrdersAtATimeAndAPullStartsOver() {
        OrdersFragment orders = openOrders(homeWithOrders(12));

        // Ten per page, newest first: 12 down to 3, then "+" because two orders remain.
        assertEquals("12 11 10 9 8 7 6 5 4 3 +", listed(orders));
        View row = orders.binding.rvViewOrders.getChildAt(0);
        assertEquals("Instagram Followers", text(row, R.id.tvCategoryTitle));
        assertEquals(LINK + "12", text(row, R.id.tvLinkValue));
        assertEquals("Pending", text(row, R.id.tvStatus));
        // The parts are separated by runs of spaces, so the pattern allows one or more between
        // them.
        assertTrue(text(row, R.id.tvMetadata), text(row, R.id.tvMetadata).matches("Quantity: 100 +Charge: 4.0 +Start-Count: 0"));

        // A scroll far past the end reaches the last row and starts the second page.
        orders.binding.rvViewOrders.scrollBy(0, 100_000);
        awaitPage(orders, 2, "the second page");
        // The second page holds the last two orders, and with none left there is no loading row.
        assertEquals("12 11 10 9 8 7 6 5 4 3 2 1", listed(orders));

        placeOrder(server.get(), 1, LINK + 13, 100);
        pull(orders);
        // A pull starts over, so ordersFetched goes back to 1 rather than 3.
        awaitPage(orders, 1, "the first page again");
        // Order 13 now leads; order 3 falls onto page two, and "+" shows more remain.
        assertEquals("13 12 11 10 9 8 7 6 5 4 +", listed(orders));
    }

    @Test
    public void withNoOrdersTheTabSaysSo() {
        OrdersFragment orders = openOrders(homeWithOrders(0));

        assertEquals(View.VISIBLE, orders.binding.noItemsLayout.root.getVisibility());
        assertEquals(View.GONE, orders.binding.rvViewOrders.getVisibility());
        // The empty state's title view is looked up inside noItemsLayout, since the list itself is
        // gone.
        assertEquals(orders.getString(R.string.no_orders_title), text(orders.binding.noItemsLayout.root, R.id.tvCategoryTitle));
    }

    @Test
    public void anOrderPlacedFromHomeIsListedWhenTheTabIsOpenedAgain() {
        Activity activity = homeWithOrders(0);
        openOrders(activity);
        tab(activity, R.string.tab_home);
        // Home is paused and stopped as it would be while the order form covers it.
        home.pause().stop();
        ActivityController<? extends Activity> form = SignedInStart.orderForm(activity, "Instagram", "Followers", "Instagram Followers");
        PlaceOrderActivity placeOrder = (PlaceOrderActivity) form.get();
        placeOrder.binding.linkInput.setText(LINK + 1);
        placeOrder.binding.quantityInput.setText("100");
        click(placeOrder, placeOrder.getString(R.string.place_order));
        ServerRule.await("the order's result", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Dismisses the order's result dialog before leaving the form.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        form.pause().stop().destroy();
        // Back on Home after the order: the tab must fetch again rather than keep the empty list
        // it showed before.
        home.restart().resume();

        tab(activity, R.string.tab_orders);
        // firstPage rather than openOrders, since the Orders tab was already tapped just above.
        OrdersFragment orders = firstPage(activity);
        assertEquals("1", listed(orders));
        assertEquals(View.VISIBLE, orders.binding.rvViewOrders.getVisibility());
        assertEquals(View.GONE, orders.binding.noItemsLayout.root.getVisibility());
    }

    @Test
    public void aRecreatedTabListsFromTheFirstPageAndAnswersOnce() {
        OrdersFragment orders = openOrders(homeWithOrders(12));
        orders.binding.rvViewOrders.scrollBy(0, 100_000);
        awaitPage(orders, 2, "the second page");

        // recreate rebuilds Home and its fragments; the new Orders fragment must start from page 1
        // although the old one had reached page 2.
        home.recreate();
        OrdersFragment recreated = firstPage(home.get());
        assertEquals("12 11 10 9 8 7 6 5 4 3 +", listed(recreated));

        // Dialogs shown before the tap are counted so only those shown after it are checked; a
        // second AlertDialog would mean the refund's answer was delivered twice.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(home.get(), home.get().getString(R.string.get_refund));
        ServerRule.await("the refund's answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        long answers = shown.subList(dialogs, shown.size()).stream().filter(d -> d instanceof AlertDialog).count();
        assertEquals(1, answers);
    }

    @Test
    public void getRefundShowsTheServersAnswer() {
        OrdersFragment orders = openOrders(homeWithOrders(1));

        click(home.get(), home.get().getString(R.string.get_refund));

        ServerRule.await("the refund's answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The 4 points returned equal the charge of 4.0 shown for an order of 100 followers.
        assertEquals("Your order was cancelled and 4 points are back in your account.", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        assertEquals(Double.valueOf(100), server.get().points(EMAIL));
    }

    @Test
    public void needHelpWritesOnWhatsAppOrByEmailWithTheOrder() {
        Activity activity = homeWithOrders(0);
        // The link carries a query and a fragment so the check proves &, = and # reach the message
        // intact.
        String link = "https://www.instagram.com/p/abc/?img_index=2&igsh=x#top";
        placeOrder(server.get(), 1, link, 100);
        OrdersFragment orders = openOrders(activity);
        String orderId = ((Orders) orders.adapter.orders.get(0)).getOrderId();
        String body = "Order ID: " + orderId + "\nLink: " + link + "\nAccount e-mail: " + EMAIL + "\n";
        // Registering a chat activity with an https VIEW filter gives the chat intent an activity
        // to resolve to.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        IntentFilter chat = new IntentFilter(Intent.ACTION_VIEW);
        chat.addCategory(Intent.CATEGORY_DEFAULT);
        chat.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(whatsApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(whatsApp, chat);

        click(activity, activity.getString(R.string.need_help));
        // The positive button chooses the chat; the negative one, below, chooses e-mail.
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent chatIntent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chatIntent.getAction());
        Uri uri = chatIntent.getData();
        assertEquals("api.whatsapp.com", uri.getHost());
        assertEquals("910000000000", uri.getQueryParameter("phone"));
        // getQueryParameter decodes, so this compares the text as the app built it before
        // encoding.
        assertEquals(body, uri.getQueryParameter("text"));

        click(activity, activity.getString(R.string.need_help));
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent mail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto: data carries no address; the recipient is only in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Support request (Basic account)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(body, mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
