package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.EmptyStateBinding;

/**
 * Binding for fragment_orders (kind 3): the empty state, the shimmer, the pull-to-refresh layout
 * and the order list.
 */
public final class OrdersBinding {
    public final View root;
    /**
     * Stored as passed and not read here; fragment_orders uses 3.
     */
    public final int kind;
    public final EmptyStateBinding noItemsLayout;
    public final View ordersShimmerLayout;
    public final View ordersSwipeRefreshLayout;
    public final RecyclerView rvViewOrders;

    public OrdersBinding(ConstraintLayout root, EmptyStateBinding noItemsLayout, View ordersShimmerLayout,
                         View ordersSwipeRefreshLayout, RecyclerView rvViewOrders, int kind) {
        this.root = root;
        this.kind = kind;
        this.noItemsLayout = noItemsLayout;
        this.ordersShimmerLayout = ordersShimmerLayout;
        this.ordersSwipeRefreshLayout = ordersSwipeRefreshLayout;
        this.rvViewOrders = rvViewOrders;
    }

    public ConstraintLayout getRoot() {
        // The constructor only accepts a ConstraintLayout, so this cast always succeeds.
        return (ConstraintLayout) root;
    }
}
