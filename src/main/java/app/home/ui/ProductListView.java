package app.home.ui;

/**
 * Marker type with no methods. Owner of PurchasePointsAdapter (BillingPointsFragment); click action
 * 1 casts it back to that fragment.
 */
public interface ProductListView {
}
