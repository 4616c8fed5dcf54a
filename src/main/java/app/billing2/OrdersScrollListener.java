package app.billing2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of orders when the list is scrolled to within threshold rows of its end.
 * OrdersFragment.fetchOrders itself skips the call while a page is loading or after the last page.
 */
public final class OrdersScrollListener extends RecyclerView.OnScrollListener {
    public final OrdersFragment fragment;
    public final int threshold;

    public OrdersScrollListener(OrdersFragment fragment, int threshold) {
        this.fragment = fragment;
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = fragment.layoutManager;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Only downward scrolls can trigger a load, so passes with dy 0 and upward scrolls are
        // ignored.
        if (dy <= 0 || layoutManager == null || adapter == null) {
            return;
        }
        // With 20 items and threshold 5, a load starts once position 15 is the last visible one.
        // This fires on every qualifying scroll event, which is why fetchOrders has its own guard.
        if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - threshold) {
            fragment.fetchOrders();
        }
    }
}
