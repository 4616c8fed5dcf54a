package app.home.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.h1_2;

import app.catalog.ProductItemBinding;

/**
 * Keeps the product card's views, taken once from the binding so binding code can reach them
 * directly. The root must be a CardView and each field must be of its cast type, or construction
 * throws ClassCastException. imageView also supplies the Context for image loading.
 */
public final class ProductViewHolder extends h1_2 {
    public static final int $stable = 0;
    public final MultiTypeAdapter adapter;
    public final ProductItemBinding binding;
    public final AppCompatTextView itemNameView;
    public final AppCompatTextView itemPriceSymbolView;
    public final AppCompatTextView itemPriceView;
    public final AppCompatImageView imageView;

    public ProductViewHolder(MultiTypeAdapter adapter, ProductItemBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        AppCompatTextView itemName = (AppCompatTextView) binding.itemName;
        z4.d_2.i(itemName, "binding.itemName");
        this.itemNameView = itemName;
        AppCompatTextView itemPrice = (AppCompatTextView) binding.itemPrice;
        z4.d_2.i(itemPrice, "binding.itemPrice");
        this.itemPriceView = itemPrice;
        AppCompatTextView itemPriceSymbol = (AppCompatTextView) binding.itemPriceSymbol;
        z4.d_2.i(itemPriceSymbol, "binding.itemPriceSymbol");
        this.itemPriceSymbolView = itemPriceSymbol;
        AppCompatImageView categoryProductImage = (AppCompatImageView) binding.CategoryProductImage;
        z4.d_2.i(categoryProductImage, "binding.CategoryProductImage");
        this.imageView = categoryProductImage;
    }
}
