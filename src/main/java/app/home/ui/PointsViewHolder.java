/*
 * Holds one points row for PurchasePointsAdapter and pulls the icon, points and rate views out of
 * a HomeBinding whose root is a CardView. Each view is cast to its AppCompat type and checked
 * non-null at construction, so a binding without one fails when the holder is built. The root's
 * context is captured once and kept alongside the views.
 */
package app.home.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import layouts.HomeBinding;
import checks.CheckUtilsKt;

public final class PointsViewHolder extends RecyclerView.ViewHolder {
    public final PurchasePointsAdapter adapter;
    public final HomeBinding binding;
    public final Context context;
    public final AppCompatImageView pointsIconView;
    public final AppCompatTextView pointsView;
    public final AppCompatTextView rateView;

    public PointsViewHolder(PurchasePointsAdapter adapter, HomeBinding homeBinding) {
        // The binding root must be a CardView, or this cast throws ClassCastException.
        super((CardView) homeBinding.root);
        this.adapter = adapter;
        this.binding = homeBinding;
        AppCompatImageView ivPoints = (AppCompatImageView) homeBinding.ivPoints;
        CheckUtilsKt.checkNotNullExpressionValue(ivPoints, "binding.ivPoints");
        this.pointsIconView = ivPoints;
        AppCompatTextView tvPoints = (AppCompatTextView) homeBinding.tvPoints;
        CheckUtilsKt.checkNotNullExpressionValue(tvPoints, "binding.tvPoints");
        this.pointsView = tvPoints;
        AppCompatTextView tvRate = (AppCompatTextView) homeBinding.tvRate;
        CheckUtilsKt.checkNotNullExpressionValue(tvRate, "binding.tvRate");
        this.rateView = tvRate;
        // Read from the card root after the view checks pass.
        this.context = ((CardView) homeBinding.root).getContext();
    }
}
