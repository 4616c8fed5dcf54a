package app.home.ui;

import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Fetches the image at imageUrl as a Bitmap inside the coroutine body, using the holder's image
 * view for its Context. Any failure is recorded and yields null, so callers must handle a null
 * bitmap.
 */
public final class ProductImageLoadCoroutine extends o9.f_2 implements s9.p_2 {
    public final ProductViewHolder holder;
    public final String imageUrl;

    public ProductImageLoadCoroutine(ProductViewHolder productViewHolder, String str, m9.e_2 continuation) {
        super(continuation);
        this.holder = productViewHolder;
        this.imageUrl = str;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap bitmap;
        b9.a_2.S(result);
        try {
            com.bumptech.glide.p_2 request = com.bumptech.glide.b_2.f(this.holder.imageView.getContext()).f().x(this.imageUrl);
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
        // A fresh instance is built through create before the body runs, so holder and URL carry
        // over without sharing state.
        return ((ProductImageLoadCoroutine) create((ba.s_2) coroutineScope, (m9.e_2) continuation)).invokeSuspend(i9.i_2.a);
    }

    @Override
    public final m9.e_2 create(Object obj, m9.e_2 continuation) {
        return new ProductImageLoadCoroutine(this.holder, this.imageUrl, continuation);
    }
}
