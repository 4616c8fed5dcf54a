package app.handlers;

import com.android.billingclient.api.Purchase;
import com.priverex.boost.activity.HomeActivity;
import com.priverex.boost.model.InAppPurchaseItem;

import app.billing.BillingResult;
import app.billing.PurchaseListener;
import app.checks.CheckUtilsKt;
import app.collections.CollectionUtils;
import app.network2.MainViewModel;
import app.network2.SubmitListCoroutine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Billing callbacks that update HomeActivity's product details and purchases.
 */
public final class PurchaseUpdateHandler {

    public final HomeActivity activity;

    public PurchaseUpdateHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * productDetailsList is cleared first. An empty response therefore leaves it empty and submits
     * nothing to the view model. The response code is not checked here.
     */
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        int initFlag = HomeActivity.INIT_FLAG;
        HomeActivity homeActivity = this.activity;
        CheckUtilsKt.checkNotNullParameter(homeActivity, "this$0");
        CheckUtilsKt.checkNotNullParameter(billingResult, "billingResult");
        ArrayList arrayList = homeActivity.productDetailsList;
        arrayList.clear();
        if (!productDetailsList.isEmpty()) {
            Iterable iterable = (Iterable) productDetailsList;
            int capacity = com.bumptech.glide.c_2.S(CollectionUtils.collectionSizeOrDefault(iterable));
            // The map's initial capacity is never below 16.
            if (capacity < 16) {
                capacity = 16;
            }
            // Index the returned details by product id.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                linkedHashMap.put(((PurchaseListener) next).productId, next);
            }
            // The output follows the order of inAppPurchaseItems, not the response order. Items
            // with no matching details are skipped. For a duplicated product id, the later detail
            // wins.
            for (InAppPurchaseItem inAppPurchaseItem : (ArrayList<InAppPurchaseItem>) homeActivity.inAppPurchaseItems) {
                PurchaseListener purchaseListener = (PurchaseListener) linkedHashMap.get(inAppPurchaseItem.getPid());
                if (purchaseListener != null) {
                    arrayList.add(purchaseListener);
                }
            }
            MainViewModel mainViewModel = homeActivity.viewModel;
            if (mainViewModel != null) {
                CheckUtilsKt.launch(com.bumptech.glide.d_2.g(mainViewModel), new SubmitListCoroutine(mainViewModel, arrayList, null));
            } else {
                CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    /**
     * Only a zero response code with a non-null list is processed. Null entries in the list are
     * skipped.
     */
    public final void handlePurchases(BillingResult billingResult, List list) {
        int initFlag = HomeActivity.INIT_FLAG;
        HomeActivity homeActivity = this.activity;
        CheckUtilsKt.checkNotNullParameter(homeActivity, "this$0");
        CheckUtilsKt.checkNotNullParameter(billingResult, "billingResult");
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

    public final void handlePurchaseState(BillingResult billingResult, List list) {
        int initFlag = HomeActivity.INIT_FLAG;
        HomeActivity homeActivity = this.activity;
        CheckUtilsKt.checkNotNullParameter(homeActivity, "this$0");
        CheckUtilsKt.checkNotNullParameter(billingResult, "billingResult");
        // Unlike handlePurchases, the list must not be null here.
        CheckUtilsKt.checkNotNullParameter(list, "list");
        if (billingResult.responseCode == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // A stored purchaseState of 4 maps to 2 and is skipped. Any other value, or a
                // missing one (which defaults to 1), maps to 1 and is handled, with isNewPurchase
                // cleared first.
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    homeActivity.isNewPurchase = false;
                    homeActivity.handlePurchase(purchase);
                }
            }
        }
    }
}
