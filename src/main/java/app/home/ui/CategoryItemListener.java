package app.home.ui;

/**
 * Marker type with no methods. Owner of a banner pager (AmazonCategoryAdapter);
 * CategoryProductClickListener casts it back to that adapter.
 */
public interface CategoryItemListener {
}
