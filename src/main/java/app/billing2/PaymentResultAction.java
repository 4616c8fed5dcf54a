/*
 * Handles the results of two PointsFragment requests as a one-argument Kotlin function. Mode 0
 * handles a payment-initiation response, and any other mode handles an updated user record. In
 * both modes the TaggedValue is split by type: EmptyValue shows the shared progress dialog,
 * TextValue dismisses it and toasts the tag, and ObjectValue acts on the value. For a payment, the
 * transaction token and the fragment's pending order become transaction parameters. Those go to
 * the installed payment app when possible and to the web payment page otherwise. For a user
 * record, the two points totals are published to AppStore's LiveData.
 */
package app.billing2;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.priverex.boost.model.BodyResponse;
import com.priverex.boost.model.PaytmData;
import com.priverex.boost.model.PaytmInitiateTxnResponse;
import com.priverex.boost.model.UserResponse;
import com.priverex.boost.payload.PaytmAppOrder;

import java.util.HashMap;

import app.billing.PaytmAnalytics;
import app.billing.PaytmRequest;
import app.billing.ViewBinder;
import checks.CheckUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.transaction.PaytmTransactionParams;
import app.result.AppStore;
import app.result.EmptyValue;
import app.result.ObjectValue;
import app.result.TaggedValue;
import app.result.TextValue;
import app.util.AppUtils;
import tube.boost.social.media.R;

/**
 * invoke casts its argument to TaggedValue, so any other argument type throws ClassCastException.
 */
public final class PaymentResultAction extends Lambda implements Function1 {
    /**
     * 0 selects the payment branch; every other value selects the user-points branch, because both
     * switches fall to default.
     */
    public final int mode;
    public final PointsFragment fragment;

    public final void handleResult(TaggedValue taggedValue) {
        int mode = this.mode;
        PointsFragment pointsFragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    Toast toast;
                    if (taggedValue instanceof ObjectValue) {
                        // Exceptions from dismissing the dialog are swallowed, so the response is
                        // still processed.
                        try {
                            Dialog dialog = AppUtils.progressDialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = AppUtils.progressDialog;
                                if (dialog2 == null) {
                                    CheckUtilsKt.throwUninitializedPropertyAccessException("mProgressDialog");
                                    throw null;
                                }
                                dialog2.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        PaytmInitiateTxnResponse paytmInitiateTxnResponse = (PaytmInitiateTxnResponse) taggedValue.value;
                        // A null payload ends the call with no message.
                        if (paytmInitiateTxnResponse == null) {
                            return;
                        }
                        // The fragment's pending order supplies the order ID and amount. Without
                        // it, the user only sees the generic error toast at the end of this
                        // branch.
                        PaytmAppOrder paytmAppOrder = pointsFragment.paytmAppOrder;
                        if (paytmAppOrder != null) {
                            CheckUtilsKt.checkNotNullParameter(paytmInitiateTxnResponse.toString(), "msg");
                            BodyResponse body = paytmInitiateTxnResponse.getBody();
                            // A missing body or token returns without any message.
                            if (body != null) {
                                String txnToken = body.getTxnToken();
                                if (txnToken != null) {
                                    PaytmData paytmData = AppStore.getAppConfigResponse().getPaytmData();
                                    // The merchant ID comes from app config and is passed on as
                                    // null when config has no payment data.
                                    String mid = paytmData != null ? paytmData.getMid() : null;
                                    String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID="
                                            + paytmAppOrder.getOrderId();
                                    // The amount is passed as a string. The app-invoke path reads
                                    // it back from the request's parameter map and parses it to a
                                    // double.
                                    PaytmTransactionParams paytmTransactionParams = new PaytmTransactionParams(paytmAppOrder.getOrderId(), mid, txnToken,
                                            String.valueOf(paytmAppOrder.getTxnAmount()), callbackUrl);
                                    PaytmRequest paytmRequest = new PaytmRequest(paytmTransactionParams, new PaytmTransactionListener(pointsFragment));
                                    paytmRequest.url = "https://securegw.paytm.in/theia/api/v1/showPaymentPage";
                                    FragmentActivity activity = pointsFragment.getActivity();
                                    PaytmAnalytics analytics = PaytmAnalytics.getInstance();
                                    PaytmAnalytics analytics2 = PaytmAnalytics.getInstance();
                                    PaytmTransactionParams params = paytmRequest.params;
                                    analytics.logEvent("SDK_initialized", "", analytics2.toJson(params), "");
                                    String paytmVersion = PaytmRequest.getPaytmVersion(activity);
                                    // Paytm app installed: invoke it directly, otherwise fall back to the web page
                                    if (ViewBinder.isPaytmInstalled(activity) && PaytmRequest.compareVersions(paytmVersion, "0.0.0") >= 0) {
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        HashMap paramMap = params.paramMap;
                                        String amount = (String) paramMap.get("TXN_AMOUNT");
                                        double parsedAmount;
                                        try {
                                            // An amount that is not a number is logged and sent as
                                            // 0.0 in the bundle. On the newer-version path the
                                            // price extra still carries the raw string.
                                            parsedAmount = Double.parseDouble(amount);
                                        } catch (NumberFormatException e) {
                                            PaytmAnalytics.getInstance().logError("AppInvoke", e.getMessage());
                                            parsedAmount = 0.0;
                                        }
                                        bundle.putBoolean("nativeSdkEnabled", true);
                                        bundle.putString("orderid", (String) paramMap.get("ORDER_ID"));
                                        bundle.putString("txnToken", (String) paramMap.get("TXN_TOKEN"));
                                        bundle.putString("mid", (String) paramMap.get("MID"));
                                        bundle.putDouble("nativeSdkForMerchantAmount", parsedAmount);
                                        String paytmVersion2 = PaytmRequest.getPaytmVersion(activity);
                                        PaytmAnalytics.getInstance().logEvent("app-invoke-bridge", "AppInvoke", PaytmAnalytics.getInstance().toJson(params), paytmVersion2);
                                        try {
                                            // Versions that compare below 8.6.0 open the splash
                                            // activity with only the common extras. Newer ones
                                            // open the payment activity, which also gets the
                                            // order, token, merchant ID and raw price as top-level
                                            // extras.
                                            if (PaytmRequest.compareVersions(paytmVersion2, "8.6.0") < 0) {
                                                intent.setComponent(new ComponentName("net.one97.paytm",
                                                        "net.one97.paytm.AJRJarvisSplash"));
                                            } else {
                                                intent.setComponent(new ComponentName("net.one97.paytm",
                                                        "net.one97.paytm.AJRRechargePaymentActivity"));
                                                intent.putExtra("enable_paytm_invoke", true);
                                                intent.putExtra("paytm_invoke", true);
                                                intent.putExtra("price", amount);
                                                intent.putExtra("nativeSdkEnabled", true);
                                                intent.putExtra("orderid", (String) paramMap.get("ORDER_ID"));
                                                intent.putExtra("txnToken", (String) paramMap.get("TXN_TOKEN"));
                                                intent.putExtra("mid", (String) paramMap.get("MID"));
                                                intent.addFlags(134217728);
                                            }
                                            // These extras are set for both targets; the bundle
                                            // built above is attached under bill.
                                            intent.putExtra("isFromAIO", true);
                                            intent.putExtra("paymentmode", 2);
                                            intent.putExtra("bill", bundle);
                                            intent.putExtra("isFromAIO", true);
                                            HashMap extraParams = new HashMap<>();
                                            if (extraParams.isEmpty()) {
                                                extraParams = null;
                                            }
                                            if (extraParams != null) {
                                                intent.putExtra("extraParams", extraParams);
                                            }
                                            PaytmAnalytics paytmAnalytics = PaytmAnalytics.getInstance();
                                            paytmAnalytics.getClass();
                                            paytmAnalytics.logEvent("Paytm_App_invoke", "AppInvoke", "status=".concat("success"), paytmVersion2);
                                            // The result goes to the hosting activity's
                                            // onActivityResult under this request code, not to
                                            // this object.
                                            activity.startActivityForResult(intent, 9999);
                                            return;
                                        } catch (Exception e) {
                                            PaytmAnalytics paytmAnalytics2 = PaytmAnalytics.getInstance();
                                            paytmAnalytics2.getClass();
                                            paytmAnalytics2.logEvent("Paytm_App_invoke", "AppInvoke", "status=".concat("fail"), paytmVersion2);
                                            paytmRequest.start(activity);
                                            return;
                                        }
                                    }
                                    // Reached when the app is not installed or its version does
                                    // not pass the check: the failed app invoke is logged and the
                                    // web page is opened.
                                    PaytmAnalytics.getInstance().logFailure("Paytm_App_invoke", "AppInvoke", "status", "fail");
                                    PaytmAnalytics.getInstance().logEvent("webview-bridge", "Redirection", PaytmAnalytics.getInstance().toJson(params), "");
                                    paytmRequest.start(activity);
                                    return;
                                }
                            }
                            return;
                        }
                        toast = Toast.makeText(pointsFragment.getContext(), pointsFragment.getString(R.string.something_went_wrong), 0);
                    } else {
                        if (!(taggedValue instanceof TextValue)) {
                            // EmptyValue shows the progress dialog when a context exists. Any type
                            // other than the three handled here is ignored.
                            if (taggedValue instanceof EmptyValue) {
                                Context context = pointsFragment.getContext();
                                if (context != null) {
                                    AppUtils.showProgressDialog(context);
                                    return;
                                }
                            }
                            return;
                        }
                        try {
                            Dialog dialog3 = AppUtils.progressDialog;
                            if (dialog3 != null && dialog3.isShowing()) {
                                Dialog dialog4 = AppUtils.progressDialog;
                                if (dialog4 == null) {
                                    CheckUtilsKt.throwUninitializedPropertyAccessException("mProgressDialog");
                                    throw null;
                                }
                                dialog4.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        // The TextValue's tag text is shown as a short toast once the dialog is
                        // dismissed.
                        toast = Toast.makeText(pointsFragment.getContext(), taggedValue.tag, 0);
                    }
                    toast.show();
                    return;
                }
            default:
                {
                    Toast toast;
                    if (taggedValue instanceof ObjectValue) {
                        UserResponse userResponse = (UserResponse) taggedValue.value;
                        if (userResponse == null) {
                            return;
                        }
                        // The header takes the available points, the account tier the total.
                        AppStore.configLiveData.setValue(userResponse.getAvailablePoints());
                        AppStore.panelLiveData.setValue(userResponse.getTotalPoints());
                        try {
                            Dialog dialog5 = AppUtils.progressDialog;
                            if (dialog5 != null && dialog5.isShowing()) {
                                Dialog dialog6 = AppUtils.progressDialog;
                                if (dialog6 == null) {
                                    CheckUtilsKt.throwUninitializedPropertyAccessException("mProgressDialog");
                                    throw null;
                                }
                                dialog6.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        CheckUtilsKt.checkNotNullParameter(taggedValue.toString(), "msg");
                        // Success is confirmed with a long toast, duration 1, after the totals are
                        // published.
                        toast = Toast.makeText(pointsFragment.getContext(), "Points added!", 1);
                    } else {
                        if (!(taggedValue instanceof TextValue)) {
                            if (taggedValue instanceof EmptyValue) {
                                Context context = pointsFragment.getContext();
                                if (context != null) {
                                    AppUtils.showProgressDialog(context);
                                    return;
                                }
                            }
                            return;
                        }
                        try {
                            Dialog dialog7 = AppUtils.progressDialog;
                            if (dialog7 != null && dialog7.isShowing()) {
                                Dialog dialog8 = AppUtils.progressDialog;
                                if (dialog8 == null) {
                                    CheckUtilsKt.throwUninitializedPropertyAccessException("mProgressDialog");
                                    throw null;
                                }
                                dialog8.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        toast = Toast.makeText(pointsFragment.getContext(), taggedValue.tag, 0);
                    }
                    toast.show();
                    return;
                }
        }
    }

    /**
     * Both cases are identical, because handleResult branches on mode itself; Unit is returned as
     * Function1 callers expect.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleResult((TaggedValue) obj);
                return unit;
            default:
                handleResult((TaggedValue) obj);
                return unit;
        }
    }

    public PaymentResultAction(PointsFragment pointsFragment, int mode) {
        // The 1 passed to the Kotlin Lambda base is the function's arity, one argument.
        super(1);
        this.mode = mode;
        this.fragment = pointsFragment;
    }
}
