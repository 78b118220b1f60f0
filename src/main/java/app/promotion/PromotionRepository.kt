package app.promotion

import app.api.PromotionApi
import app.belvivia.store.PromotionMapper
import app.network.safeApiCall
import app.result.ApiResult
import com.zenretix.domain.type.models.promotion.Article
import com.zenretix.domain.type.models.promotion.Promotion
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import retrofit2.Retrofit

/**
 * The promotion remote source: each request is a fetch continuation on [api] run by the safe
 * call, and its data is mapped by [PromotionMappingLambda] with [mapper].
 */
class PromotionRepository(
    val retrofit: Retrofit,
    val api: PromotionApi,
    val mapper: PromotionMapper,
) : StylistRemoteSource {

    override suspend fun getPromotions(outletId: String?): ApiResult<List<PromotionOrArticle>> =
        safeApiCall(PromotionOrArticleFetchContinuation(this, outletId), PromotionMappingLambda(this, 2))

    override suspend fun getPromotion(id: String): ApiResult<Promotion> =
        safeApiCall(PromotionFetchContinuation(this, id), PromotionMappingLambda(this, 1))

    override suspend fun getArticle(id: String): ApiResult<Article> =
        safeApiCall(ArticleFetchContinuation(this, id), PromotionMappingLambda(this, 0))
}
