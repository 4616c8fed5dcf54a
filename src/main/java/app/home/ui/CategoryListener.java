package app.home.ui;

/**
 * Marker type with no methods. Owner of AmazonCategoryAdapter (AmazonCategoryActivity); the
 * category clicks cast it back to that activity.
 */
public interface CategoryListener {
}
