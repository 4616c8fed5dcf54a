package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * One observer registration: the adapter that receives events, and the state it last reached.
 */
public final class ObserverWithState {
  public final LifecycleEventObserver lifecycleObserver;
  public Lifecycle.State state;

  /**
   * Pairs an observer with its last dispatched state; every event reaches the observer through
   * lifecycleObserver, an adapter where the observer is not a LifecycleEventObserver itself.
   */
  public ObserverWithState(LifecycleObserver observer, Lifecycle.State initialState) {
    boolean isLifecycleObserver = observer instanceof LifecycleEventObserver;
    boolean isFullLifecycleObserver = observer instanceof FullLifecycleObserver;
    // The combined check must come first. Testing LifecycleEventObserver alone first would skip
    // the full-observer callbacks for an observer that implements both.
    if (isLifecycleObserver && isFullLifecycleObserver) {
      this.lifecycleObserver =
          new FullLifecycleObserverAdapter((FullLifecycleObserver) observer, (LifecycleEventObserver) observer);
    } else if (isFullLifecycleObserver) {
      // A full observer that is not also a LifecycleEventObserver gets null for the second role.
      lifecycleObserver = new FullLifecycleObserverAdapter((FullLifecycleObserver) observer, null);
    } else if (isLifecycleObserver) {
      this.lifecycleObserver = (LifecycleEventObserver) observer;
    } else {

      Class<?> klass = observer.getClass();

      // Observers with generated adapters are wrapped; others fall back to reflection.
      if (LifecyclingInternals.getObserverConstructorType(klass) == LifecyclingInternals.GENERATED_CALLBACK) {
        // For an observer classed as GENERATED_CALLBACK, the adapter list is expected to be
        // present, because size() is called on it without a null check.
        List<Constructor<? extends GeneratedAdapter>> constructors = LifecyclingInternals.classToAdapters.get(klass);

        // One generated adapter is wrapped on its own. With more, one adapter is created per
        // constructor, in the list's order, and all are combined.
        if (constructors.size() == 1) {
          Constructor<? extends GeneratedAdapter> constructor = constructors.get(0);
          GeneratedAdapter adapter = LifecyclingInternals.createGeneratedAdapter(constructor, observer);
          this.lifecycleObserver = new SingleGeneratedAdapterObserver(adapter);
        } else {
          GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
          for (int index = 0; index < constructors.size(); index++) {
            adapters[index] = LifecyclingInternals.createGeneratedAdapter(constructors.get(index), observer);
          }
          this.lifecycleObserver = new CompositeGeneratedAdaptersObserver(adapters);
        }
      } else {
        this.lifecycleObserver = new ReflectiveGenericLifecycleObserver(observer);
      }
    }
    // The initial state is stored only after the adapter is chosen; an adapter constructor that
    // throws leaves no half-built registration.
    this.state = initialState;
  }

  public final void dispatchEvent(LifecycleOwner owner, LifecycleEvent event) {
    // ON_ANY has no target state and throws here, so it must never be dispatched.
    Lifecycle.State newState = event.getTargetState();
    // During the callback, state holds whichever of the old and target states compares lower. It
    // becomes the target only after the callback returns; if the callback throws, state keeps that
    // lower value.
    this.state = newState.compareTo(this.state) < 0 ? newState : this.state;
    // A LifecycleEvent name with no match in Lifecycle.Event makes valueOf throw
    // IllegalArgumentException before the observer is called.
    this.lifecycleObserver.onStateChanged(owner, Lifecycle.Event.valueOf(event.name()));
    this.state = newState;
  }
}
