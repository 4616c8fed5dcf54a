package com.priverex.boost.activity;

import static boost.server.SignedInStart.awaitStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.billing2.HomeFragment;
import app.result.ObjectValue;
import app.util.AppUtils;
import boost.server.BoostServer;
import boost.server.ServerRule;
import boost.server.SignedInStart;

import com.priverex.boost.model.PanelServices;
import com.priverex.boost.model.VerificationResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tube.boost.social.media.R;

/**
 * Home (timeline, support, categories to the order form, points header and tier),
 * reached from the launcher with an account signed in before. A tall screen shows every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    static final String EMAIL = "asha@example.com";
    /**
     * In view order, depth first; closed featured cards show only their titles.
     */
    private static final List<String> TIMELINE = Arrays.asList("How to place your first order", "Services",
            "Instagram", "YouTube", "Featured Services", "Followers", "Likes", "Views");

    /** Signs the account in (known to the server) as an earlier run left it, starts the launcher and opens the Home it goes to. */
    static ActivityController<HomeActivity> startHome(BoostServer server, String email) {
        Application app = RuntimeEnvironment.getApplication();
        // The photo address is on the test server, so the image request goes there.
        SignedInStart.signInBefore(server, email, "Asha Rao", server.baseUrl() + "images/asha.png");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        Intent home = awaitStarted(HomeActivity.class);
        // The Home intent the splash started is used, with whatever extras it carries.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home).setup();
        // Home asks for the notification permission (left unanswered).
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return controller;
    }

    /** The Home tab's view once the server's catalogue is shown. */
    static View awaitTimeline(FragmentActivity home) {
        ServerRule.await("the timeline", () -> texts(homeTab(home)).contains("Featured Services"));
        return homeTab(home);
    }

    private static View homeTab(FragmentActivity home) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("f0");
        // Until the tab's fragment exists with a view, an empty detached view stands in, so
        // texts() returns nothing and awaits keep polling.
        return fragment instanceof HomeFragment && fragment.getView() != null ? fragment.getView() : new View(home);
    }

    /** Waits until the header shows the points (the user refresh at Home's start). */
    static void awaitPoints(Activity home, String points) {
        TextView header = home.findViewById(R.id.tvHeaderPoints);
        ServerRule.await(points + " points", () -> points.equals(header.getText().toString()));
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Empty texts are skipped; newlines are kept, so a card's lines can be split.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The visible text view whose text contains the given text. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Depth first, first match wins; contains() lets "Followers" match "Instagram Followers",
        // so the earlier view is taken.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the text as the user does: the nearest view around it that takes clicks. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Runs the click's posted work before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeTabShowsTheCatalogueAsATimeline() {
        ActivityController<HomeActivity> controller = startHome(server.get(), EMAIL);
        View timeline = awaitTimeline(controller.get());
        assertEquals(TIMELINE, texts(timeline));

        tap(timeline, "Followers");
        // Entry 6 is the Followers card; once open, its second line names the service.
        assertEquals("a featured card opens", "Instagram Followers", texts(timeline).get(6).split("\n")[1]);
        tap(timeline, "Followers");
        assertEquals("and closes again", TIMELINE, texts(timeline));

        tap(timeline, "How to place your first order");
        Intent demo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, demo.getAction());
        assertEquals(server.get().baseUrl() + "pages/demo", demo.getDataString());
    }

    @Test
    public void aHomeCreatedAgainShowsEachSectionOnce() {
        ActivityController<HomeActivity> controller = startHome(server.get(), EMAIL);
        awaitTimeline(controller.get());
        LiveData<?> catalogue = controller.get().viewModel.servicesResult;
        Object shown = catalogue.getValue();

        // recreate() keeps the view model, so catalogue is still the watched LiveData; the
        // refetched value must not add sections twice.
        controller.recreate();
        View timeline = awaitTimeline(controller.get());
        // Compared by identity, so the value must be a new fetch, not the one shown before.
        ServerRule.await("the catalogue fetched again", () -> catalogue.getValue() instanceof ObjectValue && catalogue.getValue() != shown);
        assertEquals(TIMELINE, texts(timeline));
    }

    @Test
    public void supportButtonOffersWhatsAppOrEmail() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers an activity for https links to api.whatsapp.com, so the chat option resolves.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        filter.addDataAuthority("api.whatsapp.com", null);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);
        HomeActivity home = startHome(server.get(), EMAIL).get();
        View tab = awaitTimeline(home);
        // Waits for the user refresh, since the mail's subject names the account type.
        awaitPoints(home, "100");

        tab.findViewById(R.id.fabSupport).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the e-mail option; the positive one opens the chat.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address goes in EXTRA_EMAIL, not in the mailto: URI.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Support request (Basic account)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Account e-mail: " + EMAIL + "\n", mail.getStringExtra(Intent.EXTRA_TEXT));

        tab.findViewById(R.id.fabSupport).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("api.whatsapp.com", chat.getData().getHost());
        assertEquals("910000000000", chat.getData().getQueryParameter("phone"));
        assertEquals("Account e-mail: " + EMAIL + "\n", chat.getData().getQueryParameter("text"));
    }

    /** The categories screen a parent category's tile opens. */
    private static View categoriesOf(View timeline, String parent) {
        tap(timeline, parent);
        Intent category = awaitStarted(CategorisedServicesActivity.class);
        // The fragment container holds the categories and, once one is tapped, its services.
        return Robolectric.buildActivity(CategorisedServicesActivity.class, category).setup().get().findViewById(R.id.fragmentContainer);
    }

    @Test
    public void aParentCategoryListsItsOwnCategoriesEachWithItsServicesAndAServiceOpensTheOrderForm() {
        View timeline = awaitTimeline(startHome(server.get(), EMAIL).get());

        View instagram = categoriesOf(timeline, "Instagram");
        assertEquals(Arrays.asList("Followers", "Likes", "Views"), texts(instagram));
        tap(instagram, "Likes");
        assertNotNull(find(instagram, "Instagram Likes"));
        // A category lists only services of its own parent.
        assertNull("no other parent's service", find(instagram, "YouTube"));

        View youtube = categoriesOf(timeline, "YouTube");
        assertEquals(Arrays.asList("Subscribers", "Video Views", "Video Likes"), texts(youtube));
        String[][] categories = {{"Subscribers", "YouTube Subscribers"}, {"Video Views", "YouTube Views"}, {"Video Likes", "YouTube Likes"}};
        for (String[] category : categories) {
            tap(youtube, category[0]);
            assertNotNull(category[0] + " opens", find(youtube, category[1]));
        }
        tap(youtube, "YouTube Likes");

        Intent order = awaitStarted(PlaceOrderActivity.class);
        PanelServices service = (PanelServices) order.getSerializableExtra("panel_service");
        assertEquals(6, service.getId());
        PlaceOrderActivity form = Robolectric.buildActivity(PlaceOrderActivity.class, order).setup().get();
        assertEquals("YouTube Likes", ((TextView) form.findViewById(R.id.tvServiceName)).getText().toString());
    }

    @Test
    public void headerShowsThePointsAndTheTierFollowsAllPointsEverHad() {
        // 6000 then 2000: the tier follows all points ever had (6000, Gold), not the current 2000.
        server.get().setPoints(EMAIL, 6000);
        server.get().setPoints(EMAIL, 2000);
        HomeActivity home = startHome(server.get(), EMAIL).get();
        View timeline = awaitTimeline(home);
        awaitPoints(home, "2000");
        assertEquals("Gold", AppUtils.getAccountTypeName());
        tap(timeline, "Followers");
        tap(timeline, "Instagram Followers");
        PlaceOrderActivity form = Robolectric.buildActivity(PlaceOrderActivity.class, awaitStarted(PlaceOrderActivity.class)).setup().get();

        ((TextView) form.findViewById(R.id.linkInput)).setText("https://www.instagram.com/asha");
        ((TextView) form.findViewById(R.id.quantityInput)).setText("1000");
        form.findViewById(R.id.btnPlaceOrder).performClick();

        // The order of 1000 followers costs 40: 2000 minus 40 is 1960, and the tier stays Gold.
        awaitPoints(home, "1960");
        assertEquals("Gold", AppUtils.getAccountTypeName());
    }

    @Test
    public void aVerifiedPurchaseWithoutTheUserLeavesThePointsShown() {
        HomeActivity home = startHome(server.get(), EMAIL).get();
        awaitPoints(home, "100");

        // A backend may confirm a purchase without the user object (the model allows it).
        home.viewModel.refreshResult.setValue(new ObjectValue(new VerificationResponse(true, "Points added", null), 200));

        // Delivers the pushed value to Home's observer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchase successful", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
        // With no user in the response the header keeps the 100 shown before.
        awaitPoints(home, "100");
    }
}
