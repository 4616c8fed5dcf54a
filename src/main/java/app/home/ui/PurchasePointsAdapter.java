/*
 * Lists point packs for purchase in a RecyclerView and passes card clicks to click handlers built
 * with the adapter or the holder. Rows come from one of two lists: the Play ProductDetails list
 * once setProducts has given it items, and otherwise the InAppPurchaseItem list. Each row gets an
 * icon tint that cycles through four colors, a price on product rows only, and a points count
 * looked up in purchasePointsMap. That map must be assigned before any row binds.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.priverex.boost.model.InAppPurchaseItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.LinkedHashMap;

import tube.boost.social.media.R;

import kotlin.collections.CollectionsKt;
import actions.ClickAction;
import layouts.HomeBinding;
import checks.CheckUtilsKt;

public final class PurchasePointsAdapter extends RecyclerView.Adapter {

    /**
     * Points per pack, keyed by productId for product rows and by pid for fallback rows. A null
     * map at bind time goes to throwUninitialized.
     */
    public LinkedHashMap purchasePointsMap;
    public final ProductListView listener;
    public final ArrayList productList;
    public final ArrayList purchasePointsList;
    /**
     * Holds color resource ids, not color values; ContextCompat.getColor resolves them at bind
     * time.
     */
    public final ArrayList colorList;

    public PurchasePointsAdapter(ProductListView listener) {
        CheckUtilsKt.checkParameter(listener, "listener");
        this.listener = listener;
        this.productList = new ArrayList<ProductDetails>();
        this.purchasePointsList = new ArrayList<InAppPurchaseItem>();
        // Four tints in a fixed order. Row i uses tint i % 4, so the fifth row repeats the first.
        this.colorList = CollectionsKt.arrayListOf(new Integer[]{
                Integer.valueOf(R.color.points_color_1),
                Integer.valueOf(R.color.points_color_2),
                Integer.valueOf(R.color.points_color_3),
                Integer.valueOf(R.color.points_color_4)});
    }

    /**
     * Shows Play's product details for the packs; from then on the rows come from this list.
     */
    public final void setProducts(ArrayList<ProductDetails> products) {
        this.productList.clear();
        this.productList.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // A non-empty productList always wins. This choice must match the one in
        // onBindViewHolder, or positions index the wrong list.
        if (!this.productList.isEmpty()) {
            return this.productList.size();
        }
        return this.purchasePointsList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String amount;
        String rateText;
        int points;
        // Every holder comes from onCreateViewHolder, which always builds a PointsViewHolder, so
        // this cast holds.
        PointsViewHolder pointsViewHolder = (PointsViewHolder) viewHolder;
        if (!this.productList.isEmpty()) {
            Object product = this.productList.get(position);
            CheckUtilsKt.checkValue(product ,"productList[position]");
            ProductDetails productDetails = (ProductDetails) product;
            ImageView iconView = pointsViewHolder.pointsIconView;
            Context context = pointsViewHolder.context;
            ArrayList colors = pointsViewHolder.adapter.colorList;
            // Worked case: position 5 with four colors picks index 1, which is points_color_2.
            Object color = colors.get(position % colors.size());
            CheckUtilsKt.checkValue(color, "colorList[position % colorList.size]");
            iconView.setColorFilter(ContextCompat.getColor(context, ((Number) color).intValue()), PorterDuff.Mode.SRC_IN);
            ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
            // Price and currency both come from the one-time offer. A product without one leaves
            // both null, and the price text is empty.
            Long priceMicros = offerDetails != null ? offerDetails.getPriceAmountMicros() : null;
            ProductDetails.OneTimePurchaseOfferDetails offerDetails2 = productDetails.getOneTimePurchaseOfferDetails();
            String currencyCode = offerDetails2 != null ? offerDetails2.getPriceCurrencyCode() : null;
            // prices are given in micros
            Double price = priceMicros != null ? Double.valueOf(((double) priceMicros.longValue()) / 1000000.0d) : null;
            AppCompatTextView rateView = pointsViewHolder.rateView;
            if (price != null) {
                // Whole prices drop the decimals, so 5.0 formats as "5" and 1.99 as "1.99".
                // String.format uses the default locale, so the decimal mark can differ between
                // devices.
                if (price.doubleValue() % 1.0d == 0.0d) {
                    amount = String.format("%.0f", Arrays.copyOf(new Object[]{price}, 1));
                    CheckUtilsKt.checkValue(amount, "format(format, *args)");
                } else {
                    amount = String.format("%.2f", Arrays.copyOf(new Object[]{price}, 1));
                    CheckUtilsKt.checkValue(amount, "format(format, *args)");
                }
                // The symbol from java.util.Currency for the offer's code goes before the number;
                // for example, a USD code with 1.99 gives "$1.99" in a US locale.
                rateText = Currency.getInstance(currencyCode).getSymbol() + amount;
            } else {
                rateText = "";
            }
            rateView.setText(rateText);
            TextView pointsView = pointsViewHolder.pointsView;
            Context context2 = pointsViewHolder.context;
            Object[] formatArgs = new Object[1];
            LinkedHashMap pointsMap = pointsViewHolder.adapter.purchasePointsMap;
            if (pointsMap == null) {
                CheckUtilsKt.throwUninitialized("purchasePointsMap");
                throw null;
            }
            // A product whose productId is missing from the map shows 0 points.
            InAppPurchaseItem packPoints = (InAppPurchaseItem) pointsMap.get(productDetails.productId);
            if (packPoints != null) {
                points = packPoints.getPoints();
            } else {
                points = 0;
            }
            formatArgs[0] = Integer.valueOf(points);
            // points_text is a format string that takes the count as its one argument.
            pointsView.setText(context2.getString(R.string.points_text, formatArgs));
            ((CardView) pointsViewHolder.binding.cardView).setOnClickListener(new ClickActionListener(pointsViewHolder.adapter, productDetails, 1));
            return;
        }
        // Fallback branch, used while productList is empty. It applies the same tint and points
        // lookup as above, but keys the map by the pack's pid.
        Object item = this.purchasePointsList.get(position);
        CheckUtilsKt.checkValue(item, "purchasePointsList[position]");
        InAppPurchaseItem pack = (InAppPurchaseItem) item;
        ImageView iconView2 = pointsViewHolder.pointsIconView;
        Context context3 = pointsViewHolder.context;
        ArrayList colors2 = pointsViewHolder.adapter.colorList;
        Object color2 = colors2.get(position % colors2.size());
        CheckUtilsKt.checkValue(color2, "colorList[position % colorList.size]");
        iconView2.setColorFilter(ContextCompat.getColor(context3, ((Number) color2).intValue()), PorterDuff.Mode.SRC_IN);
        pointsViewHolder.rateView.setVisibility(View.VISIBLE);
        TextView pointsView2 = pointsViewHolder.pointsView;
        Context context4 = pointsViewHolder.context;
        Object[] formatArgs2 = new Object[1];
        LinkedHashMap pointsMap2 = pointsViewHolder.adapter.purchasePointsMap;
        if (pointsMap2 == null) {
            CheckUtilsKt.throwUninitialized("purchasePointsMap");
            throw null;
        }
        InAppPurchaseItem packPoints2 = (InAppPurchaseItem) pointsMap2.get(pack.getPid());
        if (packPoints2 != null) {
            points = packPoints2.getPoints();
        } else {
            points = 0;
        }
        formatArgs2[0] = Integer.valueOf(points);
        pointsView2.setText(context4.getString(R.string.points_text, formatArgs2));
        ((CardView) pointsViewHolder.binding.cardView).setOnClickListener(new ClickAction(pointsViewHolder, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckUtilsKt.checkParameter(parent, "parent");
        // Every row uses the same holder and layout; viewType is ignored.
        return new PointsViewHolder(this, HomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
