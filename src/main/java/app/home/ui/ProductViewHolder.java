/*
 * Holds one product card for MultiTypeAdapter and unpacks the name, price, price symbol and image
 * views from the product binding at construction. Each binding field is cast to its AppCompat type
 * and checked non-null, so a binding lacking one fails when the holder is built.
 * ProductImageLoadCoroutine reads imageView's context for its Glide request.
 */
package app.home.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ProductItemBinding;
import checks.CheckUtilsKt;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ProductItemBinding binding;
    public final AppCompatTextView itemNameView;
    public final AppCompatTextView itemPriceSymbolView;
    public final AppCompatTextView itemPriceView;
    public final AppCompatImageView imageView;

    public ProductViewHolder(MultiTypeAdapter adapter, ProductItemBinding binding) {
        // The binding root must be a CardView, or this cast throws ClassCastException.
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        AppCompatTextView itemName = (AppCompatTextView) binding.itemName;
        CheckUtilsKt.checkNotNullExpressionValue(itemName, "binding.itemName");
        this.itemNameView = itemName;
        AppCompatTextView itemPrice = (AppCompatTextView) binding.itemPrice;
        CheckUtilsKt.checkNotNullExpressionValue(itemPrice, "binding.itemPrice");
        this.itemPriceView = itemPrice;
        AppCompatTextView itemPriceSymbol = (AppCompatTextView) binding.itemPriceSymbol;
        CheckUtilsKt.checkNotNullExpressionValue(itemPriceSymbol, "binding.itemPriceSymbol");
        this.itemPriceSymbolView = itemPriceSymbol;
        AppCompatImageView categoryProductImage = (AppCompatImageView) binding.CategoryProductImage;
        CheckUtilsKt.checkNotNullExpressionValue(categoryProductImage, "binding.CategoryProductImage");
        this.imageView = categoryProductImage;
    }
}
