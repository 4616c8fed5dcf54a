package app.network

import com.priverex.boost.model.AmazonCategoryResponse
import com.priverex.boost.model.AmazonProductResponse
import com.priverex.boost.model.AmazonViewPagerResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The store feeds: categories, banners, and the products of a category. */
interface SiteApi {
    /**
     * Paths have no leading slash, so they resolve under the base URL's path.
     */
    @GET("store/categories")
    suspend fun fetchCategories(): Response<ArrayList<AmazonCategoryResponse>>

    @GET("store/banners")
    suspend fun fetchBanners(): Response<ArrayList<AmazonViewPagerResponse>>

    /**
     * id fills the {id} segment, so 7 requests store/products/7.
     */
    @GET("store/products/{id}")
    suspend fun fetchProducts(@Path("id") id: Int): Response<ArrayList<AmazonProductResponse>>
}
