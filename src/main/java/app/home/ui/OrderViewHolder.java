package app.home.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.h1_2;

import app.orders.ItemRowOrdersBinding;

/**
 * Keeps the order row views that OrdersAdapter.f fills for each position. Built only by
 * OrdersAdapter.g after every required view has been found. On each bind, refundLayout and
 * helpLayout receive new click listeners, and dividerView and messageView are shown or hidden
 * together.
 */
public final class OrderViewHolder extends h1_2 {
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
        z4.d_2.i(tvCategoryTitle, "binding.tvCategoryTitle");
        this.titleView = tvCategoryTitle;
        AppCompatTextView tvLinkValue = (AppCompatTextView) binding.tvLinkValue;
        z4.d_2.i(tvLinkValue, "binding.tvLinkValue");
        this.linkView = tvLinkValue;
        AppCompatTextView tvStatus = (AppCompatTextView) binding.tvStatus;
        z4.d_2.i(tvStatus, "binding.tvStatus");
        this.statusView = tvStatus;
        AppCompatTextView tvMetadata = binding.tvMetadata;
        z4.d_2.i(tvMetadata, "binding.tvMetadata");
        this.metadataView = tvMetadata;
        AppCompatTextView tvMessage = (AppCompatTextView) binding.tvMessage;
        z4.d_2.i(tvMessage, "binding.tvMessage");
        this.messageView = tvMessage;
        View vDivider = (View) binding.vDivider;
        z4.d_2.i(vDivider, "binding.vDivider");
        this.dividerView = vDivider;
        FrameLayout lGetRefund = (FrameLayout) binding.lGetRefund;
        z4.d_2.i(lGetRefund, "binding.lGetRefund");
        this.refundLayout = lGetRefund;
        FrameLayout needHelp = (FrameLayout) binding.needHelp;
        z4.d_2.i(needHelp, "binding.needHelp");
        this.helpLayout = needHelp;
    }
}
