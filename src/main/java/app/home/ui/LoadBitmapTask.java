package app.home.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import continuations.SuspendContinuation;
import executors.DirectExecutors;
import functions.TwoArgFunction;
import futures.TargetFuture;
import results.ResultChecks;
import runtime.TaskScope;
import suspend.SuspendTask;
import units.UnitValue;

/**
 * Suspend task that loads url as a Bitmap through Glide and waits for it. Any failure is recorded
 * to Crashlytics and the result is null.
 */
public final class LoadBitmapTask extends SuspendTask implements TwoArgFunction {
    public final CategoryViewHolder holder;
    public final String url;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBitmapTask) this.create((TaskScope) scope, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown before any loading starts.
        ResultChecks.throwOnFailure(result);
        Bitmap bitmap;
        try {
            RequestBuilder request = Glide.with(this.holder.categoryImage.getContext()).asBitmap().load(this.url);
            request.getClass();
            TargetFuture future = new TargetFuture();
            request.into(future, future, request, DirectExecutors.DIRECT);
            // get() blocks the running thread until Glide delivers, so this must not run on the
            // main thread.
            bitmap = (Bitmap) future.get();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            bitmap = null;
        }
        return bitmap;
    }

    public LoadBitmapTask(CategoryViewHolder holder, String url, SuspendContinuation completion) {
        super(completion);
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        // Each start gets a fresh instance bound to the new continuation, keeping holder and url.
        return new LoadBitmapTask(this.holder, this.url, completion);
    }
}
