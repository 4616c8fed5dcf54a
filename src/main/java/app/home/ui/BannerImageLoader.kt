package app.home.ui

import android.graphics.Bitmap
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a banner's image off the main thread (ContextImageLoadCoroutine) and shows it in the
 * page, for the scope it is launched in. A failed load leaves the image empty.
 */
class BannerImageLoader(
    private val imageView: ImageView,
    private val imageUrl: String?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs on the dispatcher the caller launched in. Only the load moves to Dispatchers.IO, so the
     * view update needs a main-thread scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast to a suspend block is unchecked, so a type mismatch shows up only when
        // withContext invokes it.
        @Suppress("UNCHECKED_CAST")
        val load = ContextImageLoadCoroutine(imageView.context, imageUrl, null) as suspend CoroutineScope.() -> Bitmap?
        val bitmap = withContext(Dispatchers.IO, load)
        imageView.setImageBitmap(bitmap)
    }
}
