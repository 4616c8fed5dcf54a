/*
 * Dialog button handler whose behavior is chosen by mode. Mode 0 serves the order-status dialog:
 * it reads the button label from a shared Ref and opens the points screen when that label contains
 * the add-points string, then dismisses. Any other mode passes the click to the orders fragment's
 * support e-mail action for one order.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import app.billing2.OrdersFragment;
import checks.CheckUtilsKt;
import kotlin.jvm.internal.Ref;

import com.priverex.boost.activity.PlaceOrderActivity;
import com.priverex.boost.activity.PointsActivity;
import com.priverex.boost.model.Orders;

import kotlin.text.StringsKt;

import tube.boost.social.media.R;

/**
 * first and second depend on mode. Mode 0 expects a Ref.ObjectRef label and a PlaceOrderActivity;
 * other modes expect an OrdersFragment and an Orders. Mismatched types fail the casts with
 * ClassCastException.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public DialogButtonClickListener(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                Ref.ObjectRef positiveBtn = (Ref.ObjectRef) first;
                PlaceOrderActivity placeOrderActivity = (PlaceOrderActivity) second;
                int initMarker = PlaceOrderActivity.classInitMarker;
                CheckUtilsKt.checkNotNullParameter(positiveBtn, "$positiveBtn");
                CheckUtilsKt.checkNotNullParameter(placeOrderActivity, "this$0");
                // The label is read at click time from the Ref, so whatever its creator last
                // stored there decides the branch.
                CharSequence label = (CharSequence) positiveBtn.element;
                String addPointsLabel = placeOrderActivity.getString(R.string.add_points);
                CheckUtilsKt.checkNotNullExpressionValue(addPointsLabel, "getString(R.string.add_points)");
                // The containment test is case-sensitive because ignoreCase is false. Example: a
                // label of exactly the add_points text matches and opens PointsActivity; the ok
                // label alone does not match, so the click only dismisses.
                if (StringsKt.contains(label, addPointsLabel, false)) {
                    placeOrderActivity.startActivity(new Intent(placeOrderActivity, PointsActivity.class));
                }
                // Dismiss runs in both cases, after the activity start when there is one.
                dialogInterface.dismiss();
                break;
            default:
                OrdersFragment ordersFragment = (OrdersFragment) first;
                Orders orders = (Orders) second;
                int initialPage = OrdersFragment.INITIAL_PAGE;
                CheckUtilsKt.checkNotNullParameter(ordersFragment, "this$0");
                CheckUtilsKt.checkNotNullParameter(orders, "$order");
                ordersFragment.sendSupportEmail(orders);

        }
    }

}
