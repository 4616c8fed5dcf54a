package pagebinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the layouts of shape root + two views, told apart by kind: 4
 * amazon_category_activity_adapter_viewpager_layout (pager, tabs), 6
 * fragment_google_billing_points (shimmer, product list), 7 home_fragment_appdemo_layout (the
 * included option row's binding, card).
 */
public final class AppDemoBinding {
    public static final int KIND_BANNER_PAGER = 4;
    public static final int KIND_BILLING_POINTS = 6;
    public static final int KIND_APP_DEMO = 7;

    public final ConstraintLayout root;
    public final int kind;

    // kind 4
    public final View idViewPager;
    public final View tabs;

    // kind 6
    public final View shimmerLayout;
    public final View rvProducts;

    // kind 7
    public final Object appDemoLayout;
    public final View cvAppDemo;

    /**
     * first is Object because kind 7 passes the included row's binding rather than a View; kinds 4
     * and 6 cast it to View and throw ClassCastException if it is not one.
     */
    public AppDemoBinding(ConstraintLayout root, Object first, View second, int kind) {
        this.root = root;
        this.kind = kind;
        this.idViewPager = kind == KIND_BANNER_PAGER ? (View) first : null;
        this.tabs = kind == KIND_BANNER_PAGER ? second : null;
        this.shimmerLayout = kind == KIND_BILLING_POINTS ? (View) first : null;
        this.rvProducts = kind == KIND_BILLING_POINTS ? second : null;
        // Kept as Object, so the reader must cast it to the binding type it expects.
        this.appDemoLayout = kind == KIND_APP_DEMO ? first : null;
        this.cvAppDemo = kind == KIND_APP_DEMO ? second : null;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
