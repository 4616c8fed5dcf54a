package app.billing2;

import android.view.View;

/**
 * Attached by ProfileFragment only when the admin row is made visible.
 */
public final class AdminPanelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The admin panel has no click action.
        int i = ProfileFragment.defaultValue;
    }
}
