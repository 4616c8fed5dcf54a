package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;

public final class v_2 {
  public final LifecycleEventObserver b;
  public Lifecycle.State a;

  /**
   * Pairs an observer with its last dispatched state; every event reaches the observer through
   * adapter b.
   */
  public v_2(LifecycleObserver observer, Lifecycle.State initialState) {
    HashMap<Class<?>, Integer> hashMap = x_2.a;
    boolean isLifecycleObserver = observer instanceof LifecycleEventObserver;
    boolean isFullLifecycleObserver = observer instanceof FullLifecycleObserver;
    if (isLifecycleObserver && isFullLifecycleObserver) {
      this.b =
          new FullLifecycleObserverAdapter((FullLifecycleObserver) observer, (LifecycleEventObserver) observer);
    } else if (isFullLifecycleObserver) {
      // A full observer that is not also an s_2 gets null for the second role.
      b = new FullLifecycleObserverAdapter((FullLifecycleObserver) observer, null);
    } else if (isLifecycleObserver) {
      this.b = (LifecycleEventObserver) observer;
    } else {

      Class<?> klass = observer.getClass();

      // Observers with generated adapters are wrapped; others fall back to reflection.
      if (x_2.c(klass) == 2) {
                List<Constructor<? extends GeneratedAdapter>> constructors = x_2.b.get(klass);

        if (constructors.size() == 1) {
          Constructor<? extends GeneratedAdapter> constructor = constructors.get(0);
          GeneratedAdapter adapter = x_2.a(constructor, observer);
          this.b = new SingleGeneratedAdapterObserver(adapter);
        } else {
          GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
          for (int index = 0; index < constructors.size(); index++) {
            adapters[index] = x_2.a(constructors.get(index), observer);
          }
          this.b = new CompositeGeneratedAdaptersObserver(adapters);
        }
      } else {
        this.b = new ReflectiveGenericLifecycleObserver(observer);
      }
    }
    this.a = initialState;
  }

  public final void a(LifecycleOwner owner, n_2 event) {
    // ON_ANY has no target state and throws here, so it must never be dispatched.
    Lifecycle.State newState = event.a();
    // During the callback, a holds whichever of the old and target states compares lower. It
    // becomes the target only after the callback returns; if the callback throws, a keeps that
    // lower value.
    this.a = newState.compareTo(this.a) < 0 ? newState : this.a;
    this.b.onStateChanged(owner, Lifecycle.Event.valueOf(event.name()));
    this.a = newState;
  }
}
