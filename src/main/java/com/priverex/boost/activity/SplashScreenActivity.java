package com.priverex.boost.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.l0_2;

import com.google.android.gms.common.internal.n_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.handlers.CallbackObserver;
import app.network2.AppConfigViewModel;
import app.network2.GeoLookupContinuation;
import app.network2.HashtagViewModel;
import app.network2.PairedFetchTask;
import app.network2.ViewModelFactory;
import app.repository.ApiRepository;
import app.result.AppStore;
import app.result.BaseActivity;
import app.worker.callbacks.UiResultCallback;
import checks.CheckUtilsKt;
import tube.boost.social.media.R;

/**
 * Launcher: loads the app config and an API token side by side, and looks up the device's country.
 * The config result (UiResultCallback type 4) shows the maintenance or forced-update dialog, or
 * moves on to Home (signed in) or Login; the token is saved by l0_2 kind 18 and the country by
 * l0_2 kind 19.
 */
public final class SplashScreenActivity extends BaseActivity {

    /** Read by the handlers that serve this screen (CallbackObserver, SplashDialogClickListener). */
    public static final int INIT_FLAG = 0;
    public static final int classInitMarker = 0;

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
            AppStore.referrerText = currentUser.getEmail();
            AppStore.sessionToken = currentUser.getDisplayName();
            AppStore.deepLinkUri = currentUser.getPhotoUrl();
        }

        Application application = getApplication();
        viewModel = new ViewModelProvider(this, new ViewModelFactory(application, new ApiRepository())).get(AppConfigViewModel.class);
        ipViewModel = new ViewModelProvider(this, new ViewModelFactory(application, new n_2())).get(HashtagViewModel.class);

        viewModel.configResult.observe(this, new CallbackObserver(new UiResultCallback(this, 4), 12));
        viewModel.tokenResult.observe(this, new CallbackObserver(l0_2.s, 13));
        ipViewModel.tokenResult.observe(this, new CallbackObserver(l0_2.t, 14));

        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(ipViewModel), new GeoLookupContinuation(ipViewModel, null));
        CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new PairedFetchTask(viewModel, null));
    }

    /** Opens the main screen of a signed-in user; the caller finishes this screen. */
    public final void openMainScreen() {
        startActivity(new Intent(this, HomeActivity.class));
    }
}
