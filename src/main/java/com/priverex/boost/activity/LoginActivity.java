package com.priverex.boost.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import app.handlers.CallbackObserver;
import app.network2.SendEmailContinuation;
import app.network2.UserViewModel;
import app.network2.ViewModelFactory;
import app.repository.ApiRepository;
import app.result.AppStore;
import app.result.BaseActivity;
import app.worker.callbacks.UiResultCallback;
import checks.CheckUtilsKt;
import tube.boost.social.media.R;

/**
 * Sign-in screen: Google sign-in, then Firebase Auth with the account's ID token, then the
 * backend login (UserViewModel.userResult, UiResultCallback type 3), which saves the token and
 * calls onLoginSuccess.
 */
public final class LoginActivity extends BaseActivity {

    /** Read by CallbackObserver when it forwards a result to this screen. */
    public static final int INIT_FLAG = 0;
    public static final int RC_SIGN_IN = 9001;

    public FirebaseAuth mAuth;
    public GoogleSignInClient googleSignInClient;
    public UserViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mAuth = FirebaseAuth.getInstance();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        viewModel = new ViewModelProvider(this, new ViewModelFactory(getApplication(), new ApiRepository())).get(UserViewModel.class);
        viewModel.userResult.observe(this, new CallbackObserver(new UiResultCallback(this, 3), 9));

        findViewById(R.id.btnGoogleSignIn).setOnClickListener(v ->
                startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            firebaseAuthWithGoogle(account);
        } catch (ApiException e) {
            Toast.makeText(this, getString(R.string.sign_in_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /** Signs the Google account in to Firebase, then logs it in to the backend. */
    private void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
            FirebaseUser user = mAuth.getCurrentUser();
            if (task.isSuccessful() && user != null) {
                // The backend login sends the e-mail held here.
                AppStore.userEmail = user.getEmail();
                CheckUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new SendEmailContinuation(viewModel, null));
            } else {
                Toast.makeText(this, getString(R.string.sign_in_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The backend accepted the login: keeps the account's details and opens the main screen. */
    public final void onLoginSuccess(FirebaseUser user) {
        if (user != null) {
            AppStore.userEmail = user.getEmail();
            AppStore.userDisplayName = user.getDisplayName();
            AppStore.userPhotoUri = user.getPhotoUrl();
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
