package app.orders;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Binding for item_row_orders: one order card.
 */
public final class ItemRowOrdersBinding {
    public final CardView root;
    public final FrameLayout lGetRefund;
    public final FrameLayout lStatus;
    public final FrameLayout needHelp;
    public final AppCompatTextView tvCategoryTitle;
    public final AppCompatTextView tvGetRefund;
    public final AppCompatTextView tvHelp;
    public final AppCompatTextView tvLink;
    public final AppCompatTextView tvLinkValue;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvMetadata;
    public final AppCompatTextView tvStatus;
    public final View vDivider;

    /**
     * Every view is stored as passed, with no null checks.
     */
    public ItemRowOrdersBinding(CardView root, FrameLayout lGetRefund, FrameLayout lStatus, FrameLayout needHelp,
                                AppCompatTextView tvCategoryTitle, AppCompatTextView tvGetRefund, AppCompatTextView tvHelp,
                                AppCompatTextView tvLink, AppCompatTextView tvLinkValue, AppCompatTextView tvMessage,
                                AppCompatTextView tvMetadata, AppCompatTextView tvStatus, View vDivider) {
        this.root = root;
        this.lGetRefund = lGetRefund;
        this.lStatus = lStatus;
        this.needHelp = needHelp;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvGetRefund = tvGetRefund;
        this.tvHelp = tvHelp;
        this.tvLink = tvLink;
        this.tvLinkValue = tvLinkValue;
        this.tvMessage = tvMessage;
        this.tvMetadata = tvMetadata;
        this.tvStatus = tvStatus;
        this.vDivider = vDivider;
    }

    public CardView getRoot() {
        return root;
    }
}
