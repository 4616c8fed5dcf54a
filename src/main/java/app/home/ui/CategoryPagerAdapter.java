package app.home.ui;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Page count equals the size of items. listener is an AmazonCategoryAdapter, which
 * CategoryProductClickListener casts it back to.
 */
public final class CategoryPagerAdapter extends PagerAdapter {
    public final ArrayList items;
    public final CategoryItemListener listener;

    public CategoryPagerAdapter(ArrayList arrayList, AmazonCategoryAdapter amazonCategoryAdapter) {
        this.items = arrayList;
        this.listener = amazonCategoryAdapter;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
