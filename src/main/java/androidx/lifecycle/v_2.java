package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;

public final class v_2 {
  public final s_2 b;
  public o_2 a;

  /**
   * Pairs an observer with its last dispatched state; every event reaches the observer through
   * adapter b.
   */
  public v_2(t_2 observer, o_2 initialState) {
    HashMap<Class<?>, Integer> hashMap = x_2.a;
    boolean isLifecycleObserver = observer instanceof s_2;
    boolean isFullLifecycleObserver = observer instanceof f_2;
    if (isLifecycleObserver && isFullLifecycleObserver) {
      this.b =
          new FullLifecycleObserverAdapter((f_2) observer, (s_2) observer);
    } else if (isFullLifecycleObserver) {
      // A full observer that is not also an s_2 gets null for the second role.
      b = new FullLifecycleObserverAdapter((f_2) observer, null);
    } else if (isLifecycleObserver) {
      this.b = (s_2) observer;
    } else {

      Class<?> klass = observer.getClass();

      // Observers with generated adapters are wrapped; others fall back to reflection.
      if (x_2.c(klass) == 2) {
                List<Constructor<? extends i_2>> constructors = (List<Constructor<? extends i_2>>) x_2.b.get(klass);

        if (constructors.size() == 1) {
          Constructor<? extends i_2> constructor = constructors.get(0);
          x_2.a(constructor, observer);
          this.b = new SingleGeneratedAdapterObserver();
        } else {
          i_2[] adapters = new i_2[constructors.size()];
          for (int index = 0; index < constructors.size(); index++) {
            x_2.a(constructors.get(index), observer);
            adapters[index] = null;
          }
          this.b = new CompositeGeneratedAdaptersObserver(adapters);
        }
      } else {
        this.b = new ReflectiveGenericLifecycleObserver(observer);
      }
    }
    this.a = initialState;
  }

  public final void a(u_2 owner, n_2 event) {
    // ON_ANY has no target state and throws here, so it must never be dispatched.
    o_2 newState = event.a();
    // During the callback, a holds whichever of the old and target states compares lower. It
    // becomes the target only after the callback returns; if the callback throws, a keeps that
    // lower value.
    this.a = newState.compareTo(this.a) < 0 ? newState : this.a;
    this.b.a(owner, event);
    this.a = newState;
  }
}
