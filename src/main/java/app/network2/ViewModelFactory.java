package app.network2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelCreator;
import app.repository.WebRepository;

import app.repository.ApiRepository;

public final class ViewModelFactory implements ViewModelCreator {

    // 0 builds the view models backed by WebRepository, 1 those backed by ApiRepository
    public final int factoryType;
    public final Application application;
    public final Object repository;

    /**
     * Overload resolution on the repository's static type picks the mode, and an ApiRepository
     * argument gives mode 1.
     */
    public ViewModelFactory(Application application, ApiRepository repository) {
        super();
        this.factoryType = 1;
        this.application = application;
        this.repository = repository;
    }

    public ViewModelFactory(Application application, WebRepository repository) {
        super();
        this.factoryType = 0;
        this.application = application;
        this.repository = repository;
    }

    @Override
    public final ViewModel createViewModel(Class modelClass) {
        // Only the constructors set factoryType, so it is 0 or 1. Any non-zero value takes the
        // ApiRepository branch.
        switch (factoryType) {
            case 0: {
                WebRepository repo = (WebRepository) repository;
                // isAssignableFrom also matches supertypes. A request for the shared base ViewModel
                // returns the first candidate, here a HashtagViewModel, so the order of checks
                // decides the result.
                if (modelClass.isAssignableFrom(HashtagViewModel.class)) {
                    return new HashtagViewModel(application, repo);
                } else if (modelClass.isAssignableFrom(ListViewModel.class)) {
                    return new ListViewModel(application, repo);
                } else if (modelClass.isAssignableFrom(ItemsViewModel.class)) {
                    return new ItemsViewModel(application, repo);
                }
                // Classes from the other mode also end here. For example, MainViewModel cannot be
                // built by a WebRepository factory.
                throw new IllegalArgumentException("ViewModel Not Found");
            }
            default: {
                ApiRepository repo = (ApiRepository) repository;
                if (modelClass.isAssignableFrom(AppConfigViewModel.class)) {
                    return new AppConfigViewModel(application, repo);
                } else if (modelClass.isAssignableFrom(UserViewModel.class)) {
                    return new UserViewModel(application, repo);
                } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
                    return new MainViewModel(application, repo);
                }
                throw new IllegalArgumentException("ViewModel Not Found");
            }
        }
    }

    @Override
    public final ViewModel createViewModel(Class modelClass, viewmodel.InitializerExtras extras) {
        switch (factoryType) {
            case 0:
                return createViewModel(modelClass);
            default:
                return createViewModel(modelClass);
        }
    }
}
