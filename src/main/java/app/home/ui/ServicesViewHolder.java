/*
 * Holds one expandable services card. The constructor keeps the title, icon, row container and
 * arrow views from the binding, along with the card's context, and setExpanded switches the
 * container between shown and hidden. The adapter rebuilds the container's rows on each bind, then
 * calls setExpanded with the item's stored flag.
 */
package app.home.ui;

import android.content.Context;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import tube.boost.social.media.R;
import checks.CheckUtilsKt;

public final class ServicesViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final MultiTypeAdapter adapter;
    public final RowBinding binding;
    public final AppCompatTextView categoryText;
    public final AppCompatImageView categoryIcon;
    public final LinearLayout servicesContainer;
    public final AppCompatImageView arrowIcon;

    public ServicesViewHolder(MultiTypeAdapter adapter, RowBinding binding) {
        super((CardView) binding.a);

        this.adapter = adapter;
        this.binding = binding;
        final AppCompatTextView categoryTitleView = (AppCompatTextView) binding.e;
        CheckUtilsKt.checkNotNullExpressionValue(categoryTitleView, "binding.tvCategoryTitle");
        this.categoryText = categoryTitleView;
        final AppCompatImageView categoryIconView = (AppCompatImageView) binding.c;
        CheckUtilsKt.checkNotNullExpressionValue(categoryIconView, "binding.ivCategory");
        this.categoryIcon = categoryIconView;
        final LinearLayout servicesContainerView = (LinearLayout) binding.d;
        CheckUtilsKt.checkNotNullExpressionValue(servicesContainerView, "binding.servicesListContainer");
        this.servicesContainer = servicesContainerView;
        final AppCompatImageView arrowIconView = (AppCompatImageView) binding.b;
        CheckUtilsKt.checkNotNullExpressionValue(arrowIconView, "binding.ivArrow");
        this.arrowIcon = arrowIconView;

        // The adapter uses this context for Glide, for inflating service rows and for string
        // formatting, and PlaceOrderClickListener uses it to start the order activity.
        context = ((CardView) binding.a).getContext();
    }

    public final void setExpanded(boolean expanded) {
        // The transition must begin before the visibility changes, so it can capture the old
        // layout and animate to the new one.
        TransitionManager.beginDelayedTransition(servicesContainer, new AutoTransition());
        // Expanded shows the rows with the up arrow. Collapsed uses GONE, so the hidden rows take
        // no space, and shows the down arrow.
        if (expanded) {
            servicesContainer.setVisibility(View.VISIBLE);
            arrowIcon.setImageResource(R.drawable.up_arrow_svg);
        } else {
            arrowIcon.setImageResource(R.drawable.down_arrow_svg);
            servicesContainer.setVisibility(View.GONE);
        }
    }
}
