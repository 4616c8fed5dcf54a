package app.home.ui

import android.graphics.Bitmap
import com.priverex.boost.model.AmazonProductResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a product's image off the main thread (ProductImageLoadCoroutine) and shows it in the
 * card, for the scope it is launched in. A failed load leaves the image empty.
 */
class ProductImageLoader(
    private val holder: ProductViewHolder,
    private val item: AmazonProductResponse
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val load = ProductImageLoadCoroutine(holder, item.imageUrl, null) as suspend CoroutineScope.() -> Bitmap?
        val bitmap = withContext(Dispatchers.IO, load)
        holder.imageView.setImageBitmap(bitmap)
    }
}
