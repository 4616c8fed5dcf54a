/*
 * Holds a services row: the timeline adapter that created it, whose homeFragment owns the inner
 * list, and the RecyclerView stored as the binding's content view.
 */
package app.home.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import checks.CheckUtilsKt;

import itembinding.HeadingBinding;

public final class ServicesHolder extends RecyclerView.ViewHolder {
    public final HomeTimelineAdapter adapter;
    public final RecyclerView recyclerView;

    public ServicesHolder(@NonNull HomeTimelineAdapter homeTimelineAdapter, @NonNull HeadingBinding headingBinding) {
        super(headingBinding.getRoot());
        this.adapter = homeTimelineAdapter;
        // The cast holds only because onCreateViewHolder passes rvServices as the content view.
        RecyclerView recyclerView = (RecyclerView) headingBinding.contentView;
        CheckUtilsKt.checkNotNullExpressionValue(recyclerView, "binding.rvServices");
        this.recyclerView = recyclerView;
    }
}
