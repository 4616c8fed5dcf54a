package app.home.ui

import android.graphics.Bitmap
import com.priverex.boost.model.AmazonCategoryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a category's image off the main thread (LoadBitmapTask) and shows it in the row, for the
 * scope it is launched in. A failed load leaves the image empty.
 */
class CategoryImageLoader(
    private val holder: CategoryViewHolder,
    private val item: AmazonCategoryResponse
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val load = LoadBitmapTask(holder, item.imageUrl, null) as suspend CoroutineScope.() -> Bitmap?
        val bitmap = withContext(Dispatchers.IO, load)
        holder.categoryImage.setImageBitmap(bitmap)
    }
}
