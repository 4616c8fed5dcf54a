package itembinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the home feed rows of shape root + one view, told apart by kind: 27
 * home_fragment_adapter_heading_layout (heading text), 28 services_adapter_item_layout (services
 * list).
 */
public final class HeadingBinding {
    public static final int KIND_HEADING = 27;
    public static final int KIND_SERVICES = 28;

    public final ConstraintLayout root;
    public final int kind;

    // kind 27
    public final View headingTV;

    // kind 28
    public final View contentView;

    public HeadingBinding(ConstraintLayout root, View view, int kind) {
        this.root = root;
        this.kind = kind;
        // Only the field for the given kind holds the view and the other stays null, so read the
        // one that matches kind; any other kind leaves both null.
        this.headingTV = kind == KIND_HEADING ? view : null;
        this.contentView = kind == KIND_SERVICES ? view : null;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
