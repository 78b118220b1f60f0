package app.promotion

import app.result.ApiResult
import com.zenretix.domain.type.models.promotion.Article
import com.zenretix.domain.type.models.promotion.Promotion
import com.zenretix.domain.type.models.promotion.PromotionOrArticle

/**
 * The promotion remote source (named for stylists, but its calls are the promotion ones): an
 * outlet's one-for-one promotions and articles, one promotion and one article.
 */
interface StylistRemoteSource {

    /** The outlet's (or, with a null outletId, all outlets') active promotions and articles in one list, sorted by start date. */
    suspend fun getPromotions(outletId: String?): ApiResult<List<PromotionOrArticle>>

    /** One one-for-one promotion by id. */
    suspend fun getPromotion(id: String): ApiResult<Promotion>

    /** One article by id. */
    suspend fun getArticle(id: String): ApiResult<Article>
}
