package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import checks.CheckUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import app.network2.MainViewModel;
import app.network2.SendVerificationTask;
import app.result.AppStore;
import app.result.EmptyValue;
import app.result.ObjectValue;
import app.result.TaggedValue;
import app.result.TextValue;
import app.util.AppUtils;

import com.priverex.boost.activity.AccountBlockedActivity;
import com.priverex.boost.activity.PlaceOrderActivity;
import com.priverex.boost.model.StatusResponse;
import com.priverex.boost.model.UserResponse;

import tube.boost.social.media.R;
import androidx.lifecycle.ViewModelKt;

/**
 * Result callback for PlaceOrderActivity. Mode 0 handles the order result and other modes a user
 * refresh; invoke routes every mode to handleResult.
 */
public final class StatusResultHandler extends Lambda implements Function1 {
    public final PlaceOrderActivity activity;
    // 0: order placement result, other: user refresh result
    public final int mode;
    public StatusResultHandler(PlaceOrderActivity placeOrderActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = placeOrderActivity;
    }

    public final void handleResult(TaggedValue result) {
        int code = mode;
        PlaceOrderActivity activity = this.activity;
        switch (code) {
            case 0:
                if (result instanceof ObjectValue) {
                    MainViewModel mainViewModel = activity.viewModel;
                    if (mainViewModel == null) {
                        CheckUtilsKt.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                    // Verification is launched for every ObjectValue, before the progress dialog
                    // closes and even when the response is null.
                    CheckUtilsKt.launch(ViewModelKt.getViewModelScope(mainViewModel), new SendVerificationTask(mainViewModel, null));

                    // Dismiss failures are swallowed so the status dialog still appears.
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

                    StatusResponse statusResponse = (StatusResponse) result.value;

                    if (statusResponse != null) {
                        // The label is kept in a ValueHolder because the click listener reads it
                        // back and matches it against the same add_points string.
                        Ref.ObjectRef positiveBtn = new Ref.ObjectRef();
                        String string = activity.getString(R.string.ok);
                        CheckUtilsKt.checkNotNullExpressionValue(string, "getString(R.string.ok)");
                        positiveBtn.element = string;
                        if (statusResponse.getShowAddFunds()) {
                            String string2 = activity.getString(R.string.add_points);
                            CheckUtilsKt.checkNotNullExpressionValue(string2, "getString(R.string.add_points)");
                            positiveBtn.element = string2;
                        }
                        // The title reflects isSuccess only; the server message becomes the body.
                        String string3 = activity.getString(statusResponse.isSuccess() ? R.string.success : R.string.failed);
                        String message = statusResponse.getMessage();
                        String buttonText = (String) positiveBtn.element;
                        DialogInterface.OnClickListener posListener = new DialogButtonClickListener(positiveBtn, activity, 0);
                        String negButtonText = null;
                        DialogInterface.OnClickListener negListener = null;
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(string3);
                        builder.setMessage(message);
                        if (!TextUtils.isEmpty(buttonText)) {
                            builder.setPositiveButton(buttonText, posListener);
                        }
                        if (!TextUtils.isEmpty(negButtonText)) {
                            builder.setNegativeButton(negButtonText, negListener);
                        }
                        // Not cancelable, so the user must press the button and go through its
                        // listener.
                        builder.setCancelable(false);
                        builder.show();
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


                    String msg = result.tag;
                    CheckUtilsKt.checkNotNullParameter(msg, "msg");
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

                } else if (result instanceof EmptyValue) {
                    // Shows the progress dialog that a later ObjectValue or TextValue dismisses.
                    AppUtils.showProgressDialog(activity);
                }
                break;
            default:
                // Only ObjectValue is acted on in this mode. TextValue and EmptyValue neither show
                // nor dismiss the progress dialog.
                if (result instanceof ObjectValue) {
                    UserResponse userResponse = (UserResponse) result.value;
                    if (userResponse != null) {
                        AppStore.configLiveData.setValue(userResponse.getAvailablePoints());
                        AppStore.panelLiveData.setValue(userResponse.getTotalPoints());
                        Boolean userBlocked = userResponse.getUserBlocked();
                        // A null blocked flag counts as not blocked. A blocked user is sent to
                        // AccountBlockedActivity and this screen finishes.
                        if (userBlocked != null) {
                            if (userBlocked.booleanValue()) {
                                activity.startActivity(new Intent(activity, AccountBlockedActivity.class));
                                activity.finish();
                            }
                        }
                    }
                } else if (result instanceof TextValue) {
                } else if (result instanceof EmptyValue) {
                }
        }
    }
    @Override
    public final Object invoke(Object obj) {
        // obj must be a TaggedValue in every mode.
        switch (mode) {
            case 0:
            default:
                handleResult((TaggedValue) obj);
        }
        return Unit.INSTANCE;
    }
}
