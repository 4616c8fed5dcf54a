/*
 * Supplies ViewPager pages, one for each banner in items, and each page is a center-cropped image
 * view. instantiateItem builds the page for a position and starts a coroutine that loads the
 * banner's image into it. It also attaches a click listener that holds this adapter and the
 * position. destroyItem removes that view again. The page view itself serves as the key object,
 * which is why isViewFromObject compares by identity.
 */
package app.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.priverex.boost.model.AmazonViewPagerResponse;

import java.util.ArrayList;

import checks.CheckUtilsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class CategoryPagerAdapter extends PagerAdapter {
    /**
     * Every element must be a banner response, because instantiateItem and the click listener cast
     * each one.
     */
    public final ArrayList items;
    public final CategoryItemListener listener;

    /**
     * The click listener later casts this field back to the concrete category adapter, so other
     * implementations fail there.
     */
    public CategoryPagerAdapter(ArrayList items, AmazonCategoryAdapter listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** A banner page: its image, and a tap opens its click URL (CategoryProductClickListener). */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        AmazonViewPagerResponse banner = (AmazonViewPagerResponse) this.items.get(position);
        AppCompatImageView imageView = new AppCompatImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loading runs in a fresh scope on the main dispatcher, so the page is returned at once
        // and the image appears when the loader finishes.
        CheckUtilsKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new BannerImageLoader(imageView, banner.getImageUrl()));
        // The listener keeps only the position and reads items again on each tap.
        imageView.setOnClickListener(new CategoryProductClickListener(this, position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned as the page key.
        container.removeView((View) object);
    }
}
