/*
 * Shows the user's orders as a paged list with pull-to-refresh, a first-page shimmer and a
 * per-order support contact. onCreateView builds the binding that every other method reads.
 * onViewCreated then gets the activity-scoped MainViewModel, starts the first fetch, wires the
 * RecyclerView, adapter and scroll listener, and observes the page and refund results. Paging
 * state is split between the fragment and the view model: the loading and last-page flags live
 * here, and the page counter ordersFetched lives in the view model. resetOrders, onResume's
 * deferred refresh and onDestroyView each reset that state. Support requests show a WhatsApp or
 * e-mail choice when config enables it, and otherwise open an e-mail app directly.
 */
package app.billing2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priverex.boost.model.Orders;
import com.priverex.boost.model.WhatsAppSupport;

import java.util.Arrays;
import java.util.Collection;

import app.billing.ViewBinder;
import app.bindings.OrdersBinding;
import checks.CheckUtilsKt;
import app.handlers.CallbackObserver;
import app.handlers.DialogButtonClickListener;
import app.home.ui.HelpClickHandler;
import app.home.ui.OrdersAdapter;
import app.home.ui.OrdersRefreshListener;
import app.repository.ApiRepository;
import app.network2.MainViewModel;
import app.network2.SendEmailTask;
import app.network2.ViewModelFactory;
import app.result.AppStore;
import layouts.EmptyStateBinding;
import app.util.AppUtils;
import app.worker.callbacks.UiResultCallback;

/**
 * The fragment is passed to OrdersAdapter as both constructor arguments and to
 * OrdersScrollListener, and is the swipe layout's refresh listener. Its fields are public, so code
 * outside this class can read and change them.
 */
public final class OrdersFragment extends ScrollFragment implements OrdersRefreshListener, HelpClickHandler, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The value that resetOrders and onDestroyView write back into the view model's ordersFetched;
     * showLoading treats ordersFetched 0 as the first page and uses the shimmer for it.
     */
    public static final int INITIAL_PAGE = 0;
    /** Read by CallbackObserver when it forwards a result to this screen. */
    public static final int INIT_FLAG = 0;
    public OrdersBinding binding;
    public OrdersAdapter adapter;
    public LinearLayoutManager layoutManager;
    public MainViewModel viewModel;
    /**
     * Together with isLastPage, this makes fetchOrders return without starting a request. Neither
     * flag is set to true in this class, and both are cleared by resetOrders and onDestroyView.
     */
    public boolean isOrdersLoading = false;
    public boolean isLastPage = false;
    /**
     * Cleared by every fetch that gets past the guards; onResume only reloads a pending refresh
     * while this is still true.
     */
    public boolean needsRefresh;
    public int currentPage = 0;

    /**
     * The swipe spinner always follows loading. The shimmer is only started for the first page,
     * and it is stopped and hidden whenever loading is false.
     */
    public final void showLoading(boolean loading) {
        OrdersBinding ordersBinding = this.binding;
        if (ordersBinding == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) ordersBinding.ordersSwipeRefreshLayout).setRefreshing(loading);
        View shimmerView;
        int visibility;
        if (loading) {
            MainViewModel mainViewModel = this.viewModel;
            if (mainViewModel == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Later pages: scroll to the end of the list instead of showing the shimmer
            if (mainViewModel.ordersFetched != 0) {
                OrdersBinding ordersBinding2 = this.binding;
                if (ordersBinding2 == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) ordersBinding2.rvViewOrders;
                OrdersAdapter ordersAdapter = this.adapter;
                if (ordersAdapter == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Example: with 20 orders in the adapter, this scrolls smoothly to position 19, so
                // the end of the list is in view while loading is shown.
                recyclerView.smoothScrollToPosition(ordersAdapter.getItemCount() - 1);
                return;
            }
            OrdersBinding ordersBinding3 = this.binding;
            if (ordersBinding3 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ShimmerFrameLayout) ordersBinding3.ordersShimmerLayout).startShimmer();
            OrdersBinding ordersBinding4 = this.binding;
            if (ordersBinding4 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerView = ordersBinding4.ordersShimmerLayout;
            // The shimmer stays on until a call with loading false.
            visibility = View.VISIBLE;
        } else {
            OrdersBinding ordersBinding5 = this.binding;
            if (ordersBinding5 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ShimmerFrameLayout) ordersBinding5.ordersShimmerLayout).stopShimmer();
            OrdersBinding ordersBinding6 = this.binding;
            if (ordersBinding6 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerView = ordersBinding6.ordersShimmerLayout;
            // GONE, so the hidden shimmer also gives up its layout space.
            visibility = View.GONE;
        }
        // Shared by both branches; the early return for later pages leaves the shimmer's
        // visibility as it was.
        shimmerView.setVisibility(visibility);
    }

    /**
     * Inflates the layout and resolves every required child by ID. A missing child throws
     * NullPointerException with that child's resource name. id tracks the ID last looked up in the
     * root, and emptyStateId the one last looked up in the empty-state layout, so the message
     * names the first view not found. The binding is stored before the root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CheckUtilsKt.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(tube.boost.social.media.R.layout.fragment_orders, container, false);
        int id = tube.boost.social.media.R.id.noItemsLayout;
        View noItemsLayout = ViewBinder.findChildViewById(tube.boost.social.media.R.id.noItemsLayout, view);
        // The labeled block has three exits. It returns the root once every view resolves. It
        // throws just after the empty-state checks when one of that layout's children is missing.
        // Or it reaches the final throw, using id, by break or by falling out when noItemsLayout
        // itself is null.
        missingView:
        {
            if (noItemsLayout != null) {
                int emptyStateId = tube.boost.social.media.R.id.ivNotFoundImg;
                AppCompatImageView ivNotFoundImg = (AppCompatImageView) ViewBinder.findChildViewById(tube.boost.social.media.R.id.ivNotFoundImg, noItemsLayout);
                if (ivNotFoundImg != null) {
                    emptyStateId = tube.boost.social.media.R.id.tvCategoryTitle;
                    AppCompatTextView tvCategoryTitle = (AppCompatTextView) ViewBinder.findChildViewById(tube.boost.social.media.R.id.tvCategoryTitle, noItemsLayout);
                    if (tvCategoryTitle != null) {
                        emptyStateId = tube.boost.social.media.R.id.tvDescription;
                        AppCompatTextView tvDescription = (AppCompatTextView) ViewBinder.findChildViewById(tube.boost.social.media.R.id.tvDescription, noItemsLayout);
                        if (tvDescription != null) {
                            EmptyStateBinding emptyStateBinding = new EmptyStateBinding((ConstraintLayout) noItemsLayout, ivNotFoundImg, tvCategoryTitle, tvDescription, 13);
                            id = tube.boost.social.media.R.id.ordersShimmerLayout;
                            ShimmerFrameLayout ordersShimmerLayout = (ShimmerFrameLayout) ViewBinder.findChildViewById(tube.boost.social.media.R.id.ordersShimmerLayout, view);
                            if (ordersShimmerLayout != null) {
                                id = tube.boost.social.media.R.id.ordersSwipeRefreshLayout;
                                SwipeRefreshLayout ordersSwipeRefreshLayout = (SwipeRefreshLayout) ViewBinder.findChildViewById(tube.boost.social.media.R.id.ordersSwipeRefreshLayout, view);
                                if (ordersSwipeRefreshLayout != null) {
                                    id = tube.boost.social.media.R.id.rvViewOrders;
                                    RecyclerView rvViewOrders = (RecyclerView) ViewBinder.findChildViewById(tube.boost.social.media.R.id.rvViewOrders, view);
                                    if (rvViewOrders != null) {
                                        // Every other method reads its views through this field
                                        // and throws if it is still unset, so onCreateView has to
                                        // run before them.
                                        OrdersBinding ordersBinding = new OrdersBinding((ConstraintLayout) view, emptyStateBinding, ordersShimmerLayout, ordersSwipeRefreshLayout, rvViewOrders, 3);
                                        this.binding = ordersBinding;
                                        ConstraintLayout constraintLayout;
                                        // The selector is the constant 3, so the first case is
                                        // always taken; both cases yield the same root.
                                        switch (3) {
                                            case 3:
                                                constraintLayout = (ConstraintLayout) ordersBinding.root;
                                                break;
                                            default:
                                                constraintLayout = (ConstraintLayout) ordersBinding.root;
                                                break;
                                        }
                                        CheckUtilsKt.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                        return constraintLayout;
                                    }
                                }
                            }
                            // Reached when a child of the root is missing after the empty-state
                            // layout resolved; id already holds the failing ID here.
                            break missingView;
                        }
                    }
                }
                // Reached when noItemsLayout exists but one of its three children does not; the
                // name is resolved through the empty-state layout's resources.
                String resourceName = noItemsLayout.getResources().getResourceName(emptyStateId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Example: if ordersSwipeRefreshLayout is missing, id was last set to that ID, so its
        // resource name is the one reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A reload happens only when the shared view model has a refresh pending and this fragment
        // still needs one. If needsRefresh is false, pendingRefresh stays set for a later resume.
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (mainViewModel.pendingRefresh) {
            if (this.needsRefresh) {
                // resetOrders ends in fetchOrders, which clears needsRefresh. Clearing
                // pendingRefresh afterwards means a second resume does nothing until both are
                // raised again.
                resetOrders();
                MainViewModel mainViewModel2 = this.viewModel;
                if (mainViewModel2 != null) {
                    mainViewModel2.pendingRefresh = false;
                    return;
                } else {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            return;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CheckUtilsKt.checkNotNullParameter(view, "view");
        // The view model is scoped to the host activity, so its page counter and LiveData outlive
        // this view. If there is no activity or application, viewModel stays unset and the
        // viewModel checks further down throw.
        Activity activity = getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                ApiRepository apiRepository = new ApiRepository();
                ViewModelFactory viewModelFactory = new ViewModelFactory(application, apiRepository);
                FragmentActivity hostActivity = requireActivity();
                this.viewModel = (MainViewModel) new ViewModelProvider(hostActivity, viewModelFactory).get(MainViewModel.class);
            }
        }
        // The first request starts as soon as the view model is known, before the adapter, layout
        // manager and observers are set up.
        fetchOrders();
        this.adapter = new OrdersAdapter(this, this);
        LinearLayoutManager linearLayoutManager = this.layoutManager = new LinearLayoutManager(getContext());
        OrdersBinding ordersBinding = this.binding;
        if (ordersBinding == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) ordersBinding.rvViewOrders).setLayoutManager(linearLayoutManager);
        OrdersBinding ordersBinding2 = this.binding;
        if (ordersBinding2 == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) ordersBinding2.rvViewOrders;
        OrdersAdapter ordersAdapter = this.adapter;
        if (ordersAdapter == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(ordersAdapter);
        OrdersBinding ordersBinding3 = this.binding;
        if (ordersBinding3 == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) ordersBinding3.rvViewOrders).addOnScrollListener(new OrdersScrollListener(this, 1));
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MutableLiveData ordersPageResult = mainViewModel.ordersPageResult;
        UiResultCallback ordersPageCallback = new UiResultCallback(this, 8);
        // Observers are bound to the view's lifecycle owner, so they stop with this view and are
        // not added twice when a new view is created.
        ordersPageResult.observe(getViewLifecycleOwner(), new CallbackObserver(ordersPageCallback, 18));
        Context context = getContext();
        // The refund observer is added only when a context is available, and its callback is given
        // the context rather than this fragment.
        if (context != null) {
            MainViewModel mainViewModel2 = this.viewModel;
            if (mainViewModel2 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MutableLiveData refundResult = mainViewModel2.refundResult;
            UiResultCallback refundCallback = new UiResultCallback(context, 7);
            refundResult.observe(getViewLifecycleOwner(), new CallbackObserver(refundCallback, 17));
        }
        OrdersBinding ordersBinding4 = this.binding;
        if (ordersBinding4 != null) {
            ((SwipeRefreshLayout) ordersBinding4.ordersSwipeRefreshLayout).setOnRefreshListener(this);
        } else {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Starts the next request unless one is already loading or the last page was reached. Of the
     * state here, it changes only needsRefresh; it leaves the page counter alone.
     */
    public final void fetchOrders() {
        CheckUtilsKt.checkNotNullParameter("getOrders() hit api, isOrdersLoading = " + this.isOrdersLoading + ", isLastPage = " + this.isLastPage, "msg");
        if (this.isOrdersLoading || this.isLastPage) {
            return;
        }
        this.needsRefresh = false;
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel != null) {
            // The work runs as a SendEmailTask launched in the view model's coroutine scope, so it
            // is tied to the view model rather than to this view.
            CheckUtilsKt.launch(ViewModelKt.getViewModelScope(mainViewModel), new SendEmailTask(mainViewModel, null));
        } else {
            CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Restores first-page state, then refetches. Both guards in fetchOrders are cleared first,
     * otherwise the fetch at the end would return early. ordersFetched goes back to INITIAL_PAGE
     * (0), which also makes showLoading show the shimmer again instead of taking its
     * later-page branch.
     */
    public final void resetOrders() {
        this.isOrdersLoading = false;
        this.isLastPage = false;
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        mainViewModel.ordersFetched = INITIAL_PAGE;
        OrdersAdapter ordersAdapter = this.adapter;
        if (ordersAdapter == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The old rows are removed and the adapter's loaded flag is set before the refetch.
        // notifyDataSetChanged then redraws the empty list at once, so the old rows do not stay
        // until the first page returns.
        ordersAdapter.orders.clear();
        OrdersAdapter ordersAdapter2 = this.adapter;
        if (ordersAdapter2 == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        ordersAdapter2.loaded = true;
        ordersAdapter2.notifyDataSetChanged();
        fetchOrders();
    }

    /**
     * With a context and the config option enabled, this shows a dialog. Its "WhatsApp" button
     * hands the composed text to SupportClickListener, and its "Email" button goes to
     * DialogButtonClickListener with this order. With the option disabled, it calls
     * sendSupportEmail directly. Without a context, nothing happens.
     */
    public final void showSupportDialog(Orders orders) {
        Context context = getContext();
        if (context != null) {
            WhatsAppSupport whatsappSupport = AppStore.getAppConfigResponse().getWhatsappSupport();
            boolean isEnabled = whatsappSupport.isEnabled();
            String email = "";
            if (isEnabled) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle(whatsappSupport.getDialogTitle());
                alertDialogBuilder.setMessage(whatsappSupport.getDialogMessage());
                String orderId = orders.getOrderId();
                // A null order ID and a null e-mail are replaced with "" before formatting.
                // sendSupportEmail passes them on unchanged.
                if (orderId == null) {
                    orderId = "";
                }
                // The message is three formatted parts in order: order ID, link, e-mail. No
                // separator is added here, so any line breaks must come from the string resources.
                StringBuilder sb = new StringBuilder();
                sb.append(getString(tube.boost.social.media.R.string.orderId_funds_contact_us_content, orderId));
                sb.append(getString(tube.boost.social.media.R.string.Link_funds_contact_us_content, orders.getLink()));
                String userEmail = AppStore.userEmail;
                if (userEmail != null) {
                    email = userEmail;
                }
                sb.append(getString(tube.boost.social.media.R.string.funds_contact_us_content, email));
                SupportClickListener supportClickListener = new SupportClickListener(whatsappSupport, sb.toString(), context, 1);
                alertDialogBuilder.setPositiveButton("WhatsApp", supportClickListener);
                DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(this, orders, 1);
                alertDialogBuilder.setNegativeButton("Email", dialogButtonClickListener);
                alertDialogBuilder.create().show();
                return;
            }
            sendSupportEmail(orders);
        }
    }

    /**
     * Opens an e-mail composer addressed to every configured contact address. The subject carries
     * the account type name, and the body has the same three formatted parts as the dialog text.
     * Nothing happens without a context or when no contact list is configured.
     */
    public final void sendSupportEmail(Orders orders) {
        Context context = getContext();
        if (context != null) {
            String subjectFormat = getString(tube.boost.social.media.R.string.support_subject);
            CheckUtilsKt.checkNotNullExpressionValue(subjectFormat, "getString(R.string.support_subject)");
            // The subject resource is a format string filled with exactly one argument, the
            // account type name.
            String format = String.format(subjectFormat, Arrays.copyOf(new Object[]{AppUtils.getAccountTypeName()}, 1));
            CheckUtilsKt.checkNotNullExpressionValue(format, "format(format, *args)");
            Collection<String> contactEmails = AppStore.getAppConfigResponse().getContactEmails();
            if (contactEmails != null) {
                try {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // ACTION_SENDTO with a bare mailto: URI limits the handlers to e-mail apps;
                    // the recipients, subject and body travel as extras.
                    intent.setData(Uri.parse("mailto:"));
                    // EXTRA_EMAIL expects a String array, so the collection is converted; an empty
                    // collection gives an empty array.
                    intent.putExtra("android.intent.extra.EMAIL", (String[]) contactEmails.toArray(new String[0]));
                    intent.putExtra("android.intent.extra.SUBJECT", format);
                    StringBuilder sb = new StringBuilder();
                    sb.append(getString(tube.boost.social.media.R.string.orderId_funds_contact_us_content, orders.getOrderId()));
                    sb.append(getString(tube.boost.social.media.R.string.Link_funds_contact_us_content, orders.getLink()));
                    sb.append(getString(tube.boost.social.media.R.string.funds_contact_us_content, AppStore.userEmail));
                    String body = sb.toString();
                    intent.putExtra("android.intent.extra.TEXT", body);
                    context.startActivity(intent);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    /**
     * The page count and the last results stay in the activity's view model, but the list goes
     * with the view: the next view starts over from the first page, without this one's results.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.isOrdersLoading = false;
        this.isLastPage = false;
        MainViewModel mainViewModel = this.viewModel;
        // viewModel is unset if onViewCreated found no activity, so it is checked here rather than
        // throwing.
        if (mainViewModel != null) {
            mainViewModel.ordersFetched = INITIAL_PAGE;
            // LiveData hands its latest value to each new observer. Setting both results to null
            // keeps the next view's observers from receiving this view's last page and refund.
            mainViewModel.ordersPageResult.setValue(null);
            mainViewModel.refundResult.setValue(null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Pull to refresh: reloads the orders from the first page. */
    @Override
    public final void onRefresh() {
        resetOrders();
    }
}
