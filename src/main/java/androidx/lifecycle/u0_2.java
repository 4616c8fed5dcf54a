package androidx.lifecycle;

import viewmodel.FactoryExtras;

/**
 * Factory for s0_2 instances. f also receives construction extras, while e gets only the requested
 * class.
 */
public interface u0_2 {
  /**
   * Creates a new instance of the given class.
   *
   * @param modelClass a {@code Class} whose instance is requested
   * @return a newly created instance
   */
  s0_2 e(Class modelClass);
  /**
   * Creates a new instance of the given class using the supplied extras.
   *
   * @param modelClass a {@code Class} whose instance is requested
   * @param extras the extras passed to the construction
   * @return a newly created instance
   */
  s0_2 f(Class modelClass, FactoryExtras extras);
}
