package listbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the layouts of shape root + one list, told apart by kind: 1
 * amazon_category_activity_adapter_category_recycler_layout, 2 fragment_points, 3
 * parent_categorised_service_layout.
 */
public final class FragmentPointsBinding {
    public static final int KIND_CATEGORY_GRID = 1;
    public static final int KIND_POINTS = 2;
    public static final int KIND_PARENT_SERVICES = 3;

    public final ConstraintLayout root;
    public final int kind;

    // kinds 1 and 3
    public final RecyclerView recyclerView;

    // kind 2
    public final RecyclerView rvPoints;

    public FragmentPointsBinding(ConstraintLayout root, View list, int kind) {
        this.root = root;
        this.kind = kind;
        // Every kind other than 2 fills recyclerView, so kinds 1 and 3 share it; either cast
        // throws ClassCastException if list is not a RecyclerView.
        this.recyclerView = kind != KIND_POINTS ? (RecyclerView) list : null;
        this.rvPoints = kind == KIND_POINTS ? (RecyclerView) list : null;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
