/*
 * Shows a list of rows built from timelineItems, where every item is a non-empty list: a list of
 * banner responses becomes a paging banner with tabs that scrolls on its own, and a list of
 * category responses becomes a three-column grid. getItemViewType picks the row type from the
 * class of the list's first element, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills that holder. The adapter passes itself to each holder and inner
 * adapter, so click handling further down can reach listener through it. All banner rows of one
 * adapter share handler and autoScrollRunnable.
 */
package app.home.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priverex.boost.model.AmazonCategoryResponse;
import com.priverex.boost.model.AmazonViewPagerResponse;

import app.events.TaskRunnable;

import checks.CheckUtilsKt;

import pagebinding.AppDemoBinding;
import listbinding.FragmentPointsBinding;
import app.billing.ViewBinder;

import java.util.ArrayList;

import tube.boost.social.media.R;

public final class AmazonCategoryAdapter extends RecyclerView.Adapter implements CategoryItemListener {
    /**
     * Cast to the category activity when a category is clicked, so the object passed in must be
     * that activity for clicks to work.
     */
    public final CategoryListener listener;
    /**
     * Each element must be a non-empty list; it starts empty, so the adapter shows nothing until
     * the caller fills it.
     */
    public final ArrayList timelineItems;
    public final int categoryViewType;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the adapter, which must therefore have one.
     */
    public final Handler handler = new Handler();
    /**
     * The scroll task most recently posted, kept so the next bind can cancel it before posting
     * another.
     */
    public TaskRunnable autoScrollRunnable;

    @Override
    public int getItemCount() {
        return this.timelineItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.timelineItems.get(position);
        CheckUtilsKt.checkNotNullExpressionValue(item, "timelineItems[position]");
        final int viewType;
        // Only the first element is inspected; an empty list, a list starting with any other type,
        // or an item that is not a list all throw.
        if (item instanceof ArrayList) {
            if (!((ArrayList) item).isEmpty() && ((ArrayList<?>) item).get(0) instanceof AmazonViewPagerResponse ) {
                viewType = 0;
            } else if (!((ArrayList) item).isEmpty() && ((ArrayList<?>) item).get(0) instanceof AmazonCategoryResponse) {
                viewType = categoryViewType;
            } else {
                throw new IllegalArgumentException("Invalid inner list item type");
            }
        } else {
            throw new IllegalArgumentException("Invalid item type");
        }
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckUtilsKt.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 0) {
            View view = inflater.inflate(R.layout.amazon_category_activity_adapter_viewpager_layout, parent, false);
            // missingId names the next required child still unchecked, so the exception reports
            // the first one not found: if the ViewPager is found it moves to tabs, and a missing
            // tab layout then yields the tabs resource name.
            int missingId = R.id.idViewPager;
            ViewPager viewPager = (ViewPager) ViewBinder.findChildViewById(R.id.idViewPager, view);
            if (viewPager != null) {
                missingId = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewBinder.findChildViewById(R.id.tabs, view);
                if (tabLayout != null) {
                    AppDemoBinding binding = new AppDemoBinding((ConstraintLayout) view, viewPager, tabLayout, 4);
                    return new ViewPagerHolder(this, binding);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Only 0 and categoryViewType are valid here; any other value throws.
        if (viewType != categoryViewType) {
            throw new IllegalArgumentException("Invalid view type: " + viewType);
        }
        View view = inflater.inflate(R.layout.amazon_category_activity_adapter_category_recycler_layout, parent, false);
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.category_recycler, view);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.category_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FragmentPointsBinding binding = new FragmentPointsBinding((ConstraintLayout) view, recyclerView, 1);
        return new AmazonCategoryHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = this.timelineItems.get(position);
        CheckUtilsKt.checkNotNullExpressionValue(item, "timelineItems[position]");
        if (holder instanceof ViewPagerHolder) {
            ArrayList list = (ArrayList) item;
            ViewPagerHolder pagerHolder = (ViewPagerHolder) holder;
            AmazonCategoryAdapter adapter = pagerHolder.adapter;
            ViewPager viewPager = pagerHolder.viewPager;
            viewPager.setVisibility(View.VISIBLE);
            TabLayout tabLayout = pagerHolder.tabLayout;
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setAdapter(new CategoryPagerAdapter(list, adapter));
            tabLayout.setupWithViewPager(viewPager);
            // Start paging through the banners automatically after a delay
            // (in place of the loop an earlier bind started)
            adapter.handler.removeCallbacks(adapter.autoScrollRunnable);
            // The task is stored before it is posted so that a later bind's removeCallbacks finds
            // and cancels it.
            TaskRunnable runnable = adapter.autoScrollRunnable = new TaskRunnable(viewPager, adapter, 14, 0);
            adapter.handler.postDelayed(runnable, 5000L);
        } else {
            if (!(holder instanceof AmazonCategoryHolder)) {
                throw new IllegalArgumentException("Invalid view holder type");
            }
            ArrayList list = (ArrayList) item;
            AmazonCategoryHolder categoryHolder = (AmazonCategoryHolder) holder;
            // A new grid adapter and three-column layout manager are made on every bind; the outer
            // adapter is passed as owner so a category click can reach listener through it.
            MultiTypeAdapter categoryAdapter = new MultiTypeAdapter(categoryHolder.adapter);
            RecyclerView recyclerView = categoryHolder.recyclerView;
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(categoryAdapter);
            categoryAdapter.updateList(list);
        }
    }

    /**
     * listener must be non-null; categoryViewType is fixed at 1, so row types are 0 for banners
     * and 1 for categories.
     */
    public AmazonCategoryAdapter(@NonNull CategoryListener listener) {
        super();
        CheckUtilsKt.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.timelineItems = new ArrayList();
        this.categoryViewType = 1;
    }
}
