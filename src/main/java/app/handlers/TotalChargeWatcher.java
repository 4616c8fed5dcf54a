/*
 * Text watcher for the quantity field that keeps the total-charge label in step with the typed
 * quantity. After each change it parses the text as an int, multiplies it by the selected
 * service's rate per 1000 units and formats the result into the total_charge string. Empty or
 * missing text shows 0. Text that cannot be parsed leaves the label unchanged and puts the
 * quantity error on the field. Only afterTextChanged does any work.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import checks.CheckUtilsKt;
import app.databinding.PlaceOrderBinding;
import kotlin.Unit;

import com.priverex.boost.activity.PlaceOrderActivity;
import com.priverex.boost.model.PanelServices;

import java.util.Arrays;

import tube.boost.social.media.R;

public final class TotalChargeWatcher implements TextWatcher {
    public final PlaceOrderActivity activity;

    public TotalChargeWatcher(PlaceOrderActivity placeOrderActivity) {
        this.activity = placeOrderActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PlaceOrderActivity activity = this.activity;

        try {
            // String.valueOf turns a null Editable into the text "null", which is not empty, so a
            // null Editable reaches the else branch and is handled there.
            if (TextUtils.isEmpty(String.valueOf(editable))) {
                PlaceOrderBinding binding = activity.binding;
                if (binding == null) {
                    CheckUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView chargeView = binding.totalCharge;
                String format = activity.getString(R.string.total_charge);
                CheckUtilsKt.checkNotNullExpressionValue(format, "getString(R.string.total_charge)");
                // Arrays.copyOf with length 1 yields the same single argument, an Integer 0, for
                // the format call.
                String results = String.format(format, Arrays.copyOf(new Object[]{0}, 1));
                CheckUtilsKt.checkNotNullExpressionValue(results, "format(format, *args)");
                chargeView.setText(results);
                return;
            } else {

                Unit chargeShown;
                if (editable != null) {
                    String text = editable.toString();
                    if (text != null) {
                        // Throws NumberFormatException for non-digits or for values beyond the int
                        // range, such as 3000000000; the catch below handles it.
                        int quantity = Integer.parseInt(text);
                        PanelServices panelServices = activity.panelService;
                        if (panelServices == null) {
                            CheckUtilsKt.throwUninitializedProperty("panelService");
                            throw null;
                        }
                        // The rate is per 1000 units. Example: quantity 2500 at rate 4 gives 2500
                        // * 4 / 1000 = 10.0. The double cast keeps fractions, so 250 at rate 4
                        // gives 0.25 * 4 = 1.0 rather than an integer-divided result.
                        double charge = (double) quantity * panelServices.getRate() / 1000;
                        PlaceOrderBinding binding = activity.binding;
                        if (binding == null) {
                            CheckUtilsKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        TextView chargeView = binding.totalCharge;
                        text = activity.getString(R.string.total_charge);
                        CheckUtilsKt.checkNotNullExpressionValue(text, "getString(R.string.total_charge)");
                        text = String.format(text, Arrays.copyOf(new Object[]{charge}, 1));
                        CheckUtilsKt.checkNotNullExpressionValue(text, "format(format, *args)");
                        chargeView.setText(text);
                        chargeShown = Unit.INSTANCE;
                        // The method returns right after showing the charge, so the fallback below
                        // runs only when the text or the Editable was null.
                        return;
                    } else {
                        chargeShown = null;
                    }
                } else {
                    chargeShown = null;
                }

                // The fallback shows a charge of 0, the same as for empty text.
                if (chargeShown == null) {
                    PlaceOrderBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        CheckUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView totalCharge = binding2.totalCharge;
                    String format = activity.getString(R.string.total_charge);
                    CheckUtilsKt.checkNotNullExpressionValue(format, "getString(R.string.total_charge)");
                    Object[] args = Arrays.copyOf(new Object[]{0}, 1);
                    String totalChargeText = String.format(format, args);
                    CheckUtilsKt.checkNotNullExpressionValue(totalChargeText, "format(format, *args)");
                    totalCharge.setText(totalChargeText);
                }
            }
        } catch (NumberFormatException e) {
            PlaceOrderBinding binding3 = activity.binding;
            if (binding3 == null) {
                CheckUtilsKt.throwUninitializedProperty("binding");
                throw null;
            }
            String error = activity.getString(R.string.qty_error_msg);
            binding3.quantityInput.setError(error);
        }

    }

    /**
     * Nothing happens before or during a change; all work waits for afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

}
