/*
 * Stand-in for Firebase Auth's internal zzam, the token refresher: zza() is its logger, and zzd()
 * schedules another refresh of the signed-in user's token (after a failed one).
 */
package com.google.firebase.auth.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.logging.Logger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public class zzam {
    private static final Logger LOGGER = new Logger("TokenRefresher", "FirebaseAuth:");
    private static final long RETRY_MILLIS = 30_000L;

    private final FirebaseApp app;

    public zzam(FirebaseApp app) {
        this.app = app;
    }

    public static Logger zza() {
        return LOGGER;
    }

    public final void zzd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            FirebaseAuth auth = FirebaseAuth.getInstance(app);
            if (auth.getCurrentUser() != null) {
                auth.getAccessToken(true);
            }
        }, RETRY_MILLIS);
    }
}
