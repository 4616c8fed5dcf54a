package app.home.ui;

import android.view.View;

import tube.boost.social.media.R;

/**
 * App view binding of shape root + five views: item_row_services is (a root card, b arrow,
 * c category icon, d services container, e title, f divider); an included item_option_layout,
 * bound by bindOptionRow(view), is (a root, c title, d icon).
 */
public final class RowBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;

    public RowBinding(View a, View b, View c, View d, View e, View f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** Binds an included item_option_layout row. */
    public static RowBinding bindOptionRow(View view) {
        // id always names the view being looked up, so the exception below reports whichever
        // required view was missing first.
        int id = R.id.tvOptionTitle;
        View title = app.billing.ViewBinder.findChildViewById(id, view);
        if (title != null) {
            id = R.id.ivOptionIcon;
            View icon = app.billing.ViewBinder.findChildViewById(id, view);
            if (icon != null) {
                // For an option row b, e and f stay null; only a, c and d are set.
                return new RowBinding(view, null, title, icon, null, null);
            }
        }
        // Reached when either view is missing. getResourceName gives the full name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
