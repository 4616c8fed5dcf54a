/*
 * Dialog button handler whose target depends on mode: modes 0 and 1 expect a SplashScreenActivity,
 * any other mode expects a HomeFragment, and a mismatched target fails the cast. Mode 0 closes the
 * splash screen, mode 1 opens the app's store listing and then closes the screen, and any other
 * mode starts the fragment's support e-mail.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.billing2.HomeFragment;
import checks.CheckUtilsKt;

import com.priverex.boost.activity.SplashScreenActivity;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    // 0: close app, 1: open store page and close, other: home fragment action
    public final int mode;
    /**
     * target is untyped; the cast in onClick decides its type for each mode.
     */
    public SplashDialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) target;
                int initMarker = SplashScreenActivity.classInitMarker;
                CheckUtilsKt.checkNotNullParameter(splashScreenActivity, "this$0");
                splashScreenActivity.finish();
                break;
            case 1:
                SplashScreenActivity splashScreenActivity1 = (SplashScreenActivity) target;
                int initMarker1 = SplashScreenActivity.classInitMarker;
                CheckUtilsKt.checkNotNullParameter(splashScreenActivity1, "this$0");
                // startActivity throws ActivityNotFoundException when nothing handles the market
                // scheme, and the finish call below is then skipped.
                splashScreenActivity1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=tube.boost.social.media")));
                splashScreenActivity1.finish();
                break;
            default:
                HomeFragment homeFragment = (HomeFragment) target;
                int zeroIndex = HomeFragment.ZERO_INDEX;
                CheckUtilsKt.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.sendSupportEmail();
        }

    }
}
