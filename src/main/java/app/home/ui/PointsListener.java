package app.home.ui;

/**
 * Marker type with no methods. Owner of PointsAdapter (PointsFragment); click action 3 casts it
 * back to that fragment.
 */
public interface PointsListener {
}
