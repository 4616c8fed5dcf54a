package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import tube.boost.social.media.R;

/**
 * Binding for the layouts of shape root + three views, told apart by kind: 11 fragment_home
 * (support button, timeline list, shimmer), 13 service_category_adapter_item_layout (card, icon,
 * title), 14 item_row_points (made by inflate: card, icon, points text, rate text), 1 activity_home
 * (view pager, tabs; the home activity sets pointsHeader, the binding of its points header).
 */
public final class HomeBinding {
    public static final int KIND_HOME_SCREEN = 1;
    public static final int KIND_HOME = 11;
    public static final int KIND_SERVICE_CATEGORY = 13;
    public static final int KIND_POINTS_ROW = 14;

    public final View root;
    public final int kind;

    // kind 1
    public final View homeViewPager;
    public final View homeTabLayout;

    // kind 11
    public final View fabSupport;
    public final View homeRvServices;
    public final View homeShimmerLayout;

    // kind 13
    public final View categoryAdapterCardView;
    public final View categoryAdapterImage;
    public final View categoryTV;

    // kind 14: the card is the root
    public final View cardView;
    public final View ivPoints;
    public final View tvPoints;
    public final View tvRate;

    /**
     * Not final and never set by the constructor, so it is null until assigned afterwards.
     */
    public Object pointsHeader;

    public HomeBinding(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.kind = kind;
        this.homeViewPager = kind == KIND_HOME_SCREEN ? first : null;
        this.homeTabLayout = kind == KIND_HOME_SCREEN ? second : null;
        this.fabSupport = kind == KIND_HOME ? first : null;
        this.homeRvServices = kind == KIND_HOME ? second : null;
        this.homeShimmerLayout = kind == KIND_HOME ? third : null;
        this.categoryAdapterCardView = kind == KIND_SERVICE_CATEGORY ? first : null;
        this.categoryAdapterImage = kind == KIND_SERVICE_CATEGORY ? second : null;
        this.categoryTV = kind == KIND_SERVICE_CATEGORY ? third : null;
        // For kind 14 the card is the root itself, so cardView and root are the same view.
        this.cardView = kind == KIND_POINTS_ROW ? root : null;
        this.ivPoints = kind == KIND_POINTS_ROW ? first : null;
        this.tvPoints = kind == KIND_POINTS_ROW ? second : null;
        this.tvRate = kind == KIND_POINTS_ROW ? third : null;
    }

    public ConstraintLayout getRoot() {
        // root is typed View because kind 14 passes the inflated card; this cast throws
        // ClassCastException whenever root is not a ConstraintLayout.
        return (ConstraintLayout) root;
    }

    /** Inflates a point pack row (item_row_points) for the given list, not attached to it. */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_row_points, parent, false);
        // id is reassigned before each lookup so the exception below names the first required
        // child that was not found.
        int id = R.id.ivPoints;
        View ivPoints = app.billing.ViewBinder.findChildViewById(id, view);
        if (ivPoints != null) {
            id = R.id.tvPoints;
            View tvPoints = app.billing.ViewBinder.findChildViewById(id, view);
            if (tvPoints != null) {
                id = R.id.tvRate;
                View tvRate = app.billing.ViewBinder.findChildViewById(id, view);
                if (tvRate != null) {
                    return new HomeBinding(view, ivPoints, tvPoints, tvRate, KIND_POINTS_ROW);
                }
            }
        }
        // Reached only when ivPoints, tvPoints or tvRate is missing, so no binding with null row
        // views is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
