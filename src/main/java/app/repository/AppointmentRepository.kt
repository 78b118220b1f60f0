package app.repository

import app.promotion.StylistRemoteSource
import app.error.AppException
import app.result.ApiResult
import app.result.data
import app.result.successOrNull
import com.zenretix.domain.type.models.promotion.Article
import com.zenretix.domain.type.models.promotion.Promotion
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import kotlinx.coroutines.CoroutineDispatcher
import either.Right
import kotlinx.coroutines.withContext

/**
 * The promotion repository the screens use: an outlet's promotions and articles, one promotion
 * and one article, fetched from [dataSource] on [dispatcher].
 */
class AppointmentRepository(
    val dataSource: StylistRemoteSource,
    val dispatcher: CoroutineDispatcher,
) {

    suspend fun getActivePromotions(outletId: String): ApiResult<List<PromotionOrArticle>> =
        withContext(dispatcher) { dataSource.getPromotions(outletId) }

    /** The active promotions and articles of all outlets. */
    suspend fun getPromotions(): ApiResult<List<PromotionOrArticle>> =
        withContext(dispatcher) { dataSource.getPromotions(null) }

    /** The first [limit] active promotions and articles of all outlets, as the home tab lists them. */
    suspend fun promotions(limit: Int): ApiResult<List<PromotionOrArticle>> = withContext(dispatcher) {
        dataSource.getPromotions(null).let { result -> result.successOrNull()?.let { Right<AppException, List<PromotionOrArticle>>(it.data.take(limit)) } ?: result }
    }

    suspend fun getPromotion(id: String): ApiResult<Promotion> =
        withContext(dispatcher) { dataSource.getPromotion(id) }

    suspend fun getArticle(id: String): ApiResult<Article> =
        withContext(dispatcher) { dataSource.getArticle(id) }
}
