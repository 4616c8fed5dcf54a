/*
 * Coroutine body that loads a product image URL into a Bitmap with Glide, using the context of the
 * holder's image view. invokeSuspend blocks on the submitted FutureTarget and returns the bitmap,
 * or null after sending the exception to Crashlytics. It only returns the bitmap and does not set
 * it on the view. create builds a new instance for each continuation with the same holder and URL,
 * and invoke runs it immediately.
 */
package app.home.ui;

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

public final class ProductImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductViewHolder holder;
    public final String imageUrl;

    public ProductImageLoadCoroutine(ProductViewHolder holder, String imageUrl, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap bitmap;
        ResultKt.throwOnFailure(result);
        try {
            // Glide.with takes the image view's context, so the request follows that view's
            // lifecycle owner.
            RequestBuilder<Bitmap> request = Glide.with(this.holder.imageView.getContext()).asBitmap().load(this.imageUrl);
            request.getClass();
            FutureTarget target = request.submit();
            // get blocks the current thread until the load completes or fails.
            bitmap = (Bitmap) target.get();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ProductImageLoadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductImageLoadCoroutine(this.holder, this.imageUrl, continuation);
    }
}
