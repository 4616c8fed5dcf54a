/*
 * Wraps the placeholder shimmer row that OrdersAdapter shows after its orders while more pages
 * load, and keeps only the root view.
 */
package app.home.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.CategorisedServicesBinding;
import checks.CheckUtilsKt;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(CategorisedServicesBinding categorisedServicesBinding) {
        super(categorisedServicesBinding.getRoot());
        // The shimmer view is cast and checked but not stored; a wrong type or a missing view
        // fails construction.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) categorisedServicesBinding.shimmerLayout;
        CheckUtilsKt.checkNotNullExpressionValue(shimmerFrameLayout, "binding.shimmerLayout");
    }
}
