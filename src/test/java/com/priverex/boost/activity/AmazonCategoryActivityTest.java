package com.priverex.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.result.ObjectValue;
import boost.server.ServerRule;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tube.boost.social.media.R;

/** The store: banners and categories, a category's products, a product shared or opened. */
@RunWith(RobolectricTestRunner.class)
public class AmazonCategoryActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A browser on the device, so links open. */
    private void installBrowser() {
        // The filter covers only ACTION_VIEW with the http scheme; an https link would find no
        // activity.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void bannersAndCategoriesShowAndACategoryListsItsProducts() {
        installBrowser();
        AmazonCategoryActivity store = Robolectric.buildActivity(AmazonCategoryActivity.class).setup().get();
        RecyclerView rows = store.findViewById(R.id.rvList);
        // Exactly two rows: the banner row and the category grid.
        ServerRule.await("banner row and category grid", () -> rows.getChildCount() == 2);

        ViewPager banners = rows.getChildAt(0).findViewById(R.id.idViewPager);
        assertEquals(2, banners.getAdapter().getCount());
        ServerRule.await("banner image", () -> ((ImageView) banners.getChildAt(0)).getDrawable() != null);
        banners.getChildAt(0).performClick();
        assertEquals(server.get().baseUrl() + "pages/store-offer-1",
                shadowOf(app).getNextStartedActivity().getDataString());
        // One page per 5 s; with two banners the second step wraps back to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("advances one page in 5 s", 1, banners.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("wraps round", 0, banners.getCurrentItem());
        // Rebinding the banner row must not leave a second timer: the rebound pager still moves
        // one page, not two, in 5 s.
        store.adapter.notifyDataSetChanged();
        // Lets the rebind lay out before the pager is looked up again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewPager rebound = rows.getChildAt(0).findViewById(R.id.idViewPager);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("a rebound row still advances one page in 5 s", 1, rebound.getCurrentItem());

        RecyclerView grid = rows.getChildAt(1).findViewById(R.id.category_recycler);
        assertEquals(3, grid.getChildCount());
        assertEquals("Ring lights", text(grid.getChildAt(0), R.id.category_tv));
        grid.getChildAt(0).performClick();
        Intent products = shadowOf(app).getNextStartedActivity();
        assertEquals(AmazonProductActivity.class.getName(), products.getComponent().getClassName());

        AmazonProductActivity list = Robolectric.buildActivity(AmazonProductActivity.class, products).setup().get();
        RecyclerView cards = list.findViewById(R.id.rvList);
        ServerRule.await("product cards", () -> cards.getChildCount() == 2);
        View card = cards.getChildAt(0);
        assertEquals("10 inch ring light with stand", text(card, R.id.item_name));
        // The price is shown with digit grouping.
        assertEquals("1,299", text(card, R.id.item_price));
        ServerRule.await("product image", () -> ((ImageView) card.findViewById(R.id.Category_product_image)).getDrawable() != null);

        card.findViewById(R.id.item_share_icon).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing and opening carry the same product page address.
        assertEquals(server.get().baseUrl() + "pages/product-11", share.getStringExtra(Intent.EXTRA_TEXT));
        card.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.get().baseUrl() + "pages/product-11", open.getDataString());
    }

    @Test
    public void anEmptyCategoryFeedAddsNoRow() {
        AmazonCategoryActivity store = Robolectric.buildActivity(AmazonCategoryActivity.class).setup().get();
        RecyclerView rows = store.findViewById(R.id.rvList);
        ServerRule.await("banner row and category grid", () -> rows.getChildCount() == 2);

        // An empty list with status 200 is pushed straight into the result; the row count must
        // stay at two.
        store.viewModel.categoriesResult.setValue(new ObjectValue(new ArrayList<>(), 200));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, rows.getChildCount());
    }
}
