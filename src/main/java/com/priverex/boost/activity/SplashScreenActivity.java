package com.priverex.boost.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.OneArgLambda;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.repository.WebRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.priverex.boost.utility.UserInactiveWorker;

import java.util.concurrent.TimeUnit;

import app.handlers.CallbackObserver;
import app.network2.AppConfigViewModel;
import app.network2.GeoLookupContinuation;
import app.network2.HashtagViewModel;
import app.network2.PairedFetchTask;
import app.network2.ViewModelFactory;
import app.repository.ApiRepository;
import app.result.AppStore;
import app.result.BaseActivity;
import app.result.EmptyValue;
import app.worker.callbacks.UiResultCallback;
import checks.CheckUtilsKt;
import tube.boost.social.media.R;

/**
 * Launcher: looks up the device's country, then loads the app config and an API token side by side.
 * The config result (UiResultCallback type 4) shows the maintenance or forced-update dialog, or
 * moves on to Home (signed in) or Login; the token is saved by OneArgLambda.SAVE_TOKEN and the
 * country by OneArgLambda.SAVE_COUNTRY. It also schedules the inactivity reminder
 * (UserInactiveWorker).
 */
public final class SplashScreenActivity extends BaseActivity {

    /** Read by the handlers that serve this screen (CallbackObserver, SplashDialogClickListener). */
    public static final int INIT_FLAG = 0;
    public static final int classInitMarker = 0;
    /** The unique name of the inactivity reminder's periodic work. */
    public static final String INACTIVITY_WORK = "UserInactiveWorker";

    public FirebaseAuth mAuth;
    public AppConfigViewModel viewModel;
    public HashtagViewModel ipViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mAuth = FirebaseAuth.getInstance();
        // A user who signed in earlier: the screens read the account's e-mail, name and photo
        // from AppStore, and the token request below is made for that e-mail.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            AppStore.userEmail = currentUser.getEmail();
            AppStore.userDisplayName = currentUser.getDisplayName();
            AppStore.userPhotoUri = currentUser.getPhotoUrl();
        }

        Application application = getApplication();
        viewModel = new ViewModelProvider(this, new ViewModelFactory(application, new ApiRepository())).get(AppConfigViewModel.class);
        ipViewModel = new ViewModelProvider(this, new ViewModelFactory(application, new WebRepository())).get(HashtagViewModel.class);

        viewModel.configResult.observe(this, new CallbackObserver(new UiResultCallback(this, 4), 12));
        viewModel.tokenResult.observe(this, new CallbackObserver(OneArgLambda.SAVE_TOKEN, 13));
        ipViewModel.geoResult.observe(this, new CallbackObserver(OneArgLambda.SAVE_COUNTRY, 14));
        // The config, and with it the way on, waits for the IP lookup: Home sends the country it saved.
        ipViewModel.geoResult.observe(this, result -> {
            if (!(result instanceof EmptyValue)) {
                CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new PairedFetchTask(viewModel, null));
            }
        });

        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(ipViewModel), new GeoLookupContinuation(ipViewModel, null));

        // The inactivity reminder: checks once a day whether the app has been used (BaseActivity).
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(INACTIVITY_WORK, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(UserInactiveWorker.class, 1, TimeUnit.DAYS).setInitialDelay(1, TimeUnit.DAYS).build());
    }

    /** Opens the main screen of a signed-in user; the caller finishes this screen. */
    public final void openMainScreen() {
        startActivity(new Intent(this, HomeActivity.class));
    }
}
