/*
 * Builds the home screen's list from timelineItems, which mixes four kinds of item: an AppDemo
 * card, a list of categorised services shown as a vertical list, a list of parent categories shown
 * as a two-column grid, and a String heading. getItemViewType maps each item's class to a type,
 * onCreateViewHolder inflates that type's layout and checks its required children, and
 * onBindViewHolder fills the holder from the item at the same position. Clicks set up here, and in
 * the inner adapters this adapter owns, reach the home fragment through listener, so the host
 * passed in must be the home fragment.
 */
package app.home.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing2.HomeFragment;

import com.priverex.boost.model.AppDemo;
import com.priverex.boost.payload.CategorisedServices;
import com.priverex.boost.payload.ParentCategorisedServices;

import java.util.ArrayList;

import tube.boost.social.media.R;

import checks.CheckUtilsKt;

import itembinding.HeadingBinding;
import listbinding.FragmentPointsBinding;
import pagebinding.AppDemoBinding;
import app.billing.ViewBinder;

public final class HomeTimelineAdapter extends RecyclerView.Adapter implements ParentCategoryListener {
    /**
     * Supplies the Context for inner layout managers and owns the services list adapter.
     */
    public final HomeFragment homeFragment;
    /**
     * Typed as TimelineHost, but click handling casts it to HomeFragment.
     */
    public final TimelineHost listener;
    /**
     * Starts empty; callers add items directly, and each must be one of the four supported kinds.
     */
    public final ArrayList timelineItems;
    public final int servicesViewType;
    public final int parentServicesViewType;
    public final int headingViewType;

    @Override
    public int getItemCount() {
        return this.timelineItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.timelineItems.get(position);
        CheckUtilsKt.checkNotNullExpressionValue(item, "timelineItems[position]");
        final int viewType;
        if (item instanceof AppDemo) {
            viewType = 0;
        } else if (item instanceof ArrayList) { // Handle ArrayList of services
            // Only the first element decides the type; an empty list or an unsupported first
            // element throws.
            if (!((ArrayList) item).isEmpty() && ((ArrayList<?>) item).get(0) instanceof CategorisedServices ) {
                viewType = servicesViewType;
            } else if (!((ArrayList) item).isEmpty() && ((ArrayList<?>) item).get(0) instanceof ParentCategorisedServices) {
                viewType = parentServicesViewType;
            } else {
                throw new IllegalArgumentException("Invalid inner list item type");
            }
        } else if (item instanceof String) {
            // String items become headings; any other class throws below.
            viewType = headingViewType;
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
            View view = inflater.inflate(R.layout.home_fragment_appdemo_layout, parent, false);
            // missingId tracks the first required child not found: if appDemoLayout is present but
            // cvAppDemo is not, it becomes cvAppDemo before the exception names it.
            int missingId = R.id.appDemoLayout;
            View appDemoView = ViewBinder.findChildViewById(R.id.appDemoLayout, view);
            if (appDemoView != null) {
                RowBinding appDemoLayout = RowBinding.bindOptionRow(appDemoView);
                CardView cardView = (CardView) ViewBinder.findChildViewById(R.id.cvAppDemo, view);
                if (cardView != null) {
                    AppDemoBinding binding = new AppDemoBinding((ConstraintLayout) view, appDemoLayout, cardView, 7);
                    return new AppDemoViewHolder(this, binding);
                }
                missingId = R.id.cvAppDemo;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            // getResourceName gives the package:id/name form, so the message names the layout
            // child rather than a raw number.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RecyclerView.ViewHolder viewHolder;

        // Services and parent-services rows both look up rvServices, but in different layouts and
        // with different binding classes.
        if (viewType == servicesViewType) {
            View view = inflater.inflate(R.layout.services_adapter_item_layout, parent, false);
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.rvServices, view);
            if (recyclerView == null) {
                String resourceName = view.getResources().getResourceName(R.id.rvServices);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            HeadingBinding binding = new HeadingBinding((ConstraintLayout) view, recyclerView, 28);
            viewHolder = new ServicesHolder(this, binding);
        } else if (viewType == parentServicesViewType) {
            View view = inflater.inflate(R.layout.parent_categorised_service_layout, parent, false);
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.rvServices, view);
            if (recyclerView == null) {
                String resourceName = view.getResources().getResourceName(R.id.rvServices);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            FragmentPointsBinding binding = new FragmentPointsBinding((ConstraintLayout) view, recyclerView, 3);
            viewHolder = new ParentServicesHolder(this, binding);
        } else {
            // After types 0, 1 and 2 only headingViewType is accepted; any other value throws.
            if (viewType != headingViewType) {
                throw new IllegalArgumentException("Invalid view type: " + viewType);
            }
            View view = inflater.inflate(R.layout.home_fragment_adapter_heading_layout, parent, false);
            AppCompatTextView headingText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.headingTV, view);
            if (headingText == null) {
                String resourceName = view.getResources().getResourceName(R.id.headingTV);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            HeadingBinding binding = new HeadingBinding((ConstraintLayout) view, headingText, 27);
            viewHolder = new HeadingViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below assume the item at this position has the type that chose this holder, so
        // items must not change type between create and bind.
        Object item = this.timelineItems.get(position);
        CheckUtilsKt.checkNotNullExpressionValue(item, "timelineItems[position]");
        if (holder instanceof AppDemoViewHolder) {
            AppDemo appDemo = (AppDemo) item;
            AppDemoViewHolder appDemoHolder = (AppDemoViewHolder) holder;
            // Shown on every bind, so a recycled row is never left hidden.
            appDemoHolder.cardView.setVisibility(View.VISIBLE);
            RowBinding itemOptionBinding = appDemoHolder.appDemoLayout;
            ((AppCompatTextView) itemOptionBinding.c).setText(appDemo.getTitle());
            AppCompatTextView titleText = (AppCompatTextView) itemOptionBinding.c;
            // Bold is applied while keeping the view's current typeface family.
            titleText.setTypeface(
                    titleText.getTypeface(),
                    Typeface.BOLD
            );
            ((AppCompatImageView) itemOptionBinding.d).setImageResource(R.drawable.tnc_svg);
            View demoCard = appDemoHolder.binding.cvAppDemo;
            // Action 2 makes a click open the demo's URL in a viewing app; owner is the holder's
            // parent, which that branch casts to this adapter.
            demoCard.setOnClickListener(new ClickActionListener(appDemoHolder.parent, appDemo, 2));
        } else if (holder instanceof ServicesHolder) {
            ArrayList list = (ArrayList) item;
            ServicesHolder servicesHolder = (ServicesHolder) holder;
            HomeFragment fragment = servicesHolder.adapter.homeFragment;
            // The inner list is owned by the home fragment rather than this adapter, and a new
            // adapter and linear layout manager are made on every bind.
            MultiTypeAdapter categoryAdapter = new MultiTypeAdapter(fragment);
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
            RecyclerView recyclerView = servicesHolder.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(categoryAdapter);
            categoryAdapter.updateList(list);
        } else if (holder instanceof ParentServicesHolder) {
            ArrayList list = (ArrayList) item;
            ParentServicesHolder parentServicesHolder = (ParentServicesHolder) holder;
            HomeTimelineAdapter adapter = parentServicesHolder.adapter;
            // This adapter is the owner here because a parent-category click walks from the inner
            // adapter's owner to listener; the grid has two columns.
            MultiTypeAdapter categoryAdapter = new MultiTypeAdapter(adapter);
            GridLayoutManager layoutManager = new GridLayoutManager(adapter.homeFragment.getContext(), 2);
            RecyclerView recyclerView = parentServicesHolder.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(categoryAdapter);
            categoryAdapter.updateList(list);
        } else {
            if (!(holder instanceof HeadingViewHolder)) {
                throw new IllegalArgumentException("Invalid view holder type");
            }
            String headingText = (String) item;
            HeadingViewHolder headingViewHolder = (HeadingViewHolder) holder;
            headingViewHolder.headingText.setText(headingText);
        }
    }

    /**
     * Both arguments must be non-null; the constants 1, 2 and 3, with 0 for the demo card, give
     * the four row types.
     */
    public HomeTimelineAdapter(@NonNull HomeFragment homeFragment, @NonNull TimelineHost timelineHost) {
        super();
        CheckUtilsKt.checkNotNullParameter(homeFragment, "homeFragment");
        CheckUtilsKt.checkNotNullParameter(timelineHost, "listener");
        this.homeFragment = homeFragment;
        this.listener = timelineHost;
        this.timelineItems = new ArrayList();
        this.servicesViewType = 1;
        this.parentServicesViewType = 2;
        this.headingViewType = 3;
    }
}
