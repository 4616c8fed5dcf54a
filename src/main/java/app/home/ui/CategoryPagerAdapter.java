package app.home.ui;

import java.util.ArrayList;

/**
 * Page count equals the size of items. listener is an AmazonCategoryAdapter, which
 * CategoryProductClickListener casts it back to.
 */
public final class CategoryPagerAdapter extends e2.a_2 {
    public final ArrayList items;
    public final CategoryPagerListener listener;

    public CategoryPagerAdapter(ArrayList arrayList, AmazonCategoryAdapter amazonCategoryAdapter) {
        this.items = arrayList;
        this.listener = amazonCategoryAdapter;
    }

    @Override
    public final int a() {
        return this.items.size();
    }
}
