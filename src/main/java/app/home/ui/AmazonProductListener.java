package app.home.ui;

/**
 * Marker type with no methods. Owner of a product list (AmazonProductActivity); the product clicks
 * cast it back to that activity.
 */
public interface AmazonProductListener {
}
