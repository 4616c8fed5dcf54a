package app.home.ui;

import android.view.View;

import app.billing2.OrdersFragment;
import app.network2.FetchByIdTask;
import app.network2.MainViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priverex.boost.model.Orders;
import checks.CheckUtilsKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Mode 0 is the refund button and any other mode is the help button, as wired in OrdersAdapter.f.
 * The adapter's listener and helpClickHandler must be OrdersFragment instances, or the casts
 * throw.
 */
public final class OrderActionClickListener implements View.OnClickListener {
    public final int mode;
    public final OrdersAdapter adapter;
    public final Orders order;

    public OrderActionClickListener(OrdersAdapter adapter, Orders orders, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.order = orders;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OrdersAdapter adapter = this.adapter;
                Orders order = this.order;
                CheckUtilsKt.checkNotNullParameter(adapter, "this$0");
                CheckUtilsKt.checkNotNullParameter(order, "$order");
                long id = order.getId();
                MainViewModel mainViewModel = ((OrdersFragment) adapter.listener).viewModel;
                // A null viewModel ends in an exception, so a click before the fragment sets it
                // fails.
                if (mainViewModel == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CheckUtilsKt.launch(ViewModelKt.getViewModelScope(mainViewModel), new FetchByIdTask(mainViewModel, id, null));
                return;
            default:
                OrdersAdapter adapter2 = this.adapter;
                Orders order2 = this.order;
                CheckUtilsKt.checkNotNullParameter(adapter2, "this$0");
                CheckUtilsKt.checkNotNullParameter(order2, "$order");
                OrdersFragment ordersFragment = (OrdersFragment) adapter2.helpClickHandler;
                ordersFragment.getClass();
                // Exceptions from showSupportDialog are recorded and swallowed, so a failed dialog
                // leaves the click with no visible effect.
                try {
                    ordersFragment.showSupportDialog(order2);
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
        }
    }
}
