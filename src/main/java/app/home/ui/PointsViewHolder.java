package app.home.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.h1_2;

import app.databinding.HomeBinding;

/**
 * Keeps the points row views and the card's Context for binding. The root must be a CardView and
 * each field must be of its cast type, or construction throws ClassCastException.
 */
public final class PointsViewHolder extends h1_2 {
    public static final int $stable = 0;
    public final PurchasePointsAdapter adapter;
    public final HomeBinding binding;
    public final Context context;
    public final AppCompatImageView pointsIconView;
    public final AppCompatTextView pointsView;
    public final AppCompatTextView rateView;

    public PointsViewHolder(PurchasePointsAdapter adapter, HomeBinding homeBinding) {
        super((CardView) homeBinding.root);
        this.adapter = adapter;
        this.binding = homeBinding;
        AppCompatImageView ivPoints = (AppCompatImageView) homeBinding.ivPoints;
        z4.d_2.i(ivPoints, "binding.ivPoints");
        this.pointsIconView = ivPoints;
        AppCompatTextView tvPoints = (AppCompatTextView) homeBinding.tvPoints;
        z4.d_2.i(tvPoints, "binding.tvPoints");
        this.pointsView = tvPoints;
        AppCompatTextView tvRate = (AppCompatTextView) homeBinding.tvRate;
        z4.d_2.i(tvRate, "binding.tvRate");
        this.rateView = tvRate;
        this.context = ((CardView) homeBinding.root).getContext();
    }
}
