/*
 * Gathers many unrelated callbacks into one class: window-inset handlers, a menu callback, task
 * continuations and listeners, registrar discovery, and a JSON encoder. Each instance is used
 * through whichever interface its creator needs. The kind field picks the branch inside the
 * methods that switch on it (onApplyWindowInsets with padding, onMenuItemSelected, then(Task),
 * forwardResult). The target field holds the object to act on and is cast to the type that branch
 * expects. The two fields are the only state, so a target of the wrong type for the method called
 * fails with ClassCastException.
 */
package app.integration;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.k0_2;

import insets.ApplyInsetsListener;
import shadow.ShadowViewDelegate;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzam;
import com.google.firebase.auth.internal.zzp;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.components.RegistrarNameRetriever;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.network.HttpResponse;
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsSpiCall;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsRequest;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.paytm.pgsdk.PaytmPGActivity;

import app.events.OutcomeHolder;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.floatingactionbutton.FabInternals;
import com.google.android.material.internal.ScrimInsetsInternals;
import com.google.android.material.navigationrail.NavigationRailInternals;
import app.billing.PaymentService;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import androidx.appcompat.view.menu.MenuBuilder;


import org.json.JSONObject;

import insets.WindowInsetsListener;
import viewcompat.WindowInsetsImpl;
import viewcompat.WindowInsetsWrapper;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

public final class PolymorphicHandler implements ApplyInsetsListener, r6.a_2, ShadowViewDelegate, WindowInsetsListener, MenuBuilder.Callback, Continuation, OnFailureListener, RegistrarNameRetriever, SuccessContinuation, DataEncoder {
    // Selects which behaviour the shared methods perform
    public int kind;
    /**
     * What this holds depends on the method that uses it, for example a view, a Class, an encoder
     * builder, a settings controller or an auth object.
     */
    public Object target;

    public PolymorphicHandler() {
        // The target stays null here, so any method that dereferences target fails on such an
        // instance.
        kind = 4;
    }

    public PolymorphicHandler(Object targetParam, int kindParam) {
        kind = kindParam;
        target = targetParam;
    }

    public PolymorphicHandler(MaterialButtonToggleGroup group) {
        // No switch checks for kind 1, so these instances take the default branch of every
        // switching method.
        this(group, 1);
    }

    public PolymorphicHandler(Class serviceClass) {
        // The class is used by retrieve() to build the ComponentName whose service meta-data is
        // read.
        this(serviceClass, 17);
    }

    public PolymorphicHandler(Field field) {
        kind = 23;
        // getClass() throws NullPointerException on a null field before it is stored.
        field.getClass();
        this.target = field;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, k0_2 padding) {
        // Kind 0 pads the view by the bottom inset and both horizontal insets; every other kind
        // takes the navigation rail path.
        switch (kind) {
            case 0:
                // The padding fields map to setPaddingRelative as a = start, b = top, c = end and
                // d = bottom; in this branch the top is left unchanged.
                padding.d += insets.getBottomInset();
                // In a right-to-left layout, the left and right insets swap sides.
                boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
                int systemWindowInsetLeft = insets.getLeftInset();
                int systemWindowInsetRight = insets.getRightInset();
                // For example, with left 10 and right 20: left-to-right gives start += 10 and end
                // += 20, while right-to-left gives start += 20 and end += 10.
                padding.a += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
                padding.c += isRtl ? systemWindowInsetLeft : systemWindowInsetRight;

                ViewCompat.setPaddingRelative(view, padding.a, padding.b, padding.c, padding.d);

                return insets;
            default:
                // Any kind other than 0 lands here, so target must be a NavigationRailView.
                NavigationRailView navigationRailView = (NavigationRailView) target;
                // A non-null paddingTop setting decides whether the top inset is added. Only when it
                // is null does fitsSystemWindows decide; paddingBottom likewise for the bottom.
                boolean paddingTop = NavigationRailInternals.paddingTop(navigationRailView) != null
                        ? NavigationRailInternals.paddingTop(navigationRailView) : ViewCompat.getFitsSystemWindows(navigationRailView);
                WindowInsetsImpl insetsImpl = insets.impl;
                if (paddingTop) {
                    padding.b += insetsImpl.getInsets(7).top;
                }
                boolean paddingBottom = NavigationRailInternals.paddingBottom(navigationRailView) != null
                        ? NavigationRailInternals.paddingBottom(navigationRailView) : ViewCompat.getFitsSystemWindows(navigationRailView);
                if (paddingBottom) {
                    padding.d += insetsImpl.getInsets(7).bottom;
                }
                // Only the start edge gets a horizontal inset in this branch; the end padding (c)
                // keeps its incoming value.
                boolean isRtl2 = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
                int systemWindowInsetLeft2 = insets.getLeftInset();
                int systemWindowInsetRight2 = insets.getRightInset();
                padding.a += isRtl2 ? systemWindowInsetRight2 : systemWindowInsetLeft2;

                ViewCompat.setPaddingRelative(view, padding.a, padding.b, padding.c, padding.d);
                return insets;
        }
    }

    /**
     * Reads the meta-data of the service component named by the Class in target and returns the
     * suffixes of the keys marked as registrars. A missing PackageManager, missing service info or
     * unknown component is logged, and an empty list is returned.
     */
    public final List retrieve(Object androidContextWrapper) {
        Context applicationContext = (Context) androidContextWrapper;
        int flags = PackageManager.GET_META_DATA;

        BaseBundle metadata = null;
        try {
            PackageManager manager = applicationContext.getPackageManager();
            if (manager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ComponentName componentName = new ComponentName(applicationContext, (Class) target);
                // getServiceInfo throws NameNotFoundException when the component is not declared
                // in the manifest; that case is handled by the catch below.
                ServiceInfo info = manager.getServiceInfo(componentName, flags);
                if (info == null) {
                    String msg = target + " has no service info.";
                    Log.w("ComponentDiscovery", msg);
                } else {
                    metadata = info.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }

        List<String> entries;
        if (metadata == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            // The empty list returned here is immutable, unlike the ArrayList built in the other
            // branch.
            entries = Collections.emptyList();
        } else {
            entries = new ArrayList<>();
            Set<String> keys = metadata.keySet();
            for (String key : keys) {
                // Calling equals on the literal makes a null meta-data value simply fail the test.
                // The substring offset 31 is the length of the prefix, so the key
                // "com.google.firebase.components:a.B" yields "a.B".
                if ("com.google.firebase.components.ComponentRegistrar".equals(metadata.get(key)) &&
                        key.startsWith("com.google.firebase.components:")) {
                    // Strip the "com.google.firebase.components:" prefix
                    entries.add(key.substring(31));
                }
            }
        }
        return entries;
    }

    // Implement JSON encoder
    @Override
    public final String encode(Object object) {
        // Delegates to the Writer overload and collects the output into a string.
        StringWriter writer = new StringWriter();
        try {
            encode(object, writer);
        } catch (IOException e) {
            // Should never happen because StringWriter's methods don't throw IOException
        }
        return writer.toString();
    }

    /**
     * A fresh encoder is built from the JsonDataEncoderBuilder in target on every call.
     */
    @Override
    public final void encode(Object object, Writer writer) throws IOException {
        ((JsonDataEncoderBuilder) target).build().encode(object, writer);
    }

    /**
     * Menu mode changes need no handling here.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Both branches only null-check the target by calling getClass() and return false,
        // reporting the item as not handled here. Kind 9 expects a NavigationBarView, and any
        // other kind expects a NavigationView.
        switch (kind) {
            case 9:
                ((NavigationBarView) target).getClass();
                return false;
            default:
                ((NavigationView) target).getClass();
                return false;
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // The target must be the ScrimInsetsFrameLayout whose stored inset rect and foreground
        // drive drawing.
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) target;
        // The rect is created on first use and then reused. It is filled in order left, top,
        // right, bottom from the insets' system window insets.
        if (ScrimInsetsInternals.insets(scrimInsetsFrameLayout) == null) {
            ScrimInsetsInternals.setInsets(scrimInsetsFrameLayout, new Rect());
        }
        ScrimInsetsInternals.insets(scrimInsetsFrameLayout).set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());

        // The layout's inset hook receives the unwrapped platform insets after the rect has been
        // updated.
        ScrimInsetsInternals.onInsetsChanged(scrimInsetsFrameLayout, insets.unwrap());

        // Drawing is skipped when the insets equal Insets.NONE or when the inset foreground is null.
        boolean willNotDraw = insets.impl.getSystemWindowInsets().equals(Insets.NONE) || ScrimInsetsInternals.insetForeground(scrimInsetsFrameLayout) == null;

        scrimInsetsFrameLayout.setWillNotDraw(willNotDraw);

        // A redraw is posted for the next animation frame so the new insets are painted.
        ViewCompat.postInvalidateOnAnimation(scrimInsetsFrameLayout);

        // The system window insets are consumed before being returned.
        return insets.impl.consumeSystemWindowInsets();
    }

    /**
     * Kind 18 drops the task. Otherwise a successful task's result goes to setResult, a failed
     * one's exception to setException.
     */
    public final void forwardResult(Task task) {
        switch (kind) {
            case 18:
                return;
            default:
                // The target's receiver must be a TaskCompletionSource; the outcome of the
                // incoming task is copied onto it.
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) ((OutcomeHolder) target).receiver).setResult(task.getResult());
                } else {
                    ((TaskCompletionSource) ((OutcomeHolder) target).receiver).setException(task.getException());
                }
                return;
        }
    }

    @Override
    public final Task then(Object ignored) {
        try {
            DefaultSettingsSpiCall settingsSpiCall = (DefaultSettingsSpiCall) ((SettingsController) target).settingsSpiCall;
            SettingsRequest settingsPostBody = ((SettingsController) target).settingsRequest;
            Logger logger = (Logger) settingsSpiCall.logger;

            JSONObject settingsJson = null;
            try {
                // The query parameters and headers both come from the controller's settings
                // request.
                HashMap queryParams = DefaultSettingsSpiCall.getQueryParamsFor(settingsPostBody);
                HttpGetRequest httpRequest = settingsSpiCall.createHttpGetRequest(queryParams);
                DefaultSettingsSpiCall.applyHeadersTo(httpRequest, settingsPostBody);

                logger.d("Requesting settings from " + settingsSpiCall.url);
                logger.v("Settings query params were: " + queryParams);
                HttpResponse response = httpRequest.execute();
                settingsJson = settingsSpiCall.handleResponse(response);
            } catch (IOException e) {
                logger.e("Settings request failed.", e);
            }

            // settingsJson stays null when the request threw IOException or when handleResponse
            // returned null.
            if (settingsJson != null) {
                Settings settings = ((SettingsController) target).settingsJsonParser.parseSettingsJson(settingsJson);
                ((SettingsController) target).cachedSettingsIo.writeCachedSettings(settings.expiresAtMillis, settingsJson);

                ((SettingsController) target).logSettings(settingsJson, "Loaded settings: ");

                ((SettingsController) target).setStoredBuildInstanceIdentifier(((SettingsController) target).settingsRequest.instanceId);
                ((SettingsController) target).settings.set(settings);
                ((SettingsController) target).settingsTask.get().trySetResult(settings);
            }
            return Tasks.forResult(null);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged; the throw keyword only
            // satisfies the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object then(Task task) {
        // Kind 14 adjusts an auth task, kind 16 exchanges a token, and kinds 18 and default
        // forward the task through forwardResult.
        switch (kind) {
            case 14:
                // When this value is null, the incoming task is returned untouched.
                if (zzae.zza((zzae) target) != null) {
                    if (task.isSuccessful()) {
                        AuthResult authResult = (AuthResult) task.getResult();
                        // A successful result is replaced by a new completed task that wraps the
                        // user, the additional info and the value from target.
                        task = Tasks.forResult(new zzr((zzx) authResult.getUser(), (zzp) authResult.getAdditionalUserInfo(),
                                zzae.zza((zzae) target)));
                    } else {
                        Exception e = task.getException();
                        // Only collision exceptions get the extra value attached; every failure is
                        // rethrown as a new failed task.
                        if (e instanceof FirebaseAuthUserCollisionException) {
                            ((FirebaseAuthUserCollisionException) e).zza(zzae.zza((zzae) target));
                        }
                        task = Tasks.forException(e);
                    }
                }
                return task;
            case 16: {
                // getResult throws if the token task failed, so this branch assumes success.
                GetTokenResult tokenResult = (GetTokenResult) task.getResult();
                FirebaseAuth instance = FirebaseAuth.getInstance(((FirebaseUser) target).zza());
                String token = tokenResult.getToken();
                // A null token fails here with NullPointerException before the FirebaseAuth call.
                Preconditions.checkNotNull(token);
                return instance.zzi(null, token);
            }
            case 18:
                // Kind 18 reaches forwardResult, which ignores the task, so for kind 18 nothing is
                // forwarded.
                forwardResult(task);
                return null;
            default:
                forwardResult(task);
                return null;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only network failures lead to the receiver call; every other exception is ignored.
        if (e instanceof FirebaseNetworkException) {
            zzam.zza().e("Failure to refresh token; scheduling refresh after failure");
            ((zzam) ((OutcomeHolder) target).receiver).zzd();
        }
    }

    /**
     * Configures the given behavior and keeps kind 13 with a null target.
     */
    public PolymorphicHandler(SwipeDismissBehavior swipeDismissBehavior) {
        kind = 13;

        // getClass() throws NullPointerException on a null behavior before any setter runs.
        swipeDismissBehavior.getClass();

        // Clamp both values to the range [0, 1]

        final float f1 = 0.0f;
        final float f2 = 0.1f;
        // Traced: f3 = 0 + max(0, 0.1) = 0.1, and min(1, 0.1) = 0.1, so the start alpha distance
        // is 0.1.
        final float f3 = f1 + Math.max(f1, f2);
        final float clampedSensitivity = Math.min(1f, f3);
        swipeDismissBehavior.setStartAlphaSwipeDistance(clampedSensitivity);

        final float g1 = 0.0f;
        final float g2 = 0.6f;
        final float g3 = Math.max(g1, g2);
        // Traced: max(0, 0.6) = 0.6, and min(1, 0.6) = 0.6, so the end alpha distance is 0.6.
        final float clampedSensitivity2 = Math.min(1.0f, g3);

        swipeDismissBehavior.setEndAlphaSwipeDistance(clampedSensitivity2);

        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    /**
     * A null drawable is ignored, so the button keeps its current background.
     */
    public final void setBackgroundDrawable(Drawable drawable) {
        if (drawable != null) {
            FabInternals.setBackgroundDrawable((FloatingActionButton) target, drawable);
        }
    }

    /**
     * The transaction handler is told first, with a null response, and only then is the
     * PaytmPGActivity in target finished.
     */
    public final void closeActivity() {
        PaymentService.getInstance().getTransactionHandler().onTransactionResponse(null);
        ((PaytmPGActivity) target).finish();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler does not require checked exceptions to be
        // declared; the method never returns normally.
        throw (T) thrown;
    }
}
