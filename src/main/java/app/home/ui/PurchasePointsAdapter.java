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

/**
 * Adapter for purchasable point packs. Rows come from productList when it has entries, otherwise
 * from purchasePointsList; both branches read the points from purchasePointsMap.
 */
public final class PurchasePointsAdapter extends RecyclerView.Adapter {

    /**
     * Must be assigned before any row is bound, or binding throws. It is keyed by product id, and
     * ids with no entry show 0 points.
     */
    public LinkedHashMap purchasePointsMap;
    public final ProductListView listener;
    public final ArrayList productList;
    public final ArrayList purchasePointsList;
    public final ArrayList colorList;

    public PurchasePointsAdapter(ProductListView listener) {
        CheckUtilsKt.checkParameter(listener, "listener");
        this.listener = listener;
        this.productList = new ArrayList<ProductDetails>();
        this.purchasePointsList = new ArrayList<InAppPurchaseItem>();
        // Icon tints cycle through these four colors by position, so position 4 reuses the first
        // color.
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
        // A non-empty productList always wins. This choice must match the one in f, or positions
        // index the wrong list.
        if (!this.productList.isEmpty()) {
            return this.productList.size();
        }
        return this.purchasePointsList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h1_2, int i) {
        String string;
        String string2;
        int intValue;
        PointsViewHolder pointsViewHolder = (PointsViewHolder) h1_2;
        if (!this.productList.isEmpty()) {
            Object obj = this.productList.get(i);
            CheckUtilsKt.checkValue(obj ,"productList[position]");
            ProductDetails purchaseListener = (ProductDetails) obj;
            ImageView imageView = pointsViewHolder.pointsIconView;
            Context context = pointsViewHolder.context;
            ArrayList arrayList = pointsViewHolder.adapter.colorList;
            // The modulo lets any position pick a color; for example, position 5 picks index 1.
            Object obj2 = arrayList.get(i % arrayList.size());
            CheckUtilsKt.checkValue(obj2, "colorList[position % colorList.size]");
            imageView.setColorFilter(ContextCompat.getColor(context, ((Number) obj2).intValue()), PorterDuff.Mode.SRC_IN);
            ProductDetails.OneTimePurchaseOfferDetails price = purchaseListener.getOneTimePurchaseOfferDetails();
            Long l = price != null ? price.getPriceAmountMicros() : null;
            ProductDetails.OneTimePurchaseOfferDetails price2 = purchaseListener.getOneTimePurchaseOfferDetails();
            String str = price2 != null ? price2.getPriceCurrencyCode() : null;
            // prices are given in micros
            Double d = l != null ? Double.valueOf(((double) l.longValue()) / 1000000.0d) : null;
            AppCompatTextView appCompatTextView = pointsViewHolder.rateView;
            if (d != null) {
                // Whole amounts drop the decimals, others keep two: 5000000 micros shows "5" and
                // 2990000 micros shows "2.99". The format uses the default locale, so the decimal
                // separator can be a comma.
                if ((d.doubleValue() % 1.0d == 0.0d ? 1 : 0) != 0) {
                    string = String.format("%.0f", Arrays.copyOf(new Object[]{d}, 1));
                    CheckUtilsKt.checkValue(string, "format(format, *args)");
                } else {
                    string = String.format("%.2f", Arrays.copyOf(new Object[]{d}, 1));
                    CheckUtilsKt.checkValue(string, "format(format, *args)");
                }
                // Currency.getInstance throws when the currency code is null or unknown, so a
                // price with an amount must also carry a valid code.
                string2 = Currency.getInstance(str).getSymbol() + string;
            } else {
                // With no price the rate text is blanked, but the view stays as it is.
                string2 = "";
            }
            appCompatTextView.setText(string2);
            TextView textView = pointsViewHolder.pointsView;
            Context context2 = pointsViewHolder.context;
            Object[] objArr = new Object[1];
            LinkedHashMap linkedHashMap = pointsViewHolder.adapter.purchasePointsMap;
            if (linkedHashMap == null) {
                CheckUtilsKt.throwUninitialized("purchasePointsMap");
                throw null;
            }
            InAppPurchaseItem inAppPurchaseItem = (InAppPurchaseItem) linkedHashMap.get(purchaseListener.productId);
            if (inAppPurchaseItem != null) {
                intValue = inAppPurchaseItem.getPoints();
            } else {
                // A product with no entry in purchasePointsMap shows 0 points instead of failing.
                intValue = 0;
            }
            objArr[0] = Integer.valueOf(intValue);
            textView.setText(context2.getString(R.string.points_text, objArr));
            ((CardView) pointsViewHolder.binding.cardView).setOnClickListener(new ClickActionListener(pointsViewHolder.adapter, purchaseListener, 1));
            return;
        }
        // Fallback rows come from purchasePointsList. The rate view is made visible here, but its
        // text is not set.
        Object obj3 = this.purchasePointsList.get(i);
        CheckUtilsKt.checkValue(obj3, "purchasePointsList[position]");
        InAppPurchaseItem inAppPurchaseItem2 = (InAppPurchaseItem) obj3;
        ImageView imageView2 = pointsViewHolder.pointsIconView;
        Context context3 = pointsViewHolder.context;
        ArrayList arrayList2 = pointsViewHolder.adapter.colorList;
        Object obj4 = arrayList2.get(i % arrayList2.size());
        CheckUtilsKt.checkValue(obj4, "colorList[position % colorList.size]");
        imageView2.setColorFilter(ContextCompat.getColor(context3, ((Number) obj4).intValue()), PorterDuff.Mode.SRC_IN);
        pointsViewHolder.rateView.setVisibility(View.VISIBLE);
        TextView textView2 = pointsViewHolder.pointsView;
        Context context4 = pointsViewHolder.context;
        Object[] objArr2 = new Object[1];
        LinkedHashMap linkedHashMap2 = pointsViewHolder.adapter.purchasePointsMap;
        if (linkedHashMap2 == null) {
            CheckUtilsKt.throwUninitialized("purchasePointsMap");
            throw null;
        }
        // This branch looks up by pid, not productId, so the map keys must match pid values.
        InAppPurchaseItem inAppPurchaseItem3 = (InAppPurchaseItem) linkedHashMap2.get(inAppPurchaseItem2.getPid());
        if (inAppPurchaseItem3 != null) {
            intValue = inAppPurchaseItem3.getPoints();
        } else {
            intValue = 0;
        }
        objArr2[0] = Integer.valueOf(intValue);
        textView2.setText(context4.getString(R.string.points_text, objArr2));
        ((CardView) pointsViewHolder.binding.cardView).setOnClickListener(new ClickAction(pointsViewHolder, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        CheckUtilsKt.checkParameter(recyclerView, "parent");
        // Every row uses the same holder and layout; the view type i is ignored.
        return new PointsViewHolder(this, HomeBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
