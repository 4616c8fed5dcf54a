package app.result;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;
import m5.AppHolder;

/**
 * Base of the app's screens: records the screen in the foreground in AppHolder.currentActivity.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here as well as in onResume, so the screen is recorded from creation on.
        AppHolder.currentActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppHolder.currentActivity = this;
        // The last use of the app, which the inactivity reminder (UserInactiveWorker) reads.
        AppUtils.getSharedPrefs().edit().putLong("lastUsageTime", System.currentTimeMillis()).apply();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here. Another screen that has already resumed replaced
        // the value, and that value must stay.
        if (AppHolder.currentActivity == this) {
            AppHolder.currentActivity = null;
        }
        super.onDestroy();
    }
}
