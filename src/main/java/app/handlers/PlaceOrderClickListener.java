/*
 * Click handler for the place-order screen that reads the activity's binding, panelService and
 * viewModel fields. Mode 0 fills the link field from the clipboard's first plain-text item. Mode 1
 * opens a web page with the service's how-to link. Any other mode validates the link and quantity
 * and, when both pass, sends a PlaceOrder through the view model in a coroutine. A failed check
 * marks the field at fault with an error, shows a short toast and sends nothing. An unset binding,
 * panelService or viewModel ends the click with an exception.
 */
package app.handlers;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import checks.CheckUtilsKt;
import app.databinding.PlaceOrderBinding;
import app.network2.MainViewModel;
import app.network2.SubmitOrder;
import app.result.AppStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priverex.boost.activity.PlaceOrderActivity;
import com.priverex.boost.activity.WebViewActivity;
import com.priverex.boost.model.PanelServices;
import com.priverex.boost.payload.PlaceOrder;
import com.priverex.boost.utility.MainApplication;

import kotlin.text.StringsKt;

import tube.boost.social.media.R;
import androidx.lifecycle.ViewModelKt;

public final class PlaceOrderClickListener implements View.OnClickListener {
    public final PlaceOrderActivity activity;
    // 0: paste link from clipboard, 1: open how-to page, other: submit order
    public final int mode;
    /**
     * The activity is held for the listener's whole life, and every branch reads its fields at
     * click time, so values set after construction are seen.
     */
    public PlaceOrderClickListener(PlaceOrderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both locals start null: pastedText stays null unless a text item is found, and quantity
        // stays null unless parsing succeeds.
        String pastedText = null;
        Integer quantity = null;
        switch (mode) {
            case 0: {
                int initMarker = PlaceOrderActivity.classInitMarker;
                CheckUtilsKt.checkNotNullParameter(activity, "this$0");
                PlaceOrderBinding binding = activity.binding;
                if (binding != null) {
                    // The clipboard comes from the application object, not the activity; a null
                    // service is handled just below.
                    ClipboardManager clipboardManager = (ClipboardManager) MainApplication.getMyApp().getSystemService(Context.CLIPBOARD_SERVICE);
                    // With no clipboard service or no clip, pastedText stays null, so pasting clears
                    // the link field instead of keeping old text.
                    if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                        ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
                        // Only a clip whose description lists text/plain is read; for any other
                        // clip pastedText is set to null below.
                        Boolean hasPlainText = primaryClipDescription != null ? Boolean.valueOf(primaryClipDescription.hasMimeType("text/plain")) : null;
                        if (hasPlainText == null) {
                            // Nothing to paste then, as for a clip that isn't text.
                            hasPlainText = Boolean.FALSE;
                        }
                        if (!hasPlainText.booleanValue()) {
                            pastedText = null;
                        } else {
                            ClipData primaryClip = clipboardManager.getPrimaryClip();
                            // Only the first clip item is read. An item without text also leaves
                            // pastedText null.
                            ClipData.Item firstItem = primaryClip != null ? primaryClip.getItemAt(0) : null;
                            if (firstItem != null) {
                                CharSequence text = firstItem.getText();
                                if (text != null) {
                                    pastedText = text.toString();
                                }
                            } else {
                                pastedText = null;
                            }
                        }
                    }
                    binding.linkInput.setText(pastedText);
                } else {
                    // An unset binding raises an exception here, and the throw null after it makes
                    // sure the branch can never fall through.
                    CheckUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                break;
            }

            case 1: {
                int initMarker = PlaceOrderActivity.classInitMarker;
                CheckUtilsKt.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The how-to link comes from the selected service and is passed to WebViewActivity
                // under the webviewURL extra key.
                PanelServices panelServices = activity.panelService;
                if (panelServices != null) {
                    intent.putExtra("webviewURL", panelServices.getHowToGetLink());
                    activity.startActivity(intent);
                } else {
                    CheckUtilsKt.throwUninitializedProperty("panelService");
                    throw null;
                }
                break;
            }

            // The user e-mail is read from the static AppStore field at click time.
            default: {
                int initMarker = PlaceOrderActivity.classInitMarker;
                CheckUtilsKt.checkNotNullParameter(activity, "this$0");
                // Without the user's e-mail the click does nothing: no validation and no message.
                String userEmail = AppStore.userEmail;
                if (userEmail != null) {
                    PlaceOrderBinding binding = activity.binding;
                    if (binding == null) {
                        CheckUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Leading and trailing whitespace is removed first, so a link made only of
                    // spaces counts as empty and fails the check below.
                    String link = StringsKt.trim(binding.linkInput.getText().toString()).toString();
                    String message;
                    // The link is checked before the quantity, so an empty link is reported alone
                    // even when the quantity is also bad.
                    if (TextUtils.isEmpty(link)) {
                        PlaceOrderBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            CheckUtilsKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        String error = activity.getString(R.string.link_error_msg);
                        binding2.linkInput.setError(error);
                        // message feeds the single toast after the branches. Only the empty-link
                        // and empty-quantity paths reach that toast; the quantity-parsing path
                        // shows its own toasts and returns.
                        message = activity.getString(R.string.link_error_msg);
                        CheckUtilsKt.checkNotNullExpressionValue(message, "getString(R.string.link_error_msg)");
                    } else {
                        PlaceOrderBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            CheckUtilsKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        Editable text2;
                        text2 = binding2.quantityInput.getText();
                        // A null Editable counts as empty, because TextUtils.isEmpty(null) is
                        // true, and gets the quantity error without parsing.
                        if (!TextUtils.isEmpty(text2 != null ? text2.toString() : null)) {
                            // Non-numeric or out-of-int-range input makes parseInt throw. The
                            // catch below records it in Crashlytics and shows the quantity error.
                            try {
                                PlaceOrderBinding binding3 = activity.binding;
                                if (binding3 == null) {
                                    CheckUtilsKt.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                Editable text3 = binding3.quantityInput.getText();
                                if (text3 != null) {
                                    quantity = Integer.valueOf(Integer.parseInt(text3.toString()));
                                }
                                // quantity is null here only if the Editable was null on this
                                // second read; that case falls through to the general quantity
                                // error below.
                                if (quantity != null) {
                                    PanelServices panelServices = activity.panelService;
                                    if (panelServices == null) {
                                        CheckUtilsKt.throwUninitializedProperty("panelService");
                                        throw null;
                                    }
                                    // The range check is inclusive at both ends. Example with min
                                    // 100 and max 10000: 100 and 10000 pass, while 99 and 10001
                                    // fall through to qty_error_msg at the end of the try.
                                    if (quantity.intValue() >= panelServices.getMin()) {
                                        PanelServices panelServices1 = activity.panelService;
                                        if (panelServices1 == null) {
                                            CheckUtilsKt.throwUninitializedProperty("panelService");
                                            throw null;
                                        }
                                        if (quantity.intValue() <= panelServices1.getMax()) {
                                            // The multiple-of-100 rule is tested only after the
                                            // range passes, so out-of-range values always get the
                                            // range message. Example: 250 is inside a 100..10000
                                            // range, but 250 % 100 = 50 gives the multiple error;
                                            // 300 gives 0 and the order is sent.
                                            if (quantity.intValue() % 100 != 0) {
                                                binding3.quantityInput.setError(activity.getString(R.string.qty_multiple_error_msg));
                                                String multipleError = activity.getString(R.string.qty_multiple_error_msg);
                                                CheckUtilsKt.checkNotNullExpressionValue(multipleError, "getString(R.string.qty_multiple_error_msg)");
                                                Toast.makeText(MainApplication.getMyApp(), multipleError, Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            PanelServices panelServices2 = activity.panelService;
                                            if (panelServices2 == null) {
                                                CheckUtilsKt.throwUninitializedProperty("panelService");
                                                throw null;
                                            }
                                            // The order carries the user's e-mail, the trimmed
                                            // link, the parsed quantity and the selected service's
                                            // id.
                                            PlaceOrder placeOrder = new PlaceOrder(userEmail, link, quantity.intValue(), panelServices2.getId());
                                            MainViewModel mainViewModel = activity.viewModel;
                                            if (mainViewModel != null) {
                                                // The request runs in the view model's coroutine
                                                // scope and the click returns at once, so any result
                                                // handling happens outside this listener.
                                                CheckUtilsKt.launch(ViewModelKt.getViewModelScope(mainViewModel), new SubmitOrder(mainViewModel, placeOrder, null));
                                                return;
                                            }
                                            CheckUtilsKt.throwUninitializedProperty("viewModel");
                                            throw null;
                                        }
                                    }
                                }
                                // Reached when quantity is null or outside min..max; both cases
                                // show the same error on the field and as a toast.
                                binding3.quantityInput.setError(activity.getString(R.string.qty_error_msg));
                                String quantityError = activity.getString(R.string.qty_error_msg);
                                CheckUtilsKt.checkNotNullExpressionValue(quantityError, "getString(R.string.qty_error_msg)");
                                Toast.makeText(MainApplication.getMyApp(), quantityError, Toast.LENGTH_SHORT).show();
                                return;
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                binding2.quantityInput.setError(activity.getString(R.string.qty_error_msg));
                                Toast.makeText(MainApplication.getMyApp(), activity.getString(R.string.qty_error_msg), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            // An empty quantity sets the field error here and leaves the toast to
                            // the shared call after the branches.
                            binding2.quantityInput.setError(activity.getString(R.string.qty_error_msg));
                            message = activity.getString(R.string.qty_error_msg);
                            CheckUtilsKt.checkNotNullExpressionValue(message, "getString(R.string.qty_error_msg)");
                        }
                    }
                    // Single toast for the empty-link and empty-quantity cases, using the
                    // application context like the other toasts in this method.
                    Toast.makeText(MainApplication.getMyApp(), message, Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

}
