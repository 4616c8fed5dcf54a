/*
 * Holds one row of the orders list and unpacks the row binding into named view fields at
 * construction. Each binding field is checked for null as it is read, so a binding that lacks a
 * view is rejected when the holder is built, not later during a bind. The holder also keeps the
 * adapter that created it. onBindViewHolder uses that adapter to reach the services list and to
 * build the row's action listeners.
 */
package app.home.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.ItemRowOrdersBinding;
import checks.CheckUtilsKt;

/**
 * Keeps the order row views that OrdersAdapter.onBindViewHolder fills for each position, built
 * by its onCreateViewHolder once every required view is found. On each bind, refundLayout and
 * helpLayout receive new click listeners, and dividerView and messageView are shown or hidden
 * together.
 */
public final class OrderViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter; binding reads its services list and passes it to both action listeners.
     */
    public final OrdersAdapter adapter;
    /**
     * Kept so that binding can reach the root view's context for string resources.
     */
    public final ItemRowOrdersBinding binding;
    public final View dividerView;
    public final FrameLayout helpLayout;
    public final AppCompatTextView linkView;
    public final AppCompatTextView messageView;
    /**
     * Receives the line that combines quantity, charge and start count.
     */
    public final AppCompatTextView metadataView;
    public final FrameLayout refundLayout;
    /**
     * Shows the metadata status, or the to-be-executed text when the order has no metadata.
     */
    public final AppCompatTextView statusView;
    /**
     * Shows the matching service name, or the order id when no service matches.
     */
    public final AppCompatTextView titleView;

    public OrderViewHolder(OrdersAdapter adapter, ItemRowOrdersBinding binding) {
        // The binding root becomes itemView, which RecyclerView attaches to the list.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        AppCompatTextView tvCategoryTitle = binding.tvCategoryTitle;
        CheckUtilsKt.checkNotNullExpressionValue(tvCategoryTitle, "binding.tvCategoryTitle");
        this.titleView = tvCategoryTitle;
        AppCompatTextView tvLinkValue = binding.tvLinkValue;
        CheckUtilsKt.checkNotNullExpressionValue(tvLinkValue, "binding.tvLinkValue");
        this.linkView = tvLinkValue;
        AppCompatTextView tvStatus = binding.tvStatus;
        CheckUtilsKt.checkNotNullExpressionValue(tvStatus, "binding.tvStatus");
        this.statusView = tvStatus;
        AppCompatTextView tvMetadata = binding.tvMetadata;
        CheckUtilsKt.checkNotNullExpressionValue(tvMetadata, "binding.tvMetadata");
        this.metadataView = tvMetadata;
        AppCompatTextView tvMessage = binding.tvMessage;
        CheckUtilsKt.checkNotNullExpressionValue(tvMessage, "binding.tvMessage");
        this.messageView = tvMessage;
        View vDivider = binding.vDivider;
        CheckUtilsKt.checkNotNullExpressionValue(vDivider, "binding.vDivider");
        this.dividerView = vDivider;
        FrameLayout lGetRefund = binding.lGetRefund;
        CheckUtilsKt.checkNotNullExpressionValue(lGetRefund, "binding.lGetRefund");
        this.refundLayout = lGetRefund;
        FrameLayout needHelp = binding.needHelp;
        CheckUtilsKt.checkNotNullExpressionValue(needHelp, "binding.needHelp");
        this.helpLayout = needHelp;
    }
}
