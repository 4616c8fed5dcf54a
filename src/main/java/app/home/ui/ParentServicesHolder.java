/*
 * Holds a parent-category row: the timeline adapter that created it, whose homeFragment supplies
 * the grid's Context at bind time, and the row's RecyclerView, checked non-null when the holder is
 * built.
 */
package app.home.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import checks.CheckUtilsKt;

import listbinding.FragmentPointsBinding;

public final class ParentServicesHolder extends RecyclerView.ViewHolder {
    public final HomeTimelineAdapter adapter;
    public final RecyclerView recyclerView;

    public ParentServicesHolder(@NonNull HomeTimelineAdapter adapter, @NonNull FragmentPointsBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        RecyclerView recyclerView = binding.recyclerView;
        CheckUtilsKt.checkNotNullExpressionValue(recyclerView, "binding.rvServices");
        this.recyclerView = recyclerView;
    }
}
