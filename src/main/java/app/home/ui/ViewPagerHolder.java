package app.home.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import checks.CheckUtilsKt;

import pagebinding.AppDemoBinding;

/**
 * Holds the banner row of AmazonCategoryAdapter. idViewPager must be the ViewPager and tabs
 * the TabLayout, matching the order in which onCreateViewHolder builds the binding.
 */
public final class ViewPagerHolder extends RecyclerView.ViewHolder {
    public final AmazonCategoryAdapter adapter;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ViewPagerHolder(@NonNull AmazonCategoryAdapter adapter, @NonNull AppDemoBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        ViewPager viewPager = (ViewPager) binding.idViewPager;
        CheckUtilsKt.checkNotNullExpressionValue(viewPager, "binding.idViewPager");
        this.viewPager = viewPager;
        TabLayout tabLayout = (TabLayout) binding.tabs;
        CheckUtilsKt.checkNotNullExpressionValue(tabLayout, "binding.tabs");
        this.tabLayout = tabLayout;
    }
}
