package com.priverex.boost.activity;

import android.os.Bundle;

import app.result.BaseActivity;
import tube.boost.social.media.R;

/**
 * Shown instead of the app's screens when the backend reports the user as blocked.
 */
public final class AccountBlockedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Still a BaseActivity, so it records itself as current and updates lastUsageTime.
        setContentView(R.layout.activity_account_blocked);
    }
}
