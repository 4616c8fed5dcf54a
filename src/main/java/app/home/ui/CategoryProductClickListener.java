/*
 * Opens a banner's click URL when its pager page is tapped. At tap time it reads the banner from
 * the pager adapter's list at the stored position. It then follows the adapter's listener to the
 * concrete category adapter and on to that adapter's listener activity. Finally it logs a
 * product_clicked analytics event and starts an ACTION_VIEW intent, or shows a short error toast
 * when no activity resolves it.
 */
package app.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priverex.boost.activity.AmazonCategoryActivity;
import com.priverex.boost.model.AmazonViewPagerResponse;
import com.priverex.boost.utility.MainApplication;

import tube.boost.social.media.R;
import checks.CheckUtilsKt;

public final class CategoryProductClickListener implements View.OnClickListener {
    public final CategoryPagerAdapter adapter;
    public final int position;

    public CategoryProductClickListener(CategoryPagerAdapter categoryPagerAdapter, int position) {
        this.adapter = categoryPagerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CategoryPagerAdapter categoryPagerAdapter = this.adapter;
        CheckUtilsKt.checkNotNullParameter(categoryPagerAdapter, "this$0");
        // The list is read on every tap, so the position must still be in range; a shorter list
        // makes get throw IndexOutOfBoundsException.
        Object item = categoryPagerAdapter.items.get(this.position);
        CheckUtilsKt.checkNotNullExpressionValue(item, "mList[position]");
        AmazonViewPagerResponse banner = (AmazonViewPagerResponse) item;
        // Both casts require exactly these listener types; any other implementation throws
        // ClassCastException on tap.
        AmazonCategoryAdapter amazonCategoryAdapter = (AmazonCategoryAdapter) categoryPagerAdapter.listener;
        amazonCategoryAdapter.getClass();
        AmazonCategoryActivity amazonCategoryActivity = (AmazonCategoryActivity) amazonCategoryAdapter.listener;
        amazonCategoryActivity.getClass();
        // The event is logged before resolving, so failed opens are counted too.
        FirebaseAnalytics.getInstance(MainApplication.getMyApp()).logEvent("product_clicked", null);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(banner.getClickUrl()));
        // Checking resolveActivity first avoids ActivityNotFoundException when no installed app
        // handles the URL.
        if (intent.resolveActivity(amazonCategoryActivity.getPackageManager()) != null) {
            amazonCategoryActivity.startActivity(intent);
            return;
        }
        String string = amazonCategoryActivity.getString(R.string.something_went_wrong);
        CheckUtilsKt.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        Toast.makeText(MainApplication.getMyApp(), string, Toast.LENGTH_SHORT).show();
    }
}
