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
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.b0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priverex.boost.model.AppPoints;
import com.priverex.boost.model.PaytmData;
import com.priverex.boost.model.PytmPgResponse;
import com.priverex.boost.payload.PaytmAppOrder;
import com.priverex.boost.payload.TxnBody;
import com.priverex.boost.utility.MainApplication;

import json.JsonMapper;

import app.billing.ViewBinder;
import app.handlers.CallbackObserver;
import adapters.PointsAdapter;
import adapters.PointsCallback;
import app.network2.MainViewModel;
import app.network2.SubmitTxn;
import network.ViewModelFactory;
import app.result.AppStore;
import bindings.FragmentPointsBinding;
import common.NetworkListener;
import repository.ApiRepository;
import checks.CheckUtilsKt;

import tube.boost.social.media.R;

import java.util.ArrayList;

public final class PointsFragment extends BaseFragment implements PointsCallback {
    
    public FragmentPointsBinding binding;
    public MainViewModel viewModel;
    public PaytmAppOrder paytmAppOrder;
    public PointsAdapter mAdapter;
    public static final int defaultValue = 0;

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        CheckUtilsKt.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_points, container, false);
        int rvPoints = R.id.rvPoints;
        RecyclerView rv = (RecyclerView) ViewBinder.findChildViewById(rvPoints, root);
        if (rv == null) {
            String resourceName = root.getResources().getResourceName(rvPoints);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        {
            ConstraintLayout rootView = (ConstraintLayout) root;
            binding = new FragmentPointsBinding(rootView, rv, 2);
            CheckUtilsKt.checkNotNullExpressionValue(rootView, "binding.root");
            return rootView;
        }
    }

    @Override
    public final void M(View view) {
        CheckUtilsKt.checkNotNullParameter(view, "view");
        Activity context = l();
        if (context != null) {
            Application applicationContext = context.getApplication();
            if (applicationContext != null) {
                ApiRepository apiRepository = new ApiRepository();
                ViewModelFactory viewModelFactory = new ViewModelFactory(applicationContext, apiRepository);
                FragmentActivity activity = Y();
                MainViewModel providedViewModel = (MainViewModel) new NetworkListener(activity, viewModelFactory).get(MainViewModel.class);
                viewModel = providedViewModel;
            }
        }

        mAdapter = new PointsAdapter(this);
        n();

        LinearLayoutManager lm = new LinearLayoutManager(1);
        FragmentPointsBinding pointsBinding = binding;
        if (pointsBinding == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("binding");
        }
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
                    points.clear();
                    points.addAll(pointsList);
                    pointsAdapter.d();
                }
            }
        }

        MainViewModel mainViewModel = viewModel;
        if (mainViewModel == null) {
            CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
        }
        b0_2 liveData = mainViewModel.ordersResult;
        FragmentViewLifecycleOwner viewLifecycleOwner = S;
        if (viewLifecycleOwner != null) {
            liveData.observe(viewLifecycleOwner, new CallbackObserver(new PaymentResultAction(this, 0), 19));
            MainViewModel mainViewModel2 = viewModel;
            if (mainViewModel2 == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("viewModel");
            }
            b0_2 liveData2 = mainViewModel2.profileResult;
            FragmentViewLifecycleOwner viewLifecycleOwner2 = S;
            if (viewLifecycleOwner2 != null) {
                liveData2.observe(viewLifecycleOwner2, new CallbackObserver(new PaymentResultAction(this, 1), 20));
                return;
            }
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
    }

    public final void onPaymentResult(String status, String orderId) {
        if (CheckUtilsKt.areEqual(status, "TXN_SUCCESS") && orderId != null) {
            String referrerText = AppStore.referrerText;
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
                CheckUtilsKt.launch(com.bumptech.glide.d_2.g(mainViewModel), new SubmitTxn(mainViewModel, txnBody, null));
                MainApplication application = MainApplication.instance;
                FirebaseAnalytics.getInstance(com.google.firebase.auth.k_2.g()).logEvent("PYTM_PURCHASE", null);
                StringBuilder eventBuilder = new StringBuilder().append("PYTM_PURCHASE");
                PaytmAppOrder paytmAppOrder3 = this.paytmAppOrder;
                if (paytmAppOrder3 == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("paytmAppOrder");
                }
                String paytmEvent = eventBuilder.append(paytmAppOrder3.getPoints()).toString();
                CheckUtilsKt.checkNotNullParameter(paytmEvent, "eventName");
                FirebaseAnalytics.getInstance(com.google.firebase.auth.k_2.g()).logEvent(paytmEvent, null);
            }
        }
    }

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
        if (TextUtils.isEmpty(responseMsg)) {
            return;
        }
        JsonMapper jsonMapper = new JsonMapper();
        PytmPgResponse pytmPgResponse = (PytmPgResponse) jsonMapper.parse(PytmPgResponse.class, responseMsg);
        StringBuilder append5 = new StringBuilder().append("pytmPgResponse = ");
        CheckUtilsKt.checkNotNullParameter(append5.append(pytmPgResponse).toString(), "msg");
        String orderId = pytmPgResponse.getTxnId();
        String status = pytmPgResponse.getStatus();
        onPaymentResult(status, orderId);
    }
}
