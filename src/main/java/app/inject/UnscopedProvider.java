package app.inject;

/**
 * Marker type accepted by ScopedProvider.of. It adds no members to javax.inject.Provider.
 */
public interface UnscopedProvider extends javax.inject.Provider {

}
