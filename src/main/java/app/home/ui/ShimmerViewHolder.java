package app.home.ui;

import androidx.recyclerview.widget.h1_2;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.CategorisedServicesBinding;

/**
 * Placeholder row shown while orders load. Only the root is held; the shimmer layout is looked up
 * but not stored.
 */
public final class ShimmerViewHolder extends h1_2 {

    public ShimmerViewHolder(CategorisedServicesBinding categorisedServicesBinding) {
        super(categorisedServicesBinding.getRoot());
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) categorisedServicesBinding.shimmerLayout;
        z4.d_2.i(shimmerFrameLayout, "binding.shimmerLayout");
    }
}
