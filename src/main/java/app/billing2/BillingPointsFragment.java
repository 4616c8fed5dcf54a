/*
 * Screen that lists purchasable point packages. onAttach takes the host context as the
 * BillingClientProvider, and onCreateView builds the binding. onViewCreated then connects the
 * provider, the list and the shared MainViewModel. Products are read directly from the provider,
 * not from a callback. They fill both the adapter's list and an id-keyed map, and the loading
 * shimmer stops once they are in. Product-details results from the view model are then observed
 * for as long as the view lives.
 */
package app.billing2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priverex.boost.activity.HomeActivity;
import com.priverex.boost.model.InAppPurchaseItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.billing.ViewBinder;
import app.worker.callbacks.UiResultCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.handlers.CallbackObserver;
import app.home.ui.ProductListView;
import app.home.ui.PurchasePointsAdapter;
import m5.AppHolder;
import app.result.BaseActivity;
import app.repository.ApiRepository;
import app.network2.MainViewModel;
import app.network2.ViewModelFactory;
import tube.boost.social.media.R;
import pagebinding.AppDemoBinding;
import checks.CheckUtilsKt;

public final class BillingPointsFragment extends BaseFragment implements ProductListView {
	
	/* Constants */
	public static final int ZERO_INDEX = 0;
	/** Read by CallbackObserver when it forwards a result to this screen. */
	public static final int INIT_FLAG = 0;
	
	/* Lateinit variables */
	public AppDemoBinding binding;
	public MainViewModel viewModel;
	public PurchasePointsAdapter adapter;
	
	public BillingClientProvider billingProvider;
	
	/**
	 * Lifecycle
	 */
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		CheckUtilsKt.checkNotNullParameter(inflater, "inflater");
		View view = inflater.inflate(R.layout.fragment_google_billing_points, container, false);
		// id holds the view being looked up at each step, so the exception below names the first
		// one missing. For example, if the shimmer is found but rvProducts is not, the message
		// ends with the resource name of rvProducts.
		int id = R.id.pointShimmerLayout;
		ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBinder.findChildViewById(R.id.pointShimmerLayout, view);
		if (shimmerLayout != null) {
			id = R.id.rvProducts;
			RecyclerView rvProducts = (RecyclerView) ViewBinder.findChildViewById(R.id.rvProducts, view);
			if (rvProducts != null) {
				// binding is assigned only here, and setShimmerVisible and onViewCreated read it,
				// so both must run after this.
				ConstraintLayout root = (this.binding = new AppDemoBinding((ConstraintLayout) view, shimmerLayout, rvProducts, 6)).getRoot();
				CheckUtilsKt.checkNotNullExpressionValue(root, "binding.root");
				return root;
			}
		}
		// Reached only when a required child is absent, so the layout must contain both views for
		// this screen to be created.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		CheckUtilsKt.checkNotNullParameter(view, "view");
		
		// With no activity or application, viewModel is left as it was, which is null on a new
		// instance, and the observer setup at the end is skipped.
		Activity activity = getActivity();
		if (activity != null) {
			Application application = activity.getApplication();
			if (application != null) {
				ApiRepository repository = new ApiRepository();
				ViewModelFactory viewModelFactory = new ViewModelFactory(application, repository);
				// The view model comes from the app-wide current activity, not from getActivity(),
				// and is scoped to that activity. Other screens that ask the same activity's
				// ViewModelProvider for MainViewModel get the same instance. currentActivity must
				// be a HomeActivity or null: any other type fails the cast, and null leaves
				// viewModel null.
				BaseActivity currentActivity = AppHolder.currentActivity;
				HomeActivity homeActivity = currentActivity != null ? (HomeActivity) currentActivity : null;
				this.viewModel = homeActivity != null ? (MainViewModel) new ViewModelProvider(homeActivity, viewModelFactory).get(MainViewModel.class) : null;
			}
		}
		
		// The shimmer starts before products are read. It is stopped below only when the provider
		// returns a list, so a null list leaves it running.
		setShimmerVisible(true);
		
		
		// billingProvider is set in onAttach, which throws rather than leave it unset.
		if (this.billingProvider != null) {
			this.billingProvider.setContext(requireContext());
		}
		this.adapter = new PurchasePointsAdapter(this);
		Context context = requireContext();
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		((RecyclerView) this.binding.rvProducts).setLayoutManager(layoutManager);
		RecyclerView recyclerView = (RecyclerView) this.binding.rvProducts;
		PurchasePointsAdapter purchasePointsAdapter = this.adapter;
			recyclerView.setAdapter(purchasePointsAdapter);
		
		
		ArrayList products = this.billingProvider != null ? this.billingProvider.getProducts() : null;
		if (products != null) {
			// The adapter's list is cleared and refilled, not replaced. It ends up holding exactly
			// the provider's products in the provider's order.
			ArrayList pointsList = purchasePointsAdapter.purchasePointsList;
			pointsList.clear();
			pointsList.addAll(products);
			// Index the products by their product id
			int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(products, 10));
			// The map is never sized below 16. A few products, such as 6, give a smaller computed
			// capacity, so 16 is used.
			int initialCapacity = capacity < 16 ? 16 : capacity;
			LinkedHashMap pointsById = new LinkedHashMap<>(initialCapacity);
			Iterator iterator = products.iterator();
			while (iterator.hasNext()) {
				Object item = iterator.next();
				// Every product must be an InAppPurchaseItem or the cast fails. A repeated pid
				// keeps one map entry at the first item's position, holding the last item with
				// that pid, while the list keeps both items.
				pointsById.put(((InAppPurchaseItem) item).getPid(), item);
			}
			purchasePointsAdapter.purchasePointsMap = pointsById;
			// List and map are both set before this single full refresh, so the adapter never sees
			// one without the other.
			purchasePointsAdapter.notifyDataSetChanged();
			
			/**
			 * Products loaded, stop the shimmer
			 */
			setShimmerVisible(false);
		}
		
		/**
		 * Listening for Live Events
		 */
		MainViewModel mainViewModel = this.viewModel;
		// Product details are observed only when a view model was obtained.
		if (mainViewModel != null) {
			MutableLiveData productDetailsResult = mainViewModel.productDetailsResult;
			if (productDetailsResult != null) {
				UiResultCallback productDetailsCallback = new UiResultCallback(this, 5);
				// Observing with the view's lifecycle owner stops delivery when the view is
				// destroyed. A new observer is registered each time the view is created again.
				productDetailsResult.observe(getViewLifecycleOwner(), new CallbackObserver(productDetailsCallback, 15));
			}
		}
		
	}
	
	@Override
	public final void onAttach(Context context) {
		CheckUtilsKt.checkNotNullParameter(context, "context");
		super.onAttach(context);
		if (context instanceof BillingClientProvider) {
			// The host context itself is the provider, and it is replaced on every attach.
			this.billingProvider = (BillingClientProvider) context;
		} else {
			// A host that does not implement BillingClientProvider fails at attach time, before
			// any view code runs.
			throw new RuntimeException(context + " must implement BillingClientProvider");
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	/**
	 * Custom logic and operations
	 */
	public final void setShimmerVisible(boolean visible) {
		// Needs binding from onCreateView.
		if (visible) {
			((ShimmerFrameLayout) this.binding.shimmerLayout).startShimmer();
			this.binding.shimmerLayout.setVisibility(View.VISIBLE);
		} else {
			((ShimmerFrameLayout) this.binding.shimmerLayout).stopShimmer();
			// GONE rather than INVISIBLE, so the stopped shimmer takes no space and the list fills
			// the layout.
			this.binding.shimmerLayout.setVisibility(View.GONE);
		}
	}
	
	
}
