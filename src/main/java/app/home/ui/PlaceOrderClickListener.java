/*
 * Opens the order screen for one service when its row is tapped: it starts PlaceOrderActivity with
 * the service under the extra key "panel_service", using the holder's context. Afterwards, if the
 * adapter's owner is a HomeFragment, it sets pendingRefresh on that fragment's view model.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.priverex.boost.activity.PlaceOrderActivity;
import com.priverex.boost.model.PanelServices;

import app.billing2.HomeFragment;
import app.network2.MainViewModel;
import checks.CheckUtilsKt;

public final class PlaceOrderClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final ServicesViewHolder holder;
    public final PanelServices panelService;

    public PlaceOrderClickListener(ServicesViewHolder holder, PanelServices panelService, MultiTypeAdapter adapter) {
        this.holder = holder;
        this.panelService = panelService;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ServicesViewHolder holder = this.holder;
        CheckUtilsKt.checkNotNullParameter(holder, "this$0");

        PanelServices panelService = this.panelService;
        CheckUtilsKt.checkNotNullParameter(panelService, "$panelService");

        MultiTypeAdapter adapter = this.adapter;
        CheckUtilsKt.checkNotNullParameter(adapter, "this$1");

        // The activity starts before the flag is set, and the flag is set only when the owner is a
        // HomeFragment; for other fragments the click only starts the activity.
        Intent intent = new Intent(holder.context, PlaceOrderActivity.class);
        intent.putExtra("panel_service", panelService);
        holder.context.startActivity(intent);

        Fragment fragment = (Fragment) adapter.owner;
        if (fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            MainViewModel homeViewModel = homeFragment.viewModel;
            // An unset viewModel throws instead of being skipped, so this click must come after
            // the fragment has set it.
            if (homeViewModel == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            homeViewModel.pendingRefresh = true;
        }
    }
}
