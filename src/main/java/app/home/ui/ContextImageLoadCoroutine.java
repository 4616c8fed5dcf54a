package app.home.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Same load as ProductImageLoadCoroutine, but from a given Context. Failures are recorded and give
 * a null Bitmap.
 */
public final class ContextImageLoadCoroutine extends o9.f_2 implements s9.p_2 {
    public final Context $context;
    public final String $imageUrl;

    public ContextImageLoadCoroutine(Context context, String str, m9.e_2 continuation) {
        super(continuation);
        this.$context = context;
        this.$imageUrl = str;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap bitmap;
        b9.a_2.S(result);
        try {
            com.bumptech.glide.p_2 request = com.bumptech.glide.b_2.f(this.$context).f().x(this.$imageUrl);
            request.getClass();
            c4.f_2 target = new c4.f_2();
            request.w(target, target, request, d9.e_2.b);
            bitmap = (Bitmap) target.get();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public final Object a(Object coroutineScope, Object continuation) {
        // create builds a fresh instance that keeps the Context and URL for the new continuation.
        return ((ContextImageLoadCoroutine) create((ba.s_2) coroutineScope, (m9.e_2) continuation)).invokeSuspend(i9.i_2.a);
    }

    @Override
    public final m9.e_2 create(Object obj, m9.e_2 continuation) {
        return new ContextImageLoadCoroutine(this.$context, this.$imageUrl, continuation);
    }
}
