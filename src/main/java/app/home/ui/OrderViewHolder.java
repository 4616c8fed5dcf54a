package app.home.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.ItemRowOrdersBinding;
import checks.CheckUtilsKt;

/**
 * Keeps the order row views that OrdersAdapter.f fills for each position. Built only by
 * OrdersAdapter.g after every required view has been found. On each bind, refundLayout and
 * helpLayout receive new click listeners, and dividerView and messageView are shown or hidden
 * together.
 */
public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final OrdersAdapter adapter;
    public final ItemRowOrdersBinding binding;
    public final View dividerView;
    public final FrameLayout helpLayout;
    public final AppCompatTextView linkView;
    public final AppCompatTextView messageView;
    public final AppCompatTextView metadataView;
    public final FrameLayout refundLayout;
    public final AppCompatTextView statusView;
    public final AppCompatTextView titleView;

    public OrderViewHolder(OrdersAdapter adapter, ItemRowOrdersBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        AppCompatTextView tvCategoryTitle = (AppCompatTextView) binding.tvCategoryTitle;
        CheckUtilsKt.checkNotNullExpressionValue(tvCategoryTitle, "binding.tvCategoryTitle");
        this.titleView = tvCategoryTitle;
        AppCompatTextView tvLinkValue = (AppCompatTextView) binding.tvLinkValue;
        CheckUtilsKt.checkNotNullExpressionValue(tvLinkValue, "binding.tvLinkValue");
        this.linkView = tvLinkValue;
        AppCompatTextView tvStatus = (AppCompatTextView) binding.tvStatus;
        CheckUtilsKt.checkNotNullExpressionValue(tvStatus, "binding.tvStatus");
        this.statusView = tvStatus;
        AppCompatTextView tvMetadata = binding.tvMetadata;
        CheckUtilsKt.checkNotNullExpressionValue(tvMetadata, "binding.tvMetadata");
        this.metadataView = tvMetadata;
        AppCompatTextView tvMessage = (AppCompatTextView) binding.tvMessage;
        CheckUtilsKt.checkNotNullExpressionValue(tvMessage, "binding.tvMessage");
        this.messageView = tvMessage;
        View vDivider = (View) binding.vDivider;
        CheckUtilsKt.checkNotNullExpressionValue(vDivider, "binding.vDivider");
        this.dividerView = vDivider;
        FrameLayout lGetRefund = (FrameLayout) binding.lGetRefund;
        CheckUtilsKt.checkNotNullExpressionValue(lGetRefund, "binding.lGetRefund");
        this.refundLayout = lGetRefund;
        FrameLayout needHelp = (FrameLayout) binding.needHelp;
        CheckUtilsKt.checkNotNullExpressionValue(needHelp, "binding.needHelp");
        this.helpLayout = needHelp;
    }
}
