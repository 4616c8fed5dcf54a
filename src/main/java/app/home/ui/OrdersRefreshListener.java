package app.home.ui;

/**
 * Marker type with no methods. Owner of OrdersAdapter (OrdersFragment); the order actions cast it
 * back to that fragment.
 */
public interface OrdersRefreshListener {
}
