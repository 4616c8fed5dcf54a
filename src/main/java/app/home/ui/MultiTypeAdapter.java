/*
 * Drives four kinds of RecyclerView lists from one class: the constructor overload that is called
 * fixes viewType, and every adapter method branches on that field rather than on per-item view
 * types. updateList replaces the shared items list and asks for a full rebind. onCreateViewHolder
 * inflates the layout for the mode and checks each required child view, and onBindViewHolder casts
 * the item at a position to the model for that mode and fills the matching holder. Clicks go to
 * listener objects that receive the adapter or holder, the item and an integer action code, and
 * the services mode also builds one child row per service inside each card.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priverex.boost.model.AmazonCategoryResponse;
import com.priverex.boost.model.AmazonProductResponse;
import com.priverex.boost.model.PanelServices;
import com.priverex.boost.payload.CategorisedServices;
import com.priverex.boost.payload.ParentCategorisedServices;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import tube.boost.social.media.R;

import app.billing.ViewBinder;
import app.integration.PolymorphicHandler;
import checks.CheckUtilsKt;
import app.catalog.ProductItemBinding;
import layouts.EmptyStateBinding;
import layouts.HomeBinding;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction. onCreateViewHolder never reads its int argument; the layout
     * choice comes from this field.
     */
    public final int viewType;
    /**
     * Shared by every mode and untyped, so each bind step casts its entry to the model for the
     * current mode; an entry of another type fails with ClassCastException there.
     */
    public final ArrayList<Object> items;
    /**
     * Holds whatever the constructor received. PlaceOrderClickListener casts it to Fragment, which
     * holds only for the fragment constructor.
     */
    public final Object owner;

    /**
     * These are the mode codes stored in viewType. VIEW_TYPE_SOCIAL_CATEGORY is reached through
     * the default branch of every switch, so any value other than 0, 1 or 2 behaves as the
     * services mode.
     */
    static final int VIEW_TYPE_CATEGORY = 0;
    static final int VIEW_TYPE_PRODUCT = 1;
    static final int VIEW_TYPE_PARENT_CATEGORY_LIST = 2;
    static final int VIEW_TYPE_SOCIAL_CATEGORY = 3;

    /**
     * This is category mode, and the listener is stored without a null check, unlike in the
     * product and fragment overloads.
     */
    public MultiTypeAdapter(AmazonCategoryAdapter listener) {
        super();
        this.viewType = VIEW_TYPE_CATEGORY;
        this.owner = listener;
        this.items = new ArrayList<>();
    }

    public MultiTypeAdapter(AmazonProductListener listener) {
        super();
        this.viewType = VIEW_TYPE_PRODUCT;

        CheckUtilsKt.checkNotNullParameter(listener, "listener");
        this.owner = listener;
        this.items = new ArrayList<>();
    }

    public MultiTypeAdapter(ParentCategoryListener listener) {
        super();
        this.viewType = VIEW_TYPE_PARENT_CATEGORY_LIST;
        this.owner = listener;
        this.items = new ArrayList<>();
    }

    /**
     * This is services mode, the one whose rows start the order screen through
     * PlaceOrderClickListener.
     */
    public MultiTypeAdapter(Fragment fragment) {
        super();
        this.viewType = VIEW_TYPE_SOCIAL_CATEGORY;

        CheckUtilsKt.checkNotNullParameter(fragment, "fragment");
        this.owner = fragment;
        this.items = new ArrayList<>();
    }

    /**
     * Every branch returns the size of items, so the count depends on the list alone, not on the
     * mode.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case VIEW_TYPE_CATEGORY:
                return items.size();
            case VIEW_TYPE_PRODUCT:
                return items.size();
            case VIEW_TYPE_PARENT_CATEGORY_LIST:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * The holder cast in each branch must match what onCreateViewHolder built. Both methods switch
     * on the same final viewType, so they always agree for one adapter instance.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case VIEW_TYPE_CATEGORY: {
                final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

                // RecyclerView passes positions in 0..getItemCount()-1, which is items.size(), so
                // get stays in range as long as items only changes together with a notify.
                final Object listObj = items.get(position);
                CheckUtilsKt.checkNotNullExpressionValue(listObj, "mList[position]");
                final AmazonCategoryResponse listItem = (AmazonCategoryResponse) listObj;

                final String name = listItem.getName();
                // The name is set right away, while the image is handed to CategoryImageLoader and
                // launched in a new main-dispatcher coroutine scope created on each bind.
                categoryHolder.categoryText.setText(name);

                CheckUtilsKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new CategoryImageLoader(categoryHolder, listItem));
                // The click passes the item with action 0.
                categoryHolder.binding.getRoot().setOnClickListener(new ClickActionListener(categoryHolder.adapter, listItem, 0));
                break;
            }

            case VIEW_TYPE_PRODUCT: {
                final ProductViewHolder productHolder = (ProductViewHolder) holder;

                final Object itemObj = items.get(position);
                CheckUtilsKt.checkNotNullExpressionValue(itemObj, "mList[position]");
                final AmazonProductResponse item = (AmazonProductResponse) itemObj;

                final String name = item.getName();
                productHolder.itemNameView.setText(name);

                // With no price, both the amount and its symbol are hidden. A recycled row may
                // still show the previous item's state, so each branch sets both views' visibility
                // explicitly.
                if (item.getPrice() != null && !TextUtils.isEmpty(item.getPrice().toString())) {
                    // The float is truncated, not rounded, then grouped with the en-IN number
                    // format; for example, 1234.99 becomes 1234 and shows as 1,234.
                    final int priceValue = (int) (item.getPrice().floatValue());
                    final String price = NumberFormat.getNumberInstance(new Locale("en", "IN")).format(Integer.valueOf(priceValue));

                    productHolder.itemPriceView.setText(price);
                    productHolder.itemPriceView.setVisibility(View.VISIBLE);
                    productHolder.itemPriceSymbolView.setVisibility(View.VISIBLE);
                } else {
                    productHolder.itemPriceView.setVisibility(View.GONE);
                    productHolder.itemPriceSymbolView.setVisibility(View.GONE);
                }

                // As with categories, the image loads in a fresh main-dispatcher scope. The whole
                // card sends action 1 and the share icon sends action 0 to the product click
                // listener.
                CheckUtilsKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new ProductImageLoader(productHolder, item));
                ((CardView) productHolder.binding.root).setOnClickListener(new AmazonProductClickListener(productHolder.adapter, item, 1));
                ((AppCompatImageView) productHolder.binding.itemShareIcon).setOnClickListener(new AmazonProductClickListener(productHolder.adapter, item, 0));
                break;
            }

            case VIEW_TYPE_PARENT_CATEGORY_LIST: {
                final ServiceCategoryViewHolder categoryHolder = (ServiceCategoryViewHolder) holder;

                final Object obj = items.get(position);
                CheckUtilsKt.checkNotNullExpressionValue(obj, "parentList[position]");
                final ParentCategorisedServices parentItem = (ParentCategorisedServices) obj;

                // The icon URL comes from the first service of the first child group. If the
                // parent's list or that group's list is empty, get(0) fails before any text is
                // set.
                Glide.with(categoryHolder.categoryImage.getContext())
                        .load(((PanelServices) ((CategorisedServices) parentItem.getServicesList().get(0)).getServicesList().get(0)).getParentCategoryIcon())
                        .into(categoryHolder.categoryImage);
                categoryHolder.categoryText.setText(parentItem.getParentCategory());
                // Parent rows send action 4 to the click listener, together with the whole parent
                // item.
                categoryHolder.binding.getRoot().setOnClickListener(new ClickActionListener(categoryHolder.adapter, parentItem, 4));
                break;
            }

            default: {
                final ServicesViewHolder servicesHolder = (ServicesViewHolder) holder;

                final Object obj = items.get(position);
                CheckUtilsKt.checkNotNullExpressionValue(obj, "mCategorisedServicesList[position]");
                final CategorisedServices item = (CategorisedServices) obj;

                // The holder's context, taken from its card, is used for image loading, for
                // inflating the service rows and for reading string resources.
                Context context = servicesHolder.context;
                // The category icon comes from the first service, so an empty services list fails
                // here as well.
                Glide.with(context)
                        .load(((PanelServices) item.getServicesList().get(0)).getCategoryIconUrl())
                        .into(servicesHolder.categoryIcon);
                servicesHolder.categoryText.setText(item.getCategory());

                // Holders are reused, so the rows built for a previous bind are removed first;
                // without this, each rebind would append another copy of the services.
                servicesHolder.servicesContainer.removeAllViews();

                // Each service adds two children to the container, its row and a spacer, so n
                // services give 2n children.
                for (PanelServices service : item.getServicesList()) {
                    // Rows are inflated without a parent and added by hand below, so the container
                    // alone holds them until the next bind removes them.
                    View rootView = LayoutInflater.from(context).inflate(R.layout.services_item_layout, null, false);

                    // id is reassigned before each lookup. When a lookup returns null, id still
                    // holds the missing view's id, which the exception message after this block
                    // uses.
                    int id = R.id.tvRate;
                    AppCompatTextView tvRate = (AppCompatTextView) ViewBinder.findChildViewById(id, rootView);
                    if (tvRate != null) {
                        id = R.id.tvRateValue;
                        TextView tvRateValue = (AppCompatTextView) ViewBinder.findChildViewById(id, rootView);
                        if (tvRateValue != null) {
                            id = R.id.tvServiceName;
                            TextView tvServiceName = (AppCompatTextView) ViewBinder.findChildViewById(id, rootView);
                            if (tvServiceName != null) {
                                id = R.id.vDivider;
                                if (ViewBinder.findChildViewById(id, rootView) != null) {
                                    ConstraintLayout root = (ConstraintLayout) rootView;

                                    // The name cell gets two lines: the service id label and
                                    // number in italics at 80% size, then a newline, then the
                                    // service name in bold.
                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                    String serviceId = context.getString(R.string.serviceId) + " " + service.getId();
                                    SpannableString spannableService = new SpannableString(serviceId);
                                    // Each span covers its own SpannableString from 0 to its
                                    // length, so the styles stay separate once appended into the
                                    // builder.
                                    spannableService.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableService.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableService.setSpan(new RelativeSizeSpan(0.8f), 0, spannableService.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append(spannableService);

                                    builder.append("\n");

                                    String serviceName = service.getName();
                                    SpannableString spannableServiceName = new SpannableString(serviceName);
                                    spannableServiceName.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableServiceName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append(spannableServiceName);

                                    tvServiceName.setText(builder);

                                    String format = context.getString(R.string.rate_value);
                                    CheckUtilsKt.checkNotNullExpressionValue(format, "context.getString(R.string.rate_value)");
                                    // The rate format string gets two arguments in this order: the
                                    // rate as an integer, then the category. Arrays.copyOf with
                                    // length 2 passes both as the varargs array.
                                    Object[] args = new Object[]{Integer.valueOf(service.getRate()), service.getCategory()};
                                    String rateText = String.format(format, Arrays.copyOf(args, 2));
                                    CheckUtilsKt.checkNotNullExpressionValue(rateText, "format(format, *args)");

                                    tvRateValue.setText(rateText);

                                    // Clicking a row opens the order screen for that single
                                    // service through PlaceOrderClickListener.
                                    root.setOnClickListener(new PlaceOrderClickListener(servicesHolder, service, servicesHolder.adapter));
                                    servicesHolder.servicesContainer.addView(root);

                                    View spaceView = LayoutInflater.from(context).inflate(R.layout.space_layout, null, false);
                                    if (spaceView == null)
                                        throw new NullPointerException("rootView");

                                    // The spacer is wrapped by PolymorphicHandler together with
                                    // 25, and that handler's target view is what gets added to the
                                    // container.
                                    servicesHolder.servicesContainer.addView(((LinearLayout) new PolymorphicHandler((LinearLayout) spaceView, 25).target));
                                    // continue skips the throw below; reaching the throw means one
                                    // of the four child views was not found.
                                    continue;
                                }
                            }
                        }
                    }

                    // The message names the resource that id last pointed at, which is the first
                    // view that was not found.
                    String prefix = "Missing required view with ID: ";
                    String resourceName = rootView.getResources().getResourceName(id);
                    String message = prefix.concat(resourceName);
                    throw new NullPointerException(message);
                }

                ((CardView) servicesHolder.binding.a).setOnClickListener(new ClickActionListener(servicesHolder, item, 5));
                // The stored expanded flag is reapplied on every bind, so a recycled holder shows
                // this item's state rather than the last item's. The card click set just above
                // sends action 5 with the holder and item.
                servicesHolder.setExpanded(item.isExpanded());
                break;
            }
        }
    }

    /**
     * Each branch inflates its layout with parent but attachToRoot false, as RecyclerView
     * requires. It then looks up every required child and builds the binding only when all of them
     * are present.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (this.viewType) {
            case VIEW_TYPE_CATEGORY: {
                CheckUtilsKt.checkNotNullParameter(parent, "parent");

                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_adapter_item_layout, parent, false);

                int id = R.id.category_adapter_cardView;
                CardView cardView = (CardView) ViewBinder.findChildViewById(id, itemView);
                if (cardView != null) {
                    id = R.id.category_adapter_image;
                    AppCompatImageView categoryImage = (AppCompatImageView) ViewBinder.findChildViewById(id, itemView);
                    if (categoryImage != null) {
                        id = R.id.category_tv;
                        AppCompatTextView categoryTv = (AppCompatTextView) ViewBinder.findChildViewById(id, itemView);
                        if (categoryTv != null) {
                            // The root is cast to ConstraintLayout, so the category layout's root
                            // must be one.
                            EmptyStateBinding binding = new EmptyStateBinding((ConstraintLayout) itemView,
                                    cardView, categoryImage, categoryTv, 11);

                            return new CategoryViewHolder(this, binding);
                        }
                    }
                }

                String prefix = "Missing required view with ID: ";
                String resourceName = itemView.getResources().getResourceName(id);
                String message = prefix.concat(resourceName);
                throw new NullPointerException(message);
            }

            case VIEW_TYPE_PRODUCT: {
                CheckUtilsKt.checkNotNullParameter(parent, "parent");
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.product_adapter_item_layout, parent, false);

                int id = R.id.Category_product_image;
                AppCompatImageView categoryProductImage = (AppCompatImageView) ViewBinder.findChildViewById(id, itemView);
                if (categoryProductImage != null) {
                    // The product layout's root must be a CardView; it is passed twice to
                    // ProductItemBinding.
                    CardView baseCV = (CardView) itemView;

                    id = R.id.base_card_view;
                    CardView baseCardView = (CardView) ViewBinder.findChildViewById(id, itemView);
                    if (baseCardView != null) {
                        id = R.id.base_constraint;
                        ConstraintLayout baseConstraint = (ConstraintLayout) ViewBinder.findChildViewById(id, itemView);
                        if (baseConstraint != null) {
                            id = R.id.btn_layout;
                            LinearLayout buyBtnLayout = (LinearLayout) ViewBinder.findChildViewById(id, itemView);
                            if (buyBtnLayout != null) {
                                id = R.id.buy_now_btn;
                                AppCompatImageView buyNowBtn = (AppCompatImageView) ViewBinder.findChildViewById(id, itemView);
                                if (buyNowBtn != null) {
                                    id = R.id.inner_text_container;
                                    ConstraintLayout itemContainer = (ConstraintLayout) ViewBinder.findChildViewById(id, itemView);
                                    if (itemContainer != null) {
                                        id = R.id.item_name;
                                        AppCompatTextView itemName = (AppCompatTextView) ViewBinder.findChildViewById(id, itemView);
                                        if (itemName != null) {
                                            id = R.id.item_price;
                                            AppCompatTextView itemPrice = (AppCompatTextView) ViewBinder.findChildViewById(id, itemView);
                                            if (itemPrice != null) {
                                                id = R.id.item_price_symbol;
                                                AppCompatTextView itemPriceSymbol = (AppCompatTextView) ViewBinder.findChildViewById(id, itemView);
                                                if (itemPriceSymbol != null) {
                                                    id = R.id.item_share_icon;
                                                    AppCompatImageView itemShareBtn = (AppCompatImageView) ViewBinder.findChildViewById(id, itemView);
                                                    if (itemShareBtn != null) {
                                                        // All ten looked-up views must be present before the
                                                        // binding is built; the first one missing leads to
                                                        // the throw below.
                                                        ProductItemBinding binding = new ProductItemBinding(baseCV, categoryProductImage, baseCV,
                                                                baseCardView, baseConstraint, buyBtnLayout, buyNowBtn, itemContainer, itemName,
                                                                itemPrice, itemPriceSymbol, itemShareBtn);

                                                        return new ProductViewHolder(this, binding);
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

                String prefix = "Missing required view with ID: ";
                String resourceName = itemView.getResources().getResourceName(id);
                String message = prefix.concat(resourceName);
                throw new NullPointerException(message);
            }

            case VIEW_TYPE_PARENT_CATEGORY_LIST: {
                CheckUtilsKt.checkNotNullParameter(parent, "parent");

                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.service_category_adapter_item_layout, parent, false);

                int id = R.id.categoryAdapterCardView;
                CardView categoryCV = (CardView) ViewBinder.findChildViewById(id, itemView);
                if (categoryCV != null) {
                    id = R.id.categoryAdapterImage;
                    AppCompatImageView categoryAdapterImage = (AppCompatImageView) ViewBinder.findChildViewById(id, itemView);
                    if (categoryAdapterImage != null) {
                        id = R.id.categoryTV;
                        AppCompatTextView categoryTV = (AppCompatTextView) ViewBinder.findChildViewById(id, itemView);
                        if (categoryTV != null) {
                            // Parent-category rows use HomeBinding with a ConstraintLayout root;
                            // PointsAdapter also uses HomeBinding, through its inflate method.
                            HomeBinding binding = new HomeBinding((ConstraintLayout) itemView, categoryCV,
                                    categoryAdapterImage, categoryTV, 13);

                            return new ServiceCategoryViewHolder(this, binding);
                        }
                    }
                }

                String prefix = "Missing required view with ID: ";
                String resourceName = itemView.getResources().getResourceName(id);
                String message = prefix.concat(resourceName);
                throw new NullPointerException(message);
            }

            default: {
                CheckUtilsKt.checkNotNullParameter(parent, "parent");

                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_row_services, parent, false);

                int id = R.id.ivArrow;
                AppCompatImageView ivArrow = (AppCompatImageView) ViewBinder.findChildViewById(id, itemView);
                if (ivArrow != null) {
                    id = R.id.ivCategory;
                    AppCompatImageView ivCategory = (AppCompatImageView) ViewBinder.findChildViewById(id, itemView);
                    if (ivCategory != null) {
                        id = R.id.servicesListContainer;
                        LinearLayout servicesContainer = (LinearLayout) ViewBinder.findChildViewById(id, itemView);
                        if (servicesContainer != null) {
                            id = R.id.tvCategoryTitle;
                            AppCompatTextView tvCategoryTitle = (AppCompatTextView) ViewBinder.findChildViewById(id, itemView);
                            if (tvCategoryTitle != null) {
                                id = R.id.vCategoryDivider;
                                View vCategoryDivider = ViewBinder.findChildViewById(id, itemView);
                                if (vCategoryDivider != null) {
                                    // The services layout's root must be a CardView.
                                    RowBinding binding = new RowBinding((CardView) itemView,
                                            ivArrow, ivCategory, servicesContainer, tvCategoryTitle, vCategoryDivider);

                                    return new ServicesViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }

                String prefix = "Missing required view with ID: ";
                String resourceName = itemView.getResources().getResourceName(id);
                String message = prefix.concat(resourceName);
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * Clears and refills items in place, then notifyDataSetChanged rebinds every visible row; the
     * branches differ only in the name given to the null check. A null list fails that check
     * before items is touched, and passing items itself leaves it empty, since clear runs before
     * addAll.
     */
    public final void updateList(ArrayList list) {
        switch (viewType) {
            case VIEW_TYPE_CATEGORY: {
                CheckUtilsKt.checkNotNullParameter(list, "categoryList");
                this.items.clear();
                this.items.addAll(list);
                this.notifyDataSetChanged();
                break;
            }

            case VIEW_TYPE_PRODUCT: {
                CheckUtilsKt.checkNotNullParameter(list, "itemList");
                this.items.clear();
                this.items.addAll(list);
                this.notifyDataSetChanged();
                break;
            }

            case VIEW_TYPE_PARENT_CATEGORY_LIST: {
                CheckUtilsKt.checkNotNullParameter(list, "parentCategoryList");
                this.items.clear();
                this.items.addAll(list);
                this.notifyDataSetChanged();
                break;
            }

            default: {
                CheckUtilsKt.checkNotNullParameter(list, "categorisedServicesList");
                this.items.clear();
                this.items.addAll(list);
                this.notifyDataSetChanged();
                break;
            }
        }
    }
}
