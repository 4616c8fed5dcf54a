/*
 * Feeds a ViewPager2 four fragment pages built once in the constructor, in the order home, billing
 * points, orders and profile, so positions 0 to 3 map to them in that order.
 */
package app.home.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.billing2.BaseFragment;
import app.billing2.HomeFragment;
import app.billing2.BillingPointsFragment;
import app.billing2.OrdersFragment;
import app.billing2.ProfileFragment;

import kotlin.collections.CollectionsKt;

public  final class HomePagerAdapter extends FragmentStateAdapter {
    public final ArrayList pages;

    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance held in pages rather than building a new fragment; a position
        // outside 0 to 3 throws.
        return (Fragment) this.pages.get(position);
    }

    public HomePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.pages = CollectionsKt.arrayListOf(new BaseFragment[]{new HomeFragment(), new BillingPointsFragment(), new OrdersFragment(), new ProfileFragment()});
    }
}
