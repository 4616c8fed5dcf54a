package com.priverex.boost.activity;

import android.content.Intent;
import android.os.Bundle;

import app.billing2.PointsFragment;
import app.result.BaseActivity;
import tube.boost.social.media.R;

/**
 * Paytm point packs (PointsFragment). The Paytm app is started from the fragment's activity with
 * request code 9999; its answer is handed to the fragment.
 */
public final class PointsActivity extends BaseActivity {

    /** The request code the Paytm app is started with (PaymentResultAction). */
    public static final int PAYTM_REQUEST_CODE = 9999;

    public PointsFragment pointsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            pointsFragment = new PointsFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, pointsFragment).commitNow();
        } else {
            pointsFragment = (PointsFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAYTM_REQUEST_CODE && pointsFragment != null) {
            pointsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
