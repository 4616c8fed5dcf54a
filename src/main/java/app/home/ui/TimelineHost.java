package app.home.ui;

/**
 * Marker type with no methods. HomeTimelineAdapter's host (HomeFragment); the click actions cast it
 * back to that fragment.
 */
public interface TimelineHost {
}
