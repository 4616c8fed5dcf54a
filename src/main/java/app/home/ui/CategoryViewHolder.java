/*
 * Holds the views of one category row. The constructor hands the binding's root to the
 * RecyclerView base class and keeps the text and image views, so the adapter's bind step can fill
 * them without looking them up again.
 */
package app.home.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import checks.CheckUtilsKt;
import layouts.EmptyStateBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter's category bind step attaches the row's click listener to this binding's root.
     */
    public final EmptyStateBinding binding;
    public final MultiTypeAdapter adapter;
    public final AppCompatTextView categoryText;
    public final AppCompatImageView categoryImage;

    public CategoryViewHolder(MultiTypeAdapter adapter, EmptyStateBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
        AppCompatTextView categoryTextView = (AppCompatTextView) binding.categoryTv;
        CheckUtilsKt.checkNotNullExpressionValue(categoryTextView, "binding.categoryTv");
        this.categoryText = categoryTextView;
        AppCompatImageView categoryImageView = (AppCompatImageView) binding.categoryAdapterImage;
        CheckUtilsKt.checkNotNullExpressionValue(categoryImageView, "binding.categoryAdapterImage");
        this.categoryImage = categoryImageView;
    }
}
