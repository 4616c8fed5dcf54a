package androidx.lifecycle;

import viewmodel.InitializerExtras;

/**
 * Factory for ViewModel instances. The second createViewModel also receives construction extras,
 * while the first gets only the requested class.
 */
public interface ViewModelCreator extends ViewModelProvider.Factory {
  /**
   * Creates a new instance of the given class.
   *
   * @param modelClass a {@code Class} whose instance is requested
   * @return a newly created instance
   */
  ViewModel createViewModel(Class modelClass);
  /**
   * Creates a new instance of the given class using the supplied extras.
   *
   * @param modelClass a {@code Class} whose instance is requested
   * @param extras the extras passed to the construction
   * @return a newly created instance
   */
  ViewModel createViewModel(Class modelClass, InitializerExtras extras);

  /**
   * The provider's call (lifecycle 2.4.0 passes no extras): creates the instance with
   * createViewModel.
   */
  @Override
  @SuppressWarnings("unchecked")
  default <T extends ViewModel> T create(Class<T> modelClass) {
    // This path always uses the one-argument createViewModel, so an implementation that needs
    // extras gets none here. A result of another class fails only at the caller's cast.
    return (T) createViewModel(modelClass);
  }
}
