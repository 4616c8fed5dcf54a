/*
 * Feeds a RecyclerView with the user's orders and, while more pages are pending, one trailing
 * shimmer placeholder row. addOrders appends each page and sets the loaded flag. getItemCount and
 * getItemViewType use that flag and the orders size to decide whether the extra row exists. Each
 * order row shows a service name looked up in a services list read from shared preferences at
 * construction, plus a status, a metadata line, an optional comment and refund and help buttons.
 * Clicks on those buttons go to OrderActionClickListener. onCreateViewHolder inflates either the
 * order row or the shimmer layout, depending on view type.
 */
package app.home.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CategorisedServicesBinding;
import app.orders.ItemRowOrdersBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.priverex.boost.model.Orders;
import com.priverex.boost.model.OrdersMetadata;
import com.priverex.boost.model.PanelServices;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priverex.boost.utility.MainApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import tube.boost.social.media.R;

import app.billing.ViewBinder;
import kotlin.Unit;
import checks.CheckUtilsKt;

public final class OrdersAdapter extends RecyclerView.Adapter {
    public final HelpClickHandler helpClickHandler;
    /**
     * Declared as the refresh listener type, yet used as the refund target by the mode 0 listener.
     */
    public final OrdersRefreshListener refundClickHandler;
    /**
     * Every order received so far, in arrival order; this class only appends to it.
     */
    public final ArrayList orders;
    /**
     * True when no more pages are expected; false adds the shimmer row at index orders.size().
     */
    public boolean loaded;
    /**
     * Fixed at construction, so later changes to the saved preferences do not reach an existing
     * adapter.
     */
    public final List services;
    /**
     * View type for order rows; the shimmer row uses 0, and onCreateViewHolder treats any non-zero
     * type as an order row.
     */
    public final int ordersViewType = 1;

    public OrdersAdapter(OrdersRefreshListener listener, HelpClickHandler helpClick) {
        super();
        // Both handlers are required; a null one fails these checks before anything is stored.
        CheckUtilsKt.checkNotNullParameter(listener, "listener");
        CheckUtilsKt.checkNotNullParameter(helpClick, "helpClick");
        this.refundClickHandler = listener;
        this.helpClickHandler = helpClick;
        this.orders = new ArrayList();
        List savedServices = new ArrayList();
        SharedPreferences savedPreferences = MainApplication.getMyApp().getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE);
        CheckUtilsKt.checkNotNullExpressionValue(savedPreferences, "MainApplication.getMyApp\u2026FS, Context.MODE_PRIVATE)");
        // A missing key returns the default, which TextUtils.isEmpty treats as no saved services,
        // so services stays an empty list.
        String savedServicesJsonString = savedPreferences.getString("services_json", "");
        if (!TextUtils.isEmpty(savedServicesJsonString)) {
            // TypeToken keeps the List<PanelServices> element type, so Gson builds typed service
            // objects instead of maps.
            Type type = new TypeToken<List<PanelServices>>() {}.getType();
            // Malformed JSON makes Gson throw here, which fails the adapter's construction.
            Object parsed = new Gson().fromJson(savedServicesJsonString, type);
            CheckUtilsKt.checkNotNullExpressionValue(parsed, "Gson().fromJson(servicesListJson, type)");
            savedServices = (List) parsed;
        }
        this.services = savedServices;
        // loaded starts true, so getItemCount adds no shimmer row until it is set to false.
        this.loaded = true;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Shimmer holders show fixed content, so only order holders are filled.
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            Object item = this.orders.get(position);
            CheckUtilsKt.checkNotNullExpressionValue(item, "mOrdersData[position]");
            Orders order = (Orders) item;
            ItemRowOrdersBinding binding = orderViewHolder.binding;
            Context context = binding.root.getContext();
            OrdersAdapter adapter = orderViewHolder.adapter;
            // Searches the services linearly and takes the first one whose id equals the order's
            // service type.
            Iterator it = adapter.services.iterator();
            String serviceName;
            while (true) {
                if (!it.hasNext()) {
                    // With no match, or no services at all, the title falls back to the order id;
                    // an order with id 1532 whose service type 7 is missing shows "1532".
                    serviceName = String.valueOf(order.getId());
                    break;
                }
                PanelServices service = (PanelServices) it.next();
                // Calling toString throws NullPointerException for a null list element.
                CheckUtilsKt.checkNotNullParameter(service.toString(), "msg");
                int id = service.getId();
                Integer serviceType = order.getServiceType();
                // A null service type never matches, so such orders always fall back to the id
                // title.
                if (serviceType != null && id == serviceType.intValue()) {
                    serviceName = service.getName();
                    break;
                }
            }
            orderViewHolder.titleView.setText(serviceName);
            orderViewHolder.linkView.setText(order.getLink());
            OrdersMetadata orderMetadata = order.getOrderMetadata();
            String startCount = null;
            Unit statusSet;
            // statusSet records whether metadata supplied the status; null means the default text
            // below is used.
            if (orderMetadata != null) {
                orderViewHolder.statusView.setText(orderMetadata.getStatus());
                statusSet = Unit.INSTANCE;
            } else {
                statusSet = null;
            }
            if (statusSet == null) {
                orderViewHolder.statusView.setText(context.getString(R.string.order_status_to_be_executed));
            }
            long quantity = order.getQuantity();
            double orderValue = order.getOrderValue();
            OrdersMetadata orderMetadata2 = order.getOrderMetadata();
            if (orderMetadata2 != null) {
                startCount = orderMetadata2.getStartCount();
            }
            // Without metadata or a start count, the Start-Count shows "-".
            if (startCount == null) {
                startCount = "-";
            }
            Context metadataContext = binding.root.getContext();
            CharSequence metadataText;
            // API 24 and later build an HTML line with bold values and non-breaking spaces;
            // quantity 1000, charge 2.5 and no start count show Quantity 1000, Charge 2.5,
            // Start-Count -.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                metadataText = HtmlCompat.fromHtml("Quantity: <b>" + quantity + "</b>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Charge: <b>" + orderValue + "</b>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Start-Count: <b>" + startCount + "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                // On older versions the plain format string must accept a long, a double and a
                // string in that order.
                String format = metadataContext.getString(R.string.order_metadata);
                CheckUtilsKt.checkNotNullExpressionValue(format, "context.getString(R.string.order_metadata)");
                metadataText = String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(quantity), Double.valueOf(orderValue), startCount}, 3));
                CheckUtilsKt.checkNotNullExpressionValue(metadataText, "format(format, *args)");
            }
            orderViewHolder.metadataView.setText(metadataText);
            // TextUtils.isEmpty is true for null as well as empty, so both cases hide the divider
            // and the message.
            if (TextUtils.isEmpty(order.getComments())) {
                orderViewHolder.dividerView.setVisibility(View.GONE);
                orderViewHolder.messageView.setVisibility(View.GONE);
            } else {
                orderViewHolder.dividerView.setVisibility(View.VISIBLE);
                orderViewHolder.messageView.setVisibility(View.VISIBLE);
                orderViewHolder.messageView.setText(order.getComments());
            }
            // Hidden first because a recycled holder may still show the button from an earlier
            // order.
            orderViewHolder.refundLayout.setVisibility(View.GONE);
            if (order.getGetRefundEnabled()) {
                orderViewHolder.refundLayout.setVisibility(View.VISIBLE);
                // Mode 0 routes this button's clicks to the refund path for this order.
                orderViewHolder.refundLayout.setOnClickListener(new OrderActionClickListener(adapter, order, 0));
            }
            // Every row gets a help listener for its own order, which replaces the one from any
            // earlier bind.
            orderViewHolder.helpLayout.setOnClickListener(new OrderActionClickListener(adapter, order, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckUtilsKt.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any non-zero type inflates an order row; 0 inflates the shimmer row.
        if (viewType != 0) {
            View rowView = inflater.inflate(R.layout.item_row_orders, parent, false);
            // missingId always names the view looked up last, so the exception below reports the
            // first required id that was absent.
            int missingId = R.id.lGetRefund;
            FrameLayout refundLayout = (FrameLayout) ViewBinder.findChildViewById(R.id.lGetRefund, rowView);
            if (refundLayout != null) {
                missingId = R.id.lStatus;
                FrameLayout statusLayout = (FrameLayout) ViewBinder.findChildViewById(R.id.lStatus, rowView);
                if (statusLayout != null) {
                    missingId = R.id.needHelp;
                    FrameLayout helpLayout = (FrameLayout) ViewBinder.findChildViewById(R.id.needHelp, rowView);
                    if (helpLayout != null) {
                        missingId = R.id.tvCategoryTitle;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvCategoryTitle, rowView);
                        if (titleText != null) {
                            missingId = R.id.tvGetRefund;
                            AppCompatTextView refundText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvGetRefund, rowView);
                            if (refundText != null) {
                                missingId = R.id.tvHelp;
                                AppCompatTextView helpText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvHelp, rowView);
                                if (helpText != null) {
                                    missingId = R.id.tvLink;
                                    AppCompatTextView linkText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvLink, rowView);
                                    if (linkText != null) {
                                        missingId = R.id.tvLinkValue;
                                        AppCompatTextView linkValueText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvLinkValue, rowView);
                                        if (linkValueText != null) {
                                            missingId = R.id.tvMessage;
                                            AppCompatTextView messageText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvMessage, rowView);
                                            if (messageText != null) {
                                                missingId = R.id.tvMetadata;
                                                AppCompatTextView metadataText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvMetadata, rowView);
                                                if (metadataText != null) {
                                                    missingId = R.id.tvStatus;
                                                    AppCompatTextView statusText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvStatus, rowView);
                                                    if (statusText != null) {
                                                        missingId = R.id.vDivider;
                                                        View dividerView = ViewBinder.findChildViewById(R.id.vDivider, rowView);
                                                        if (dividerView != null) {
                                                            // Reached only when all twelve views exist; the root
                                                            // is cast to CardView, so the row layout's root must
                                                            // be one.
                                                            return new OrderViewHolder(this, new ItemRowOrdersBinding((CardView) rowView, refundLayout, statusLayout, helpLayout, titleText, refundText, helpText, linkText, linkValueText, messageText, metadataText, statusText, dividerView));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, a row layout without tvStatus reports that id's resource name here.
            throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
        }
        View shimmerRow = inflater.inflate(R.layout.order_adapter_shimmer_item_layout, parent, false);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBinder.findChildViewById(R.id.shimmerLayout, shimmerRow);
        if (shimmerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(shimmerRow.getResources().getResourceName(R.id.shimmerLayout)));
        }
        // The root is cast to ConstraintLayout, so the shimmer layout's root must be one.
        return new ShimmerViewHolder(new CategorisedServicesBinding((ConstraintLayout) shimmerRow, shimmerLayout, 24));
    }

    /**
     * Appends a page of orders. On the last page the shimmer row is dropped (loaded), otherwise it
     * stays below the orders while more pages remain.
     */
    public final void addOrders(List<Orders> newOrders, boolean lastPage) {
        this.orders.addAll(newOrders);
        this.loaded = lastPage;
        // A full refresh, because both the appended range and possibly the shimmer row change.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // 20 orders with loaded false give 21 items, and the last of them is the shimmer row.
        return this.orders.size() + (this.loaded ? 0 : 1);
    }

    @Override
    public final int getItemViewType(int position) {
        // Any position past the orders gets the shimmer type, which is only the extra row counted
        // in getItemCount.
        return position < this.orders.size() ? this.ordersViewType : 0;
    }
}
