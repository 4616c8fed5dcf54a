package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding for the place-order screen: the link and quantity inputs and the total charge text.
 */
public final class PlaceOrderBinding {
    public final View root;
    public final EditText linkInput;
    public final EditText quantityInput;
    public final TextView totalCharge;

    /**
     * The views are stored as given, with no null checks.
     */
    public PlaceOrderBinding(View root, EditText linkInput, EditText quantityInput, TextView totalCharge) {
        this.root = root;
        this.linkInput = linkInput;
        this.quantityInput = quantityInput;
        this.totalCharge = totalCharge;
    }

    public View getRoot() {
        return root;
    }
}
