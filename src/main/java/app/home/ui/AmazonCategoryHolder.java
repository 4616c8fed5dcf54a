/*
 * Holds one category-grid row: the adapter that created it, which bind hands to the inner grid
 * adapter as owner, and the binding's RecyclerView, checked non-null when the holder is built.
 */
package app.home.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import checks.CheckUtilsKt;

import listbinding.FragmentPointsBinding;

public final class AmazonCategoryHolder extends RecyclerView.ViewHolder {
    public final AmazonCategoryAdapter adapter;
    public final RecyclerView recyclerView;

    public AmazonCategoryHolder(@NonNull AmazonCategoryAdapter adapter, @NonNull FragmentPointsBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        RecyclerView recyclerView = binding.recyclerView;
        CheckUtilsKt.checkNotNullExpressionValue(recyclerView, "binding.categoryRecycler");
        this.recyclerView = recyclerView;
    }
}
