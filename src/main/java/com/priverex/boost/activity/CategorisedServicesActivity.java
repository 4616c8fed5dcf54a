package com.priverex.boost.activity;

import android.os.Bundle;

import app.billing2.CategorisedServicesFragment;
import app.result.BaseActivity;
import tube.boost.social.media.R;

/**
 * The services of one parent category (CategorisedServicesFragment), from the
 * "categorisedServicesList" extra, which becomes the fragment's arguments.
 */
public final class CategorisedServicesActivity extends BaseActivity {

    public static final String EXTRA_CATEGORISED_SERVICES = "categorisedServicesList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // Only on first creation. After a recreation the fragment manager restores the fragment
        // with its arguments, and this block would replace it with a new one.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // Passed through as is. A missing extra stores null under the key.
            arguments.putSerializable(EXTRA_CATEGORISED_SERVICES, getIntent().getSerializableExtra(EXTRA_CATEGORISED_SERVICES));
            CategorisedServicesFragment fragment = new CategorisedServicesFragment();
            fragment.setArguments(arguments);
            // commitNow attaches the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow();
        }
    }
}
