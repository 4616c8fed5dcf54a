/*
 * Holds one app-demo row for the home timeline adapter, keeping the binding, its card view and its
 * row layout, each checked with checkValue before it is stored, plus a reference back to the
 * adapter.
 */
package app.home.ui;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import pagebinding.AppDemoBinding;
import checks.CheckUtilsKt;

public final class AppDemoViewHolder extends RecyclerView.ViewHolder {
    public final RowBinding appDemoLayout;
    public final AppDemoBinding binding;
    public final CardView cardView;
    public final HomeTimelineAdapter parent;

    public AppDemoViewHolder(HomeTimelineAdapter homeTimelineAdapter, AppDemoBinding binding) {
        super(binding.getRoot());
        this.parent = homeTimelineAdapter;
        this.binding = binding;
        // The card and the row layout are read once here, so binders use these fields instead of
        // going through the binding.
        CardView cardView = (CardView) binding.cvAppDemo;
        CheckUtilsKt.checkValue(cardView, "binding.cvAppDemo");
        this.cardView = cardView;
        RowBinding layout = (RowBinding) binding.appDemoLayout;
        CheckUtilsKt.checkValue(layout, "binding.appDemoLayout");
        this.appDemoLayout = layout;
    }
}
