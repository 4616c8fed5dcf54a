/*
 * Handles clicks for several kinds of row through one listener class, choosing its behaviour from
 * an action code fixed at construction. owner is the object that set up the row and payload is the
 * item it shows, and each case casts both to the types it expects. Codes 0 to 4 open the products
 * of a category, start a purchase, open a demo link, submit a points order and open a parent
 * category's services; any other code toggles a services section open or shut. Most cases walk
 * from owner to an adapter's listener to reach the screen that acts.
 */
package app.home.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priverex.boost.activity.AmazonCategoryActivity;
import com.priverex.boost.activity.AmazonProductActivity;
import com.priverex.boost.activity.CategorisedServicesActivity;
import com.priverex.boost.model.AmazonCategoryResponse;
import com.priverex.boost.model.AppDemo;
import com.priverex.boost.model.AppPoints;
import com.priverex.boost.payload.CategorisedServices;
import com.priverex.boost.payload.ParentCategorisedServices;
import com.priverex.boost.payload.PaytmAppOrder;
import com.priverex.boost.utility.MainApplication;

import app.billing2.BillingPointsFragment;
import app.billing2.HomeFragment;
import app.billing2.PointsFragment;
import app.billing2.BillingClientProvider;
import app.network2.MainViewModel;
import app.network2.SubmitOrderTask;
import app.result.AppStore;
import com.android.billingclient.api.ProductDetails;

import checks.CheckUtilsKt;

import tube.boost.social.media.R;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 have their own cases and every other value
     * falls to the services toggle.
     */
    public final int action;

    /**
     * Each case casts this to the adapter or holder type it expects, so a mismatched owner throws
     * ClassCastException.
     */
    public final Object owner;

    /**
     * Cast per case, like owner, to the item type that case handles.
     */
    public final Object payload;


    @Override
    public void onClick(View view) {
        // Read only by the toggle case, which clears it when the section is already visible.
        boolean expand = true;
        switch (this.action) {
            case 0: {
                MultiTypeAdapter categoryItemsAdapter = (MultiTypeAdapter) this.owner;
                AmazonCategoryResponse category = (AmazonCategoryResponse) this.payload;
                CheckUtilsKt.checkNotNullParameter(categoryItemsAdapter, "this$0");
                CheckUtilsKt.checkNotNullParameter(category, "$category");
                // Reaches the activity through two owners: the grid adapter's owner is the
                // category adapter, whose listener must be the category activity, used here as the
                // Context to start from.
                AmazonCategoryAdapter categoryAdapter = (AmazonCategoryAdapter) categoryItemsAdapter.owner;
                Context activity = (AmazonCategoryActivity) categoryAdapter.listener;
                FirebaseAnalytics.getInstance(MainApplication.getMyApp()).logEvent("category_clicked", null);
                Intent intent = new Intent(activity, AmazonProductActivity.class);
                intent.putExtra("CategoryId", category.getId());
                activity.startActivity(intent);
                return;
            }
            case 1: {
                PurchasePointsAdapter pointsAdapter = (PurchasePointsAdapter) this.owner;
                ProductDetails productDetails = (ProductDetails) this.payload;
                CheckUtilsKt.checkNotNullParameter(pointsAdapter, "this$0");
                CheckUtilsKt.checkNotNullParameter(productDetails, "$productDetails");
                BillingPointsFragment billingPointsFragment = (BillingPointsFragment) pointsAdapter.listener;
                BillingClientProvider billingProvider = billingPointsFragment.billingProvider;
                // Without a billing provider the click does nothing.
                if (billingProvider != null) {
                    billingProvider.setPurchaseListener(productDetails);
                }
                return;
            }
            case 2: {
                HomeTimelineAdapter timelineAdapter = (HomeTimelineAdapter) this.owner;
                AppDemo appDemo = (AppDemo) this.payload;
                CheckUtilsKt.checkNotNullParameter(timelineAdapter, "this$0");
                CheckUtilsKt.checkNotNullParameter(appDemo, "$appDemo");
                // The timeline adapter's listener must be the home fragment for this cast to hold.
                Fragment homeFragment = (HomeFragment) timelineAdapter.listener;
                String clickUrl = appDemo.getClickUrl();
                Context context = homeFragment.getContext();
                // A null click URL throws here, before any intent is built.
                CheckUtilsKt.checkNotNullParameter(clickUrl, "url");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(clickUrl));
                    // A fragment that is no longer attached has no context, and then nothing is
                    // started.
                    if (context != null) {
                        context.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    // No app can open the link; the click is ignored
                }
                return;
            }
            case 3: {
                PointsAdapter pointsAdapter = (PointsAdapter) this.owner;
                AppPoints appPoints = (AppPoints) this.payload;
                int flags = PointsHolder.DEFAULT_FLAGS;
                CheckUtilsKt.checkNotNullParameter(pointsAdapter, "this$0");
                CheckUtilsKt.checkNotNullParameter(appPoints, "$appPoints");
                int price = appPoints.getPrice();
                int point = appPoints.getPoints();
                PointsFragment pointsFragment = (PointsFragment) pointsAdapter.listener;
                // The order needs the stored user email; without it a toast is shown and nothing
                // is submitted.
                String rawReferrerText = AppStore.userEmail;
                if (rawReferrerText != null) {
                    // The order id is the prefix plus the current time in milliseconds, so a click
                    // at 123456 ms gives IGB_123456; the order is stored on the fragment before it
                    // is submitted.
                    pointsFragment.paytmAppOrder = new PaytmAppOrder(rawReferrerText, price, "IGB_" + System.currentTimeMillis(), point);
                    CheckUtilsKt.checkNotNullParameter(pointsFragment.paytmAppOrder.toString(), "msg");
                    MainViewModel viewModel = pointsFragment.viewModel;
                    // An unset view model throws an uninitialized-property exception instead of
                    // submitting.
                    if (viewModel == null) {
                        CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    PaytmAppOrder order = pointsFragment.paytmAppOrder;
                    if (order == null) {
                        CheckUtilsKt.throwUninitializedPropertyAccessException("paytmAppOrder");
                        throw null;
                    }

                    // The submit task runs as a coroutine in the view model's scope, carrying the
                    // order just built.
                    CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new SubmitOrderTask(viewModel, order, null));
                } else {
                    Toast.makeText(pointsFragment.getContext(), pointsFragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                MultiTypeAdapter parentAdapter = (MultiTypeAdapter) this.owner;
                ParentCategorisedServices parentCategory = (ParentCategorisedServices) this.payload;
                CheckUtilsKt.checkNotNullParameter(parentAdapter, "this$0");
                CheckUtilsKt.checkNotNullParameter(parentCategory, "$parentCategory");
                HomeTimelineAdapter timelineAdapter = (HomeTimelineAdapter) parentAdapter.owner;
                HomeFragment homeFragment = (HomeFragment) timelineAdapter.listener;
                MainViewModel viewModel = homeFragment.viewModel;
                if (viewModel == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // pendingRefresh is raised on the home fragment's view model before the services
                // list is handed to the new activity as an extra.
                viewModel.pendingRefresh = true;
                Intent intent = new Intent(homeFragment.requireContext(), CategorisedServicesActivity.class);
                intent.putExtra("categorisedServicesList", parentCategory.getServicesList());
                homeFragment.startActivity(intent);
                return;
            }
            default: {
                ServicesViewHolder servicesHolder = (ServicesViewHolder) this.owner;
                CategorisedServices categorisedServices = (CategorisedServices) this.payload;
                CheckUtilsKt.checkNotNullParameter(servicesHolder, "this$0");
                CheckUtilsKt.checkNotNullParameter(categorisedServices, "$categorisedServices");
                // Toggle: collapse when currently shown, expand otherwise
                if (servicesHolder.servicesContainer.getVisibility() == View.VISIBLE) {
                    expand = false;
                }
                // The model and the holder get the same value so the two stay in step.
                categorisedServices.setExpanded(expand);
                servicesHolder.setExpanded(expand);
                return;
            }
        }
    }

    /**
     * Arguments arrive as owner, payload, action, which differs from the field order.
     */
    public ClickActionListener(Object owner, Object payload, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }
}
