/*
 * Coroutine body that fetches an image URL as a Bitmap through Glide, using a given Context.
 * invokeSuspend submits the request and blocks on the FutureTarget until the bitmap arrives, then
 * returns it as the coroutine's result. On any failure it returns null after reporting the
 * exception to Crashlytics. create copies the context and URL into a fresh instance for each
 * continuation, and invoke runs that instance at once.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContextImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String imageUrl;

    public ContextImageLoadCoroutine(Context context, String imageUrl, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap bitmap;
        // Rethrows when the resumed value is a failure result, before any loading starts.
        ResultKt.throwOnFailure(result);
        try {
            RequestBuilder<Bitmap> request = Glide.with(this.context).asBitmap().load(this.imageUrl);
            request.getClass();
            FutureTarget target = request.submit();
            // get blocks the current thread until Glide finishes or fails the load.
            bitmap = (Bitmap) target.get();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ContextImageLoadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new continuation gets its own instance with the same context and URL.
        return new ContextImageLoadCoroutine(this.context, this.imageUrl, continuation);
    }
}
