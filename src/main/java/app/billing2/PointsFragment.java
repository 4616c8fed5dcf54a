/*
 * Shows the point packs listed in the cached app config and turns a completed payment into a
 * credit request. onCreateView inflates the layout and stores the binding. onViewCreated then gets
 * a MainViewModel shared with the host activity, fills PointsAdapter from AppStore, and observes
 * two payment LiveData fields of the view model. When a payment activity returns, onActivityResult
 * parses its JSON response and passes the status and transaction id to onPaymentResult. That
 * method submits a TxnBody through the view model and logs analytics events. The binding,
 * viewModel and paytmAppOrder fields must be set before the methods that read them run.
 */
package app.billing2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priverex.boost.model.AppPoints;
import com.priverex.boost.model.PaytmData;
import com.priverex.boost.model.PytmPgResponse;
import com.priverex.boost.payload.PaytmAppOrder;
import com.priverex.boost.payload.TxnBody;
import com.priverex.boost.utility.MainApplication;

import app.json.JsonMapper;

import app.billing.ViewBinder;
import app.handlers.CallbackObserver;
import app.home.ui.PointsAdapter;
import app.home.ui.PointsListener;
import app.network2.MainViewModel;
import app.network2.SubmitTxn;
import app.network2.ViewModelFactory;
import app.result.AppStore;
import listbinding.FragmentPointsBinding;
import app.repository.ApiRepository;
import checks.CheckUtilsKt;

import tube.boost.social.media.R;

import java.util.ArrayList;

/**
 * The adapter is built with this fragment as its PointsListener, so list item events come back
 * here.
 */
public final class PointsFragment extends BaseFragment implements PointsListener {
    
    /**
     * Set in onCreateView; each later use checks it before reading the RecyclerView.
     */
    public FragmentPointsBinding binding;
    /**
     * Obtained in onViewCreated from the host activity's ViewModelProvider, so it stays null if
     * the fragment has no activity or application at that moment.
     */
    public MainViewModel viewModel;
    /**
     * Read by onPaymentResult for the point count. It must be assigned before a successful payment
     * result arrives, because each read there checks it first.
     */
    public PaytmAppOrder paytmAppOrder;
    /**
     * Created anew in each onViewCreated; its points list is replaced from the app config.
     */
    public PointsAdapter mAdapter;
    public static final int defaultValue = 0;
    /** Read by CallbackObserver when it forwards a result to this screen. */
    public static final int INIT_FLAG = 0;

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * view itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CheckUtilsKt.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_points, container, false);
        int rvPoints = R.id.rvPoints;
        // rvPoints is the only required child. If the layout lacks it, inflation fails at once
        // with a NullPointerException naming that resource, not later on first use.
        RecyclerView rv = (RecyclerView) ViewBinder.findChildViewById(rvPoints, root);
        if (rv == null) {
            String resourceName = root.getResources().getResourceName(rvPoints);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        {
            // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout rootView = (ConstraintLayout) root;
            binding = new FragmentPointsBinding(rootView, rv, 2);
            CheckUtilsKt.checkNotNullExpressionValue(rootView, "binding.root");
            return rootView;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CheckUtilsKt.checkNotNullParameter(view, "view");
        // The view model is only created when both activity and application exist; otherwise the
        // viewModel check further down is reached with a null field.
        Activity activity = getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                ApiRepository apiRepository = new ApiRepository();
                ViewModelFactory viewModelFactory = new ViewModelFactory(application, apiRepository);
                FragmentActivity hostActivity = requireActivity();
                // A ViewModelProvider keyed by the host activity hands the same MainViewModel
                // instance to every caller in that activity. Results posted to it therefore
                // outlive this fragment's view. The factory, with its Application and new
                // ApiRepository, is only used when no instance exists yet.
                viewModel = (MainViewModel) new ViewModelProvider(hostActivity, viewModelFactory).get(MainViewModel.class);
            }
        }

        // A new adapter per view, tied to this fragment as its listener.
        mAdapter = new PointsAdapter(this);

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        FragmentPointsBinding pointsBinding = binding;
        if (pointsBinding == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
        }
        // LinearLayoutManager defaults to a vertical list.
        pointsBinding.rvPoints.setLayoutManager(lm);
        FragmentPointsBinding pointsBinding2 = binding;
        if (pointsBinding2 == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
        }
        PointsAdapter adapter = mAdapter;
        if (adapter == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("mAdapter");
        }
        pointsBinding2.rvPoints.setAdapter(adapter);
        // Points come only from the cached app config. If the config, its payment data or its list
        // is absent, the adapter keeps the contents it was created with.
        if (AppStore.appConfigResponse != null) {
            PaytmData paytmData = AppStore.getAppConfigResponse().getPaytmData();
            if (paytmData != null) {
                ArrayList<AppPoints> pointsList = paytmData.getPointsList();
                if (pointsList != null) {
                    PointsAdapter pointsAdapter = mAdapter;
                    if (pointsAdapter == null) {
                        CheckUtilsKt.throwUninitializedPropertyAccessException("mAdapter");
                    }
                    ArrayList points = pointsAdapter.points;
                    // Clearing before addAll replaces the backing list in place, so repeated
                    // onViewCreated calls never duplicate entries. For a config with 3 packs the
                    // list holds exactly those 3. notifyDataSetChanged then redraws every row.
                    points.clear();
                    points.addAll(pointsList);
                    pointsAdapter.notifyDataSetChanged();
                }
            }
        }

        MainViewModel mainViewModel = viewModel;
        if (mainViewModel == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
        }
        // Both observers are bound to the view lifecycle. LiveData drops them when the view is
        // destroyed, so registering again on the next onViewCreated does not stack observers.
        MutableLiveData liveData = mainViewModel.paytmInitiateResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner != null) {
            liveData.observe(viewLifecycleOwner, new CallbackObserver(new PaymentResultAction(this, 0), 19));
            MainViewModel mainViewModel2 = viewModel;
            if (mainViewModel2 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
            }
            // The credit result is observed the same way, with PaymentResultAction built with 1
            // instead of 0.
            MutableLiveData liveData2 = mainViewModel2.paytmCreditResult;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            if (viewLifecycleOwner2 != null) {
                liveData2.observe(viewLifecycleOwner2, new CallbackObserver(new PaymentResultAction(this, 1), 20));
                return;
            }
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Acts only when status equals TXN_SUCCESS, orderId is non-null and a user email is stored;
     * any other combination returns without effect. The TxnBody holds the email, the order id
     * prefixed with PYTM_APP_, and the point count as text. For example, orderId 123 with 500
     * points gives PYTM_APP_123 and 500.
     */
    public final void onPaymentResult(String status, String orderId) {
        if (CheckUtilsKt.areEqual(status, "TXN_SUCCESS") && orderId != null) {
            String referrerText = AppStore.userEmail;
            if (referrerText != null) {
                StringBuilder append = new StringBuilder().append("txnAmount = ");
                PaytmAppOrder paytmAppOrder = this.paytmAppOrder;
                if (paytmAppOrder == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("paytmAppOrder");
                }
                String message = append.append(paytmAppOrder.getPoints()).toString();
                CheckUtilsKt.checkNotNullParameter(message, "msg");
                String orderIdString = "PYTM_APP_".concat(orderId);
                PaytmAppOrder paytmAppOrder2 = this.paytmAppOrder;
                if (paytmAppOrder2 == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("paytmAppOrder");
                }
                String pointsString = String.valueOf(paytmAppOrder2.getPoints());
                TxnBody txnBody = new TxnBody(referrerText, orderIdString, pointsString);
                MainViewModel mainViewModel = viewModel;
                if (mainViewModel == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
                }
                // SubmitTxn runs in the view model's coroutine scope. The submission therefore
                // continues if this fragment's view goes away, and is cancelled only when the view
                // model is cleared.
                CheckUtilsKt.launch(ViewModelKt.getViewModelScope(mainViewModel), new SubmitTxn(mainViewModel, txnBody, null));
                MainApplication application = MainApplication.instance;
                // Two analytics events are logged: the fixed PYTM_PURCHASE, then one with the
                // point count appended, e.g. PYTM_PURCHASE500 for a 500-point order.
                FirebaseAnalytics.getInstance(MainApplication.getMyApp()).logEvent("PYTM_PURCHASE", null);
                StringBuilder eventBuilder = new StringBuilder().append("PYTM_PURCHASE");
                PaytmAppOrder paytmAppOrder3 = this.paytmAppOrder;
                if (paytmAppOrder3 == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("paytmAppOrder");
                }
                String paytmEvent = eventBuilder.append(paytmAppOrder3.getPoints()).toString();
                CheckUtilsKt.checkNotNullParameter(paytmEvent, "eventName");
                FirebaseAnalytics.getInstance(MainApplication.getMyApp()).logEvent(paytmEvent, null);
            }
        }
    }

    /**
     * Only the response extra decides the outcome, whatever request or result code arrives.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringBuilder append = new StringBuilder().append("data = ").append(data);
        CheckUtilsKt.checkNotNullParameter(append.toString(), "msg");
        StringBuilder append2 = new StringBuilder().append("extras = ");
        Bundle extras = data != null ? data.getExtras() : null;
        CheckUtilsKt.checkNotNullParameter(append2.append(extras).toString(), "msg");
        StringBuilder append3 = new StringBuilder().append("nativeSdkForMerchantMessage = ");
        String nativeSdkForMerchantMessage = data != null ? data.getStringExtra("nativeSdkForMerchantMessage") : null;
        CheckUtilsKt.checkNotNullParameter(append3.append(nativeSdkForMerchantMessage).toString(), "msg");
        StringBuilder append4 = new StringBuilder().append("response = ");
        String response = data != null ? data.getStringExtra("response") : null;
        CheckUtilsKt.checkNotNullParameter(append4.append(response).toString(), "msg");
        String responseMsg = data != null ? data.getStringExtra("response") : null;
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so a result
        // without a response stops here.
        if (TextUtils.isEmpty(responseMsg)) {
            return;
        }
        JsonMapper jsonMapper = new JsonMapper();
        // The JSON is mapped onto PytmPgResponse. Its transaction id becomes the order id, and its
        // status is compared with TXN_SUCCESS in onPaymentResult.
        PytmPgResponse pytmPgResponse = (PytmPgResponse) jsonMapper.parse(PytmPgResponse.class, responseMsg);
        StringBuilder append5 = new StringBuilder().append("pytmPgResponse = ");
        CheckUtilsKt.checkNotNullParameter(append5.append(pytmPgResponse).toString(), "msg");
        String orderId = pytmPgResponse.getTxnId();
        String status = pytmPgResponse.getStatus();
        onPaymentResult(status, orderId);
    }
}
