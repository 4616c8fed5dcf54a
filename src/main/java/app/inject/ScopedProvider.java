/*
 * Caches the first value a wrapped provider returns, so each later get() hands back that same
 * object. get() uses double-checked locking on the volatile instance field, with the UNINITIALIZED
 * sentinel marking "not yet computed". Once a value is stored, the delegate is cleared, and from
 * then on only the cached value is read. of() returns a provider that is already a ScopedProvider
 * as it is, instead of wrapping it again.
 */
package app.inject;

public final class ScopedProvider implements javax.inject.Provider {
    /**
     * A private sentinel object is used instead of null, so a delegate that returns null still has
     * that null cached and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile javax.inject.Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(UnscopedProvider delegate) {
        this.delegate = delegate;
    }

    public static javax.inject.Provider of(UnscopedProvider delegate) {
        // The cast to Object lets this instanceof compile against the UnscopedProvider parameter
        // type.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        } else {
            return new ScopedProvider(delegate);
        }
    }

    @Override
    public final Object get() {
        // The volatile field is read once into a local, so the fast path needs no lock once a
        // value exists.
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // The field is read again under the lock, because another thread may have stored a
                // value after the unlocked check.
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    Object currentInstance = this.instance;
                    // The lock is reentrant, so a recursive call on this thread may already have
                    // stored a value while delegate.get() ran. A different value there means a
                    // cycle.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is dropped after the first value is stored; later calls never
                    // reach it because instance is no longer the sentinel.
                    this.delegate = null;
                }
            }
        }

        return result;
    }
}
