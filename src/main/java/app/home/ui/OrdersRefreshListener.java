package app.home.ui;

/**
 * Marker type with no methods; OrderActionClickListener casts it to OrdersFragment to act on refund
 * clicks.
 */
public interface OrdersRefreshListener {
}
