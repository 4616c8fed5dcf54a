/*
 * Caches the views of one points row, namely the points icon, points text and rate text taken from
 * the binding and each checked non-null, along with the owning adapter, the whole binding and the
 * Context of the row's card.
 */
package app.home.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import checks.CheckUtilsKt;

import layouts.HomeBinding;

public final class PointsHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAGS = 0;
    public final PointsAdapter adapter;
    public final HomeBinding binding;
    public final AppCompatImageView pointsIcon;
    public final AppCompatTextView pointsText;
    public final AppCompatTextView rateText;
    public final Context context;

    public PointsHolder(@NonNull PointsAdapter adapter, @NonNull HomeBinding binding) {
        // The binding's root must be a CardView; both this call and the context lookup cast it.
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        AppCompatImageView pointsIcon = (AppCompatImageView) binding.ivPoints;
        CheckUtilsKt.checkNotNullExpressionValue(pointsIcon, "binding.ivPoints");
        this.pointsIcon = pointsIcon;
        AppCompatTextView pointsText = (AppCompatTextView) binding.tvPoints;
        CheckUtilsKt.checkNotNullExpressionValue(pointsText, "binding.tvPoints");
        this.pointsText = pointsText;
        AppCompatTextView rateText = (AppCompatTextView) binding.tvRate;
        CheckUtilsKt.checkNotNullExpressionValue(rateText, "binding.tvRate");
        this.rateText = rateText;
        // The context is the one the card was inflated with.
        this.context = ((CardView) binding.root).getContext();
    }
}
