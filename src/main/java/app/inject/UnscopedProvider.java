package app.inject;

/**
 * Marker type accepted by ScopedProvider.of. It adds no members to h9.a_2.
 */
public interface UnscopedProvider extends javax.inject.Provider {

}
