package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the layouts of shape root + one view, told apart by kind: 23
 * fragment_categorised_services (services list), 24 order_adapter_shimmer_item_layout (shimmer).
 */
public final class CategorisedServicesBinding {
    public static final int KIND_CATEGORISED_SERVICES = 23;
    public static final int KIND_ORDER_SHIMMER = 24;

    public final ConstraintLayout root;
    public final int kind;

    // kind 23
    public final RecyclerView categorisedServiceRV;

    // kind 24
    public final View shimmerLayout;

    public CategorisedServicesBinding(ConstraintLayout root, View view, int kind) {
        this.root = root;
        this.kind = kind;
        // The one view goes to the field of its kind and the other field stays null. A kind other
        // than 23 or 24 leaves both null. Kind 23 with a view that is not a RecyclerView throws
        // ClassCastException.
        this.categorisedServiceRV = kind == KIND_CATEGORISED_SERVICES ? (RecyclerView) view : null;
        this.shimmerLayout = kind == KIND_ORDER_SHIMMER ? view : null;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
