/*
 * A listener for Play Billing results on the home screen, used for product-details queries,
 * purchase queries and purchase updates. Product details are mapped by productId and reordered to
 * follow the activity's inAppPurchaseItems. They are then stored in productDetailsList and
 * submitted to MainViewModel through SubmitListCoroutine. Purchases from updates or queries are
 * passed one by one to HomeActivity.handlePurchase when the response code is 0. Queried purchases
 * are first filtered on purchaseState.
 */
package app.handlers;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.priverex.boost.activity.HomeActivity;
import com.priverex.boost.model.InAppPurchaseItem;

import com.android.billingclient.api.BillingResult;
import checks.CheckUtilsKt;
import kotlin.collections.CollectionsKt;
import app.network2.MainViewModel;
import app.network2.SubmitListCoroutine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.MapsKt;
import androidx.lifecycle.ViewModelKt;

public final class PurchaseUpdateHandler implements ProductDetailsResponseListener, PurchasesResponseListener, PurchasesUpdatedListener {

    /**
     * The home activity holds the item list, productDetailsList, viewModel, isNewPurchase and
     * handlePurchase that every callback here uses.
     */
    public final HomeActivity activity;

    public PurchaseUpdateHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        int initFlag = HomeActivity.INIT_FLAG;
        HomeActivity homeActivity = this.activity;
        CheckUtilsKt.checkNotNullParameter(homeActivity, "this$0");
        CheckUtilsKt.checkNotNullParameter(billingResult, "billingResult");
        // The stored list is cleared before the empty check, so an empty response leaves
        // productDetailsList empty and submits nothing.
        ArrayList arrayList = homeActivity.productDetailsList;
        arrayList.clear();
        if (!productDetailsList.isEmpty()) {
            Iterable iterable = (Iterable) productDetailsList;
            // The map is sized for the expected entry count, with a floor of 16. For example,
            // three details give a capacity of 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            // Index the returned details by product id.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // If two details share an id, the later one wins, because put replaces the earlier
                // value.
                linkedHashMap.put(((ProductDetails) next).productId, next);
            }
            // Looping over the configured items makes the stored order follow inAppPurchaseItems
            // rather than the response order. Items with no returned detail are dropped. For
            // example, items [a, b, c] with details for c and a give [a, c].
            for (InAppPurchaseItem inAppPurchaseItem : (ArrayList<InAppPurchaseItem>) homeActivity.inAppPurchaseItems) {
                ProductDetails purchaseListener = (ProductDetails) linkedHashMap.get(inAppPurchaseItem.getPid());
                if (purchaseListener != null) {
                    arrayList.add(purchaseListener);
                }
            }
            MainViewModel mainViewModel = homeActivity.viewModel;
            if (mainViewModel != null) {
                // The coroutine gets the same list object that the activity keeps in
                // productDetailsList.
                CheckUtilsKt.launch(ViewModelKt.getViewModelScope(mainViewModel), new SubmitListCoroutine(mainViewModel, arrayList, null));
            } else {
                CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    public final void handlePurchases(BillingResult billingResult, List list) {
        int initFlag = HomeActivity.INIT_FLAG;
        HomeActivity homeActivity = this.activity;
        CheckUtilsKt.checkNotNullParameter(homeActivity, "this$0");
        CheckUtilsKt.checkNotNullParameter(billingResult, "billingResult");
        // Failed results and a null list are ignored, and null entries inside the list are
        // skipped.
        if (billingResult.responseCode != 0 || list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            if (purchase != null) {
                homeActivity.handlePurchase(purchase);
            }
        }
    }

    /** Play's purchases updates (PurchasesUpdatedListener) are handled by handlePurchases. */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        handlePurchases(billingResult, list);
    }

    /** The answer to a purchases query (PurchasesResponseListener) is handled by handlePurchaseState. */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        handlePurchaseState(billingResult, list);
    }

    public final void handlePurchaseState(BillingResult billingResult, List list) {
        int initFlag = HomeActivity.INIT_FLAG;
        HomeActivity homeActivity = this.activity;
        CheckUtilsKt.checkNotNullParameter(homeActivity, "this$0");
        CheckUtilsKt.checkNotNullParameter(billingResult, "billingResult");
        // Unlike handlePurchases, a null list throws here instead of being ignored.
        CheckUtilsKt.checkNotNullParameter(list, "list");
        if (billingResult.responseCode == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // A missing purchaseState reads as 1. Every state except 4 is handled, so 1 passes
                // and 4 is skipped.
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    // isNewPurchase is cleared before each call, so purchases found by a query are
                    // marked as not new. handlePurchases leaves the flag unchanged.
                    homeActivity.isNewPurchase = false;
                    homeActivity.handlePurchase(purchase);
                }
            }
        }
    }
}
