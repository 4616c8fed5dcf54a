/*
 * Home screen that shows a timeline of entries in a RecyclerView, with a loading shimmer and an
 * optional support button. onCreateView builds the binding. onViewCreated then gets the
 * activity-scoped MainViewModel, sets up the list and the button, starts the services fetch and
 * observes its result. timelineList is the fragment's working list, and the adapter receives a
 * copy of its contents whenever this class refreshes it. sendSupportEmail opens an email app
 * addressed to the configured contacts. addFeaturedServices appends category entries to
 * timelineList without refreshing the adapter.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priverex.boost.model.AppDemo;
import com.priverex.boost.payload.ParentCategorisedServices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import app.billing.ViewBinder;
import app.worker.callbacks.UiResultCallback;
import app.util.AppUtils;
import app.handlers.CallbackObserver;
import app.home.ui.HomeTimelineAdapter;
import app.home.ui.TimelineHost;
import actions.ClickAction;
import layouts.HomeBinding;
import app.result.AppStore;
import app.repository.ApiRepository;
import app.network2.FetchProfileTask;
import app.network2.MainViewModel;
import app.network2.ViewModelFactory;
import tube.boost.social.media.R;
import checks.CheckUtilsKt;

public final class HomeFragment extends BaseFragment implements TimelineHost {
	
	/**
	 * Constants
	 */
	public static final int ZERO_INDEX = 0;
	/** Read by CallbackObserver when it forwards a result to this screen. */
	public static final int INIT_FLAG = 0;
	/**
	 * Lateinit Variables
	 */
	public HomeBinding binding;
	public MainViewModel viewModel;
	public HomeTimelineAdapter adapter;
	/**
	 * Working list of mixed timeline entries: the app demo object, header strings and service
	 * lists. It is created in onViewCreated only when an activity and application are present.
	 */
	public ArrayList timelineList;
	
	/**
	 * Needs binding from onCreateView.
	 */
	public final void setShimmerVisible(boolean visible) {
		View shimmerLayout;
		int visibility;
		// Both branches end in one setVisibility call. true starts and shows the shimmer; false
		// stops it and makes it GONE, so it takes no layout space.
		if (visible) {
			((ShimmerFrameLayout) this.binding.homeShimmerLayout).startShimmer();
			shimmerLayout = this.binding.homeShimmerLayout;
			visibility = View.VISIBLE;
		} else {
			((ShimmerFrameLayout) this.binding.homeShimmerLayout).stopShimmer();
			shimmerLayout = this.binding.homeShimmerLayout;
			visibility = View.GONE;
		}
		shimmerLayout.setVisibility(visibility);
	}
	
	/**
	 * Lifecycle
	 */
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		CheckUtilsKt.checkNotNullParameter(inflater, "inflater");
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		// id tracks the lookup in progress, so the exception below names the first missing child.
		// The children are checked in this order: fabSupport, homeRvServices, homeShimmerLayout.
		int id = R.id.fabSupport;
		FloatingActionButton fabSupport = (FloatingActionButton) ViewBinder.findChildViewById(R.id.fabSupport, view);
		if (fabSupport != null) {
			id = R.id.homeRvServices;
			RecyclerView homeRvServices = (RecyclerView) ViewBinder.findChildViewById(R.id.homeRvServices, view);
			if (homeRvServices != null) {
				id = R.id.homeShimmerLayout;
				ShimmerFrameLayout homeShimmerLayout = (ShimmerFrameLayout) ViewBinder.findChildViewById(R.id.homeShimmerLayout,
						view);
				if (homeShimmerLayout != null) {
					// binding is set only when all three children exist, and every later step
					// relies on it.
					ConstraintLayout root = (this.binding = new HomeBinding((ConstraintLayout) view, fabSupport, homeRvServices, homeShimmerLayout, 11)).getRoot();
					CheckUtilsKt.checkNotNullExpressionValue(root, "binding.root");
					return root;
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		CheckUtilsKt.checkNotNullParameter(view, "view");
		
		/**
		 * Initialise instances
		 */
		Activity activity = getActivity();
		if (activity != null) {
			Application application = activity.getApplication();
			if (application != null) {
				ApiRepository repository = new ApiRepository();
				// A new list is made each time the view is set up, so creating the view again does
				// not add the app demo entry a second time.
				this.timelineList = new ArrayList();
				ViewModelFactory viewModelFactory = new ViewModelFactory(application, repository);
				FragmentActivity requireActivity = requireActivity();
					// Scoped to the hosting activity, so other screens that request MainViewModel
					// from that activity share this instance. Without an activity or application,
					// viewModel stays unset and the check at the end of this method reports it.
					this.viewModel = (MainViewModel) new ViewModelProvider(requireActivity, viewModelFactory).get(MainViewModel.class);
			}
		}
		
		/**
		 * Setup Recycler
		 */
		this.adapter = new HomeTimelineAdapter(this, this);
		// The adapter is attached while still empty. In this method it is filled only by the app
		// demo step below.
		RecyclerView recyclerView = (RecyclerView) this.binding.homeRvServices;
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(this.adapter);
		
		/**
		 * Logic for support button
		 */
		try {
			// Any failure while reading the config or wiring the button is recorded to
			// Crashlytics, and setup continues with the rest of the screen.
			Boolean supportEnabled = AppStore.getAppConfigResponse().getSupportEnabled();
			// Only an explicit true shows the button. Null or false leaves its visibility as the
			// layout defined it.
			if (supportEnabled != null && supportEnabled.booleanValue()) {
				this.binding.fabSupport.setVisibility(View.VISIBLE);
			}
			// The listener is attached whatever the flag says, so the button works whenever it is
			// visible.
			this.binding.fabSupport.setOnClickListener(new ClickAction(this, 5));
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		
		/**
		 * Fetch the services
		 */
		MainViewModel mainViewModel = this.viewModel;
		if (mainViewModel != null) {
				// The services fetch starts before the servicesResult observer is attached. The
				// callback only sees values that arrive on the observed result.
				CheckUtilsKt.launch(ViewModelKt.getViewModelScope(mainViewModel), new FetchProfileTask(mainViewModel, null));
				MutableLiveData servicesResult = mainViewModel.servicesResult;
				// A null owner means no view exists, so the IllegalStateException below is thrown
				// instead of observing.
				LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
				if (viewLifecycleOwner != null) {
					UiResultCallback servicesCallback = new UiResultCallback(this, 6);
					servicesResult.observe(viewLifecycleOwner, new CallbackObserver(servicesCallback, 16));
					
					
					/**
					 * Show the app demo entry first once the app config is loaded
					 */
					boolean configLoaded = AppStore.appConfigResponse != null;
					// Checked once, while the view is being set up. A config that arrives later
					// does not add the demo entry from here.
					if (configLoaded) {
						AppDemo appDemo = AppStore.getAppConfigResponse().getAppDemo();
						if (appDemo != null && appDemo.isEnabled()) {
							ArrayList timeline = this.timelineList;
							if (timeline == null) {
								CheckUtilsKt.throwUninitializedPropertyAccessException("timelineList");
								timeline = null;
							}
							// Index 0 puts the demo entry ahead of anything already in
							// timelineList.
							timeline.add(0, appDemo);
							HomeTimelineAdapter timelineAdapter = this.adapter;
							if (timelineAdapter == null) {
								CheckUtilsKt.throwUninitializedPropertyAccessException("mAdapter");
								timelineAdapter = null;
							}
							ArrayList entries = this.timelineList;
							if (entries == null) {
								CheckUtilsKt.throwUninitializedPropertyAccessException("timelineList");
								entries = null;
							}
							// The adapter's own list is cleared and refilled with timelineList's
							// entries, so the two are separate lists with equal contents. For
							// example, with only the demo added, the adapter shows one item.
							ArrayList timelineItems = timelineAdapter.timelineItems;
							timelineItems.clear();
							timelineItems.addAll(entries);
							timelineAdapter.notifyDataSetChanged();
						}
					}
					
				} else {
					throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
				}
		} else {
			CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
		}
	}
	
	
	
	/**
	 * Custom Logic and operations
	 */
	public final void sendSupportEmail() {
		// Without an attached context, nothing is built or sent.
		Context context = getContext();
		if (context != null) {
			String subjectFormat = getString(R.string.support_subject);
				CheckUtilsKt.checkNotNullExpressionValue(subjectFormat, "getString(R.string.support_subject)");
				// The subject template's single placeholder gets the account type name. The
				// subject is built before the contact list is checked.
				String subject = String.format(subjectFormat, Arrays.copyOf(new Object[]{AppUtils.getAccountTypeName()}, 1));
				CheckUtilsKt.checkNotNullExpressionValue(subject, "format(format, *args)");
			Collection contactEmails = AppStore.getAppConfigResponse().getContactEmails();
			// With no configured contact emails, no email app is opened.
			if (contactEmails != null) {
				try {
					Intent intent = new Intent("android.intent.action.SENDTO");
					// SENDTO with a bare mailto: URI limits the chooser to email apps. The
					// recipients go in the EMAIL extra as a String array.
					intent.setData(Uri.parse("mailto:"));
					intent.putExtra("android.intent.extra.EMAIL", (String[]) contactEmails.toArray(new String[0]));
					intent.putExtra("android.intent.extra.SUBJECT", subject);
					String contactFormat = context.getString(R.string.funds_contact_us_content);
					CheckUtilsKt.checkNotNullExpressionValue(contactFormat, "context.getString(R.stri\u2026funds_contact_us_content)");
					// The body template's single placeholder gets AppStore.userEmail.
					String contactText = String.format(contactFormat, Arrays.copyOf(new Object[]{AppStore.userEmail}, 1));
					CheckUtilsKt.checkNotNullExpressionValue(contactText, "format(format, *args)");
					intent.putExtra("android.intent.extra.TEXT", contactText);
					// If no app can handle the intent, startActivity throws, and the catch records
					// the error instead of letting the screen crash.
					context.startActivity(intent);
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}
		}
	}
	
	/**
	 * Adds a "Featured Services" header and the services of every entry in the given category
	 */
	public final void addFeaturedServices(ArrayList list, String parentCategory) {
		// Each list element must be a ParentCategorisedServices. For every entry whose parent
		// category matches, a header string and then that entry's services list are appended, so
		// two matching entries add four items. Only timelineList changes here.
		for (ParentCategorisedServices services : (ArrayList<ParentCategorisedServices>) list) {
			if (CheckUtilsKt.areEqual(parentCategory, services.getParentCategory())) {
				ArrayList timeline = this.timelineList;
				if (timeline == null) {
					CheckUtilsKt.throwUninitializedPropertyAccessException("timelineList");
					timeline = null;
				}
				timeline.add("Featured Services");
				ArrayList entries = this.timelineList;
				if (entries == null) {
					CheckUtilsKt.throwUninitializedPropertyAccessException("timelineList");
					entries = null;
				}
				entries.add(services.getServicesList());
			}
		}
	}
	
}
