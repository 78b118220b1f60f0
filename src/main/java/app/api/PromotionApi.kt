package app.api

import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.promotion.ArticleData
import com.zenretix.data.model.response.promotion.PromotionData
import com.zenretix.data.model.response.promotion.PromotionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionApi {
    /**
     * outletId goes in the query string; a null one is left out, and the promotions of all outlets
     * come back.
     */
    @GET("v1/promotions")
    suspend fun getPromotions(@Query("outletId") outletId: String?): Response<KcutsResponse<PromotionsResponse>>

    @GET("v1/promotions/articles/{articleId}")
    suspend fun getArticle(@Path("articleId") articleId: String): Response<KcutsResponse<ArticleData>>

    /**
     * "1for1deals" is a literal path segment; only promotionId is substituted.
     */
    @GET("v1/promotions/1for1deals/{promotionId}")
    suspend fun getOneForOnePromotion(@Path("promotionId") promotionId: String): Response<KcutsResponse<PromotionData>>
}
