package app.billing;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups for the hand-written bindings, and the Paytm-app check of the payment flow.
 */
public class ViewBinder {

    /**
     * Finds the view with the given id among the descendants of root (root itself is not
     * matched), or null when there is none or root has no children.
     */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) root;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById also matches the child itself, so direct children count. The first
            // child in index order whose subtree holds the id wins.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Same lookup as findChildViewById, under the name the Kotlin screens call. */
    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    /** Whether the Paytm app is installed, so the payment can be handed to it. */
    public static boolean isPaytmInstalled(Context context) {
        try {
            // Flag 0 asks for no extra package details; only whether the package is found matters.
            context.getPackageManager().getPackageInfo("net.one97.paytm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
