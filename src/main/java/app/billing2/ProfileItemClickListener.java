/*
 * Handles clicks on the profile screen's option rows. An action number fixed at construction
 * selects one branch of a switch. Depending on the branch, a click logs analytics, opens an
 * activity, opens a web page whose URL comes from the cached app config, shares text through a
 * chooser, or signs the user out. Activities are started from the owning ProfileFragment, which
 * also supplies the activity for sign-out.
 */
package app.billing2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priverex.boost.activity.AmazonCategoryActivity;
import com.priverex.boost.activity.WebViewActivity;
import com.priverex.boost.model.AppConfigResponse;
import com.priverex.boost.utility.MainApplication;

import app.result.AppStore;
import app.util.AppUtils;
import checks.CheckUtilsKt;

/**
 * One instance per row. Adding a row means adding a case here and passing its new number from
 * ProfileFragment.
 */
public final class ProfileItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick their own case; 5 and any other value take the default branch.
     */
    public final int action;
    public final ProfileFragment owner;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        String url = null;
        Fragment fragment = this.owner;
        switch (action) {
            case 0:
                {
                    int i = ProfileFragment.defaultValue;
                    CheckUtilsKt.checkNotNullParameter(fragment, "this$0");
                    MainApplication application = MainApplication.instance;
                    FirebaseAnalytics.getInstance(MainApplication.getMyApp())
                            .logEvent("suggested_product_clicked", null);
                    fragment.startActivity(new Intent(view.getContext(), AmazonCategoryActivity.class));
                    return;
                }
            case 1:
                {
                    int i = ProfileFragment.defaultValue;
                    CheckUtilsKt.checkNotNullParameter(fragment, "this$0");
                    AppConfigResponse response;
                    // The config is read only if already cached. With no config or no FAQ URL the
                    // click does nothing.
                    if (AppStore.appConfigResponse != null) {
                        response = AppStore.getAppConfigResponse();
                    } else {
                        response = null;
                    }
                    if (response != null) {
                        url = response.getFaq();
                    }
                    if (url != null) {
                        Intent intent = new Intent(view.getContext(), WebViewActivity.class);
                        intent.putExtra("webviewURL", url);
                        fragment.startActivity(intent);
                    }
                    return;
                }
            case 2:
                {
                    int i = ProfileFragment.defaultValue;
                    CheckUtilsKt.checkNotNullParameter(fragment, "this$0");
                    // Sign-out needs the host activity; while the fragment is detached the click
                    // is ignored.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        AppUtils.signOutUser(activity);
                    }
                    return;
                }
            case 3:
                {
                    int i = ProfileFragment.defaultValue;
                    CheckUtilsKt.checkNotNullParameter(fragment, "this$0");
                    Intent intent = new Intent(view.getContext(), WebViewActivity.class);
                    AppConfigResponse response;
                    if (AppStore.appConfigResponse != null) {
                        response = AppStore.getAppConfigResponse();
                    } else {
                        response = null;
                    }
                    // Without a cached config the extra is null, since url is still unset here,
                    // yet the web view activity is started anyway.
                    intent.putExtra("webviewURL", response != null ? response.getPrivacyPolicyUrl() : url);
                    fragment.startActivity(intent);
                    return;
                }
            case 4:
                {
                    int i = ProfileFragment.defaultValue;
                    CheckUtilsKt.checkNotNullParameter(fragment, "this$0");
                    MainApplication application = MainApplication.instance;
                    FirebaseAnalytics.getInstance(MainApplication.getMyApp()).logEvent("SHARE_APP_CLICKED", null);
                    // Any exception in this block, including a missing config or share message, is
                    // caught, and the click ends without a chooser.
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", AppStore.getAppConfigResponse().getShareApp().getMessage());
                        // createChooser shows the app picker titled choose one each time instead
                        // of going straight to a default app.
                        fragment.startActivity(Intent.createChooser(intent, "choose one"));
                    } catch (Exception e) {}
                    return;
                }
            // Serves action 5 from the terms row and any other unmatched value the same way.
            default:
                {
                    int i = ProfileFragment.defaultValue;
                    CheckUtilsKt.checkNotNullParameter(fragment, "this$0");
                    Intent intent = new Intent(view.getContext(), WebViewActivity.class);
                    AppConfigResponse response;
                    if (AppStore.appConfigResponse != null) {
                        response = AppStore.getAppConfigResponse();
                    } else {
                        response = null;
                    }
                    // As with the privacy policy, a missing config leaves the URL extra null while
                    // the web view still opens.
                    intent.putExtra("webviewURL", response != null ? response.getTncUrl() : url);
                    fragment.startActivity(intent);
                    return;
                }
        }
    }

    /**
     * owner must be the fragment that shows the row, because every branch starts activities or
     * reads the activity from it.
     */
    public ProfileItemClickListener(ProfileFragment profileFragment, int action) {
        this.action = action;
        this.owner = profileFragment;
    }
}
