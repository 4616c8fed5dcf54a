package app.home.ui;

/**
 * Marker type with no methods. Owner of a parent-category grid (HomeTimelineAdapter); click action
 * 4 casts it back to that adapter.
 */
public interface ParentCategoryListener {
}
