package app.catalog;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for product_adapter_item_layout: one product card, with the views the adapter reads. The
 * root card is passed twice (root and baseCV); it is kept once, as root.
 */
public final class ProductItemBinding {
    public final CardView root;
    public final AppCompatImageView CategoryProductImage;
    public final AppCompatTextView itemName;
    public final AppCompatTextView itemPrice;
    public final AppCompatTextView itemPriceSymbol;
    public final AppCompatImageView itemShareIcon;

    public ProductItemBinding(CardView root, AppCompatImageView categoryProductImage, CardView baseCV,
                              CardView baseCardView, ConstraintLayout baseConstraint, LinearLayout btnLayout,
                              AppCompatImageView buyNowBtn, ConstraintLayout innerTextContainer,
                              AppCompatTextView itemName, AppCompatTextView itemPrice,
                              AppCompatTextView itemPriceSymbol, AppCompatImageView itemShareIcon) {
        // baseCV, baseCardView, baseConstraint, btnLayout, buyNowBtn and innerTextContainer are
        // accepted but not kept. A view needed later must get a field here first.
        this.root = root;
        this.CategoryProductImage = categoryProductImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemPriceSymbol = itemPriceSymbol;
        this.itemShareIcon = itemShareIcon;
    }

    public CardView getRoot() {
        return root;
    }
}
