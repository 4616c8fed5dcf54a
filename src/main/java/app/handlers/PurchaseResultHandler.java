/*
 * Result callbacks for the home screen, selected by mode. Mode 0 and the default take a
 * TaggedValue and branch on its subtype: EmptyValue means a request is in flight and shows the
 * shared progress dialog, ObjectValue carries the payload, and TextValue carries a message in its
 * tag. Mode 0 applies a refreshed user, putting points into the AppStore live data and sending
 * blocked users to the blocked screen. Mode 1 writes a number into the points header. The default
 * applies a purchase verification, may log an analytics event and shows a result dialog. The
 * activity's showProgress flag gates the progress dialog in the default mode only.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.u3_2;

import checks.CheckUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.result.AppStore;
import app.result.EmptyValue;
import app.result.ObjectValue;
import app.result.TaggedValue;
import app.result.TextValue;
import app.util.AppUtils;
import layouts.HomeBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priverex.boost.activity.AccountBlockedActivity;
import com.priverex.boost.activity.HomeActivity;
import com.priverex.boost.model.UserResponse;
import com.priverex.boost.model.VerificationResponse;
import com.priverex.boost.utility.MainApplication;

import tube.boost.social.media.R;

public final class PurchaseResultHandler extends Lambda implements Function1 {
    // 0: user refresh result, 1: points display update, other: purchase verification result
    public final int mode;
    public final HomeActivity activity;
    /**
     * The parameter i is the mode; activity is the home screen whose fields and binding these
     * handlers read and write.
     */
    public PurchaseResultHandler(HomeActivity activity, int i) {
        super(1);
        this.mode = i;
        this.activity = activity;
    }
    /**
     * invoke routes mode 0 and the default here. Mode 1 never arrives from invoke, and if this
     * method were called with mode 1 it would take the default branch.
     */
    public final void handleResult(TaggedValue result) {
        int index = mode;
        final HomeActivity activity = this.activity;
        switch (index) {
            case 0:
                if (result instanceof ObjectValue) {
                    try {
                        // Only a progress dialog that exists and is showing gets dismissed, and
                        // any exception is swallowed so the payload is still applied afterwards.
                        Dialog dialog = AppUtils.progressDialog;
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                Dialog dialog2 = AppUtils.progressDialog;
                                if (dialog2 != null) {
                                    dialog2.dismiss();
                                } else {
                                    CheckUtilsKt.throwUninitializedProperty("mProgressDialog");
                                    throw null;
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    // A null payload skips all updates; the progress dialog has already been
                    // dismissed by then.
                    UserResponse userResponse = (UserResponse) result.value;
                    if (userResponse != null) {
                        // Available points go to configLiveData and total points to panelLiveData,
                        // and setValue notifies the active observers of each.
                        AppStore.configLiveData.setValue(userResponse.getAvailablePoints());
                        AppStore.panelLiveData.setValue(userResponse.getTotalPoints());
                        Boolean userBlocked = userResponse.getUserBlocked();
                        // A null blocked flag is treated as not blocked; only true opens
                        // AccountBlockedActivity and finishes the home screen.
                        if (userBlocked != null) {
                            if (userBlocked.booleanValue()) {
                                activity.startActivity(new Intent(activity, AccountBlockedActivity.class));
                                activity.finish();
                            }
                        }
                    }
                } else if (result instanceof TextValue) {
                    try {
                        Dialog dialog = AppUtils.progressDialog;
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                Dialog dialog2 = AppUtils.progressDialog;
                                if (dialog2 != null) {
                                    dialog2.dismiss();
                                } else {
                                    CheckUtilsKt.throwUninitializedProperty("mProgressDialog");
                                    throw null;
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                } else if (result instanceof EmptyValue) {
                    // EmptyValue shows the progress dialog unconditionally here, unlike the
                    // default mode, which checks showProgress first.
                    AppUtils.showProgressDialog(activity);
                }
                break;
            default:
                if (result instanceof ObjectValue) {
                    // Dismissal is skipped when showProgress is false, the same condition under
                    // which EmptyValue did not show a dialog in this mode.
                    if (activity.showProgress) {
                        try {
                            Dialog dialog3 = AppUtils.progressDialog;
                            if (dialog3 != null) {
                                if (dialog3.isShowing()) {
                                    Dialog dialog2 = AppUtils.progressDialog;
                                    if (dialog2 != null) {
                                        dialog2.dismiss();
                                    } else {
                                        CheckUtilsKt.throwUninitializedProperty("mProgressDialog");
                                        throw null;
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // A null payload skips the dialog entirely, but showProgress is still reset to
                    // true below.
                    VerificationResponse verificationResponse = (VerificationResponse) result.value;
                    if (verificationResponse != null) {
                        AlertDialog.Builder builder;
                        // isSuccess chooses between the success dialog, whose texts come from
                        // resources, and the failure dialog, which shows the response's message.
                        if (verificationResponse.isSuccess()) {
                            // A success without a user object leaves the points as they are.
                            if (verificationResponse.getUser() != null) {
                                AppStore.configLiveData.setValue(verificationResponse.getUser().getAvailablePoints());
                            }
                            // The product id is used once: the event is logged only if an id is
                            // set, and the id is cleared right after, so a later success without a
                            // new purchase logs nothing.
                            String str = activity.purchasedProductId;
                            if (str != null) {
                                // The event name is the purchase_product_id_event_prefix string
                                // formatted with the product id.
                                String string = activity.getString(R.string.purchase_product_id_event_prefix, str);
                                CheckUtilsKt.checkNotNullExpressionValue(string, "getString(R.string.purch…efix, purchasedProductId)");
                                MainApplication mainApplication = MainApplication.instance;
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.getMyApp());

                                // No parameters are attached to the event.
                                firebaseAnalytics.logEvent(string, null);
                            }
                            activity.purchasedProductId = null;
                            Context context = activity.context;
                            // The success texts come from string resources, and the OK listener
                            // only dismisses.
                            String title = activity.getString(R.string.purchase_success);
                            String message = activity.getString(R.string.purchase_success_message);
                            String posButtonText = activity.getString(R.string.ok);
                            DialogInterface.OnClickListener posListener = new DismissClickListener(0);
                            String negButtonText = null;
                            DialogInterface.OnClickListener negListener = null;
                            builder = new AlertDialog.Builder(context);
                            builder.setTitle(title);
                            builder.setMessage(message);
                            if (!TextUtils.isEmpty(posButtonText)) {
                                builder.setPositiveButton(posButtonText, posListener);
                            }
                            if (!TextUtils.isEmpty(negButtonText)) {
                                builder.setNegativeButton(negButtonText, negListener);
                            }
                        } else {
                            Context context = activity.context;
                            String title = activity.getString(R.string.purchase_failed);
                            // On failure, the message from the verification response becomes the
                            // dialog body.
                            String message = verificationResponse.getMessage();
                            String posButtonText = activity.getString(R.string.ok);
                            DialogInterface.OnClickListener posListener = new DismissClickListener(1);
                            String negButtonText = null;
                            DialogInterface.OnClickListener negListener = null;
                            builder = new AlertDialog.Builder(context);
                            builder.setTitle(title);
                            builder.setMessage(message);
                            if (!TextUtils.isEmpty(posButtonText)) {
                                builder.setPositiveButton(posButtonText, posListener);
                            }
                            if (!TextUtils.isEmpty(negButtonText)) {
                                builder.setNegativeButton(negButtonText, negListener);
                            }
                        }
                        // The dialog cannot be cancelled, so back presses and taps outside leave
                        // it open and the user closes it with the button.
                        builder.setCancelable(false);
                        builder.show();
                    }
                } else if (result instanceof TextValue) {
                    if (activity.showProgress) {
                        try {
                            Dialog dialog3 = AppUtils.progressDialog;
                            if (dialog3 != null) {
                                if (dialog3.isShowing()) {
                                    Dialog dialog2 = AppUtils.progressDialog;
                                    if (dialog2 != null) {
                                        dialog2.dismiss();
                                    } else {
                                        CheckUtilsKt.throwUninitializedProperty("mProgressDialog");
                                        throw null;
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // The failure text travels in the result's tag; a duration of 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(activity.context, result.tag, 0).show();
                } else {
                    // EmptyValue, and any other subtype, returns before showProgress is reset, so
                    // a suppressed spinner stays suppressed until a real result arrives.
                    if (result instanceof EmptyValue) {
                        if (activity.showProgress) {
                            AppUtils.showProgressDialog(activity.context);
                        }
                    }
                    return;
                }
                // Re-arms the progress dialog after every ObjectValue or TextValue, so clearing
                // showProgress affects only the next request cycle.
                activity.showProgress = true;
        }
    }
    @Override
    public final Object invoke(Object obj) {
        // invoke is the Kotlin function entry point; it casts obj to the type its mode expects, so
        // an argument of the wrong type fails with ClassCastException.
        switch (mode) {
            case 0:
                handleResult((TaggedValue) obj);
                break;
            case 1:
                // Mode 1 expects a Number. The cast to int truncates toward zero, so 1234.9 points
                // display as 1234.
                double doubleValue = ((Number) obj).doubleValue();
                HomeBinding homeBinding = activity.binding;
                if (homeBinding != null) {
                    ((AppCompatTextView) ((u3_2) homeBinding.pointsHeader).g_3).setText(String.valueOf((int) doubleValue));
                } else {
                    CheckUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                break;
            default:
                handleResult((TaggedValue) obj);
        }
        return Unit.INSTANCE;
    }

}
