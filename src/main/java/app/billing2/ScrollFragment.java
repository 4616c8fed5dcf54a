package app.billing2;

/**
 * Base of the screens with a paged list (OrdersFragment); a BaseFragment like the other tabs.
 */
public abstract class ScrollFragment extends BaseFragment {
}
