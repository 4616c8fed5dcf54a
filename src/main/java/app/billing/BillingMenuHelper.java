/*
 * Bundles four unrelated roles behind one class, and which constructor filled host decides the
 * role. The roles are toolbar menu callbacks that forward to a ToolbarHost's window callback, an
 * insets listener that sets a bottom sheet view's padding and margins from flags read off the
 * host, a billing event logger built on a datatransport Transport, and a resource recycler backed
 * by a main-looper Handler. Each method casts host to the type its role needs, so calling it on an
 * instance built for another role throws ClassCastException. The dispatching flag is shared, and
 * its meaning changes with the role.
 */
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.k0_2;

import insets.ApplyInsetsListener;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.dispatch2.ToolbarHost;

import widget.popup.AnchoredPopupHelper;
import widget.popup.PopupMenuCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import com.google.android.material.bottomsheet.BottomSheetInternals;
import com.google.android.material.internal.ViewUtils;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportRuntime;

import callback.ScheduleCallback;

import resources.RecycleHandlerCallback;
import com.bumptech.glide.load.engine.Resource;

import viewcompat.WindowInsetsImpl;
import viewcompat.WindowInsetsWrapper;

import androidx.core.graphics.Insets;

import checks.CheckUtilsKt;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

import com.google.android.datatransport.cct.CCTDestination;

import transform.Transformers;

public final class BillingMenuHelper implements PopupMenuCallback, ApplyInsetsListener {
    /**
     * Shared instance created lazily by getInstance; it is built with mode 0, so its host stays
     * null.
     */
    public static BillingMenuHelper instance;
    // Depending on the constructor: a ToolbarHost, a BottomSheetBehavior, a Transport or a Handler.
    public Object host;
    // Re-entry guard; for logging it marks that initialization failed.
    public boolean dispatching;

    /**
     * Synchronized so concurrent first calls cannot create two instances; later calls return the
     * cached one.
     */
    public static synchronized BillingMenuHelper getInstance() {
        if (BillingMenuHelper.instance == null) {
            BillingMenuHelper.instance = new BillingMenuHelper(0);
        }

        return BillingMenuHelper.instance;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        // A call that arrives while a close is already in progress, for example from inside
        // dismissPopupMenus, returns at once instead of repeating the dismissal and the
        // panel-closed notice.
        if(this.dispatching) {
            return;
        }

        this.dispatching = true;
        ActionMenuView menuView = ((ToolbarHost)this.host).decorToolbar.toolbar.menuView;
        // The toolbar may have no menu view, in which case only the window callback is told.
        if(menuView != null) {
            menuView.dismissPopupMenus();
        }

        ((ToolbarHost)this.host).windowCallback.onPanelClosed(108, menu);
        this.dispatching = false;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, k0_2 initialPadding) {
        // The two inset sets are read once: systemInsets drives the top inset, side paddings and
        // margins, and gestureInsets only the gesture bottom value.
        WindowInsetsImpl impl = insets.impl;
        Insets systemInsets = impl.getInsets(7);
        Insets gestureInsets = impl.getInsets(32);
        // The top inset is stored on the host unconditionally, before any flag is checked.
        BottomSheetInternals.set(this.host, "insetTop", systemInsets.top);
        boolean rtl = ViewUtils.isLayoutRtl(view);
        // Padding starts from the view's current values so that sides whose flag is off keep them.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if(BottomSheetInternals.is(this.host, "paddingBottomSystemWindowInsets")) {
            BottomSheetInternals.set(this.host, "insetBottom", insets.getBottomInset());
            // Bottom padding is the initial bottom plus the stored inset, not the current padding
            // plus the inset, so repeated inset passes do not stack; an initial 16 and an inset of
            // 48 give 64 every time.
            paddingBottom = initialPadding.d + BottomSheetInternals.get(this.host, "insetBottom");
        }

        if(BottomSheetInternals.is(this.host, "paddingLeftSystemWindowInsets")) {
            // Under right-to-left layout initialPadding.a and initialPadding.c swap sides, so the
            // left padding starts from .c there and the right from .a.
            paddingLeft = (rtl ? initialPadding.c : initialPadding.a) + systemInsets.left;
        }

        if(BottomSheetInternals.is(this.host, "paddingRightSystemWindowInsets")) {
            paddingRight = (rtl ? initialPadding.a : initialPadding.c) + systemInsets.right;
        }

        // Throws ClassCastException if the view's layout params are not margin params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        boolean marginsChanged = false;
        // Each margin is written only when its flag is on and the value differs, and
        // marginsChanged records whether any was written.
        if(BottomSheetInternals.is(this.host, "marginLeftSystemWindowInsets")
                && layoutParams.leftMargin != systemInsets.left) {
            layoutParams.leftMargin = systemInsets.left;
            marginsChanged = true;
        }

        if(BottomSheetInternals.is(this.host, "marginRightSystemWindowInsets")
                && layoutParams.rightMargin != systemInsets.right) {
            layoutParams.rightMargin = systemInsets.right;
            marginsChanged = true;
        }

        if(BottomSheetInternals.is(this.host, "marginTopSystemWindowInsets")
                && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top;
            marginsChanged = true;
        }

        // setLayoutParams requests a new layout, so it is called once and only when a margin
        // actually changed.
        if(marginsChanged) {
            view.setLayoutParams(layoutParams);
        }

        // Padding is reapplied on every pass; the top padding is kept as it is.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // In this role dispatching comes from the two-argument constructor and decides whether the
        // gesture bottom inset is recorded and whether the peek height is recomputed even without
        // the bottom-padding flag.
        if(this.dispatching) {
            BottomSheetInternals.set(this.host, "gestureInsetBottom", gestureInsets.bottom);
        }

        if(BottomSheetInternals.is(this.host, "paddingBottomSystemWindowInsets") || this.dispatching) {
            BottomSheetInternals.updatePeekHeight(this.host);
        }

        // The same insets object is returned, not consumed.
        return insets;
    }

    /**
     * Only mode 3 builds the main-looper Handler used by postOrRun; every other mode returns early
     * and leaves host null.
     */
    public BillingMenuHelper(int mode) {
        super();
        switch(mode) {
            case 3: {
                break;
            }
            default: {
                return;
            }
        }

        this.host = new Handler(Looper.getMainLooper(), new RecycleHandlerCallback(0));
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        ((ToolbarHost)this.host).windowCallback.onMenuOpened(108, menu);
        // Always reports the submenu open as handled once the window callback has been told.
        return true;
    }

    public BillingMenuHelper(Context context) {
        super();
        try {
            // Any failure here, in initialization or transport creation, is caught below; host
            // then stays null and dispatching is set, which makes logEvent skip every event
            // instead of failing.
            TransportRuntime.initialize(context);
            this.host = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", zzfz.class, Encoding.of("proto"), Transformers.PAYLOAD_TRANSFORMER);
        }
        catch(Throwable ignored) {
            this.dispatching = true;
        }
    }

    public BillingMenuHelper(ToolbarHost toolbarHost) {
        super();
        this.host = toolbarHost;
    }

    /**
     * Used for the insets role, where the flag selects gesture-inset and peek-height handling.
     */
    public BillingMenuHelper(Object host, boolean dispatching) {
        super();
        this.host = host;
        this.dispatching = dispatching;
    }

    public final void logEvent(zzfz event) {
        String message;
        // A successful schedule returns at once; any Throwable from it is swallowed and falls
        // through to log the failure message instead of reaching the caller.
        if(!this.dispatching) {
            message = "logging failed.";
            try {
                ((Transport)this.host).schedule(Event.ofData(event), new ScheduleCallback(2));
                return;
            }
            catch(Throwable ignored) {
            }
        }
        else {
            message = "Skipping logging since initialization failed.";
        }

        // The skip and failure paths both end here with one message under the BillingLogger tag.
        zzb.zzj("BillingLogger", message);
    }

    // Recycles right away unless already recycling or a post is forced; then hands it to the handler.
    public final synchronized void postOrRun(Resource resource, boolean forcePost) {
        // synchronized is reentrant, so if recycle() on this thread calls back into postOrRun, the
        // nested call sees dispatching set and posts to the handler instead of recycling inside
        // the outer recycle.
        if(!this.dispatching && !forcePost) {
            this.dispatching = true;
            resource.recycle();
            this.dispatching = false;
            return;
        }

        ((Handler)this.host).obtainMessage(1, resource).sendToTarget();
    }
}
