package app.home.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.bumptech.glide.request.FutureTarget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend task that loads url as a Bitmap through Glide and waits for it. Any failure is recorded
 * to Crashlytics and the result is null.
 */
public final class LoadBitmapTask extends SuspendLambda implements Function2 {
    public final CategoryViewHolder holder;
    public final String url;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBitmapTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown before any loading starts.
        ResultKt.throwOnFailure(result);
        Bitmap bitmap;
        try {
            RequestBuilder request = Glide.with(this.holder.categoryImage.getContext()).asBitmap().load(this.url);
            request.getClass();
            FutureTarget future = request.submit();
            // get() blocks the running thread until Glide delivers, so this must not run on the
            // main thread.
            bitmap = (Bitmap) future.get();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            bitmap = null;
        }
        return bitmap;
    }

    public LoadBitmapTask(CategoryViewHolder holder, String url, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the new continuation, keeping holder and url.
        return new LoadBitmapTask(this.holder, this.url, completion);
    }
}
