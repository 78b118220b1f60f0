/*
 * Turns a fetched response object into a domain model, and the constructor's variant fixes which
 * shape is built. Each call reads the owner repository's mapper at that moment and uses it to
 * format the dates. The combined branch merges promotions and articles into one list, orders it by
 * raw start date, and only then formats the dates. Only data shapes the result; message and code
 * are accepted but do not change it.
 */
package app.promotion

import app.belvivia.store.PromotionMapper
import com.zenretix.data.model.response.promotion.ArticleData
import com.zenretix.data.model.response.promotion.PromotionData
import com.zenretix.data.model.response.promotion.PromotionsResponse
import com.zenretix.domain.type.models.promotion.Article
import com.zenretix.domain.type.models.promotion.Promotion
import com.zenretix.domain.type.models.promotion.PromotionOrArticle

/**
 * Maps a fetched response to its domain model. [variant] picks the response type:
 * 0 for [ArticleData], 1 for [PromotionData], anything else for [PromotionsResponse].
 */
class PromotionMappingLambda(
    private val owner: PromotionRepository,
    private val variant: Int,
) : suspend (Any, String, Int) -> Any {
    override suspend fun invoke(data: Any, message: String, code: Int): Any =
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if data is not an ArticleData, so variant
                // must match what was fetched; each missing text field becomes an empty string.
                val article = data as ArticleData
                val mapper = owner.mapper
                // The arguments are positional, so their order must follow the Article
                // constructor; both datetimes go through owner.mapper.formatDateTime.
                Article(
                    article.id ?: "",
                    article.categoryName ?: "",
                    article.imgUrl ?: "",
                    article.title ?: "",
                    article.contentHtml ?: "",
                    article.ctaText ?: "",
                    article.url ?: "",
                    mapper.formatDateTime(article.startDatetime),
                    mapper.formatDateTime(article.endDatetime),
                )
            }
            1 -> {
                // Same cast rule as the article branch: a null outlet leaves both outlet id and
                // name empty, and a null tnc becomes an empty list.
                val promotion = data as PromotionData
                val mapper = owner.mapper
                // Free-ticket validity is converted by PromotionMapper.mapFreeTicketValidity,
                // which is called on the type itself rather than on owner.mapper.
                Promotion(
                    promotion.id ?: "",
                    promotion.description ?: "",
                    promotion.imageUrl ?: "",
                    promotion.tnc ?: emptyList(),
                    promotion.outlet?.id ?: "",
                    promotion.outlet?.name ?: "",
                    mapper.formatDateTime(promotion.startDatetime),
                    mapper.formatDateTime(promotion.endDatetime),
                    PromotionMapper.mapFreeTicketValidity(promotion.freeTicketValidity),
                )
            }
            else -> {
                val response = data as PromotionsResponse
                val mapper = owner.mapper
                val oneForOnePromotions = response.oneForOnePromotions
                val articles = response.articles
                // Promotions come first, then articles; both are sorted together on the raw dates.
                val items = ArrayList<PromotionOrArticle>()
                // A null list adds nothing, so if both lists are null the result is an empty list.
                if (oneForOnePromotions != null) {
                    // The !! on startDatetime and endDatetime throws if any promotion lacks either
                    // date, and that fails the whole mapping.
                    items.addAll(
                        oneForOnePromotions.map { promotion ->
                            PromotionOrArticle(
                                id = promotion.id ?: "",
                                isOneForOne = true,
                                title = promotion.description ?: "",
                                imageUrl = promotion.imageUrl ?: "",
                                outletId = promotion.outlet?.id ?: "",
                                outletName = promotion.outlet?.name ?: "",
                                tnc = promotion.tnc ?: emptyList(),
                                contentHtml = "",
                                ctaText = "",
                                ctaUrl = "",
                                publishDate = promotion.startDatetime!!,
                                startDatetime = promotion.startDatetime,
                                endDatetime = promotion.endDatetime!!,
                                freeTicketValidity = PromotionMapper.mapFreeTicketValidity(promotion.freeTicketValidity),
                                ctaOutletId = "",
                            )
                        },
                    )
                }
                if (articles != null) {
                    // Articles get no tnc, a null free-ticket validity and the not-one-for-one
                    // flag; a missing start or end date throws here too.
                    items.addAll(
                        articles.map { article ->
                            PromotionOrArticle(
                                article.id ?: "",
                                article.categoryName ?: "",
                                false,
                                article.title ?: "",
                                article.imgUrl ?: "",
                                article.outlet?.id ?: "",
                                article.outlet?.name ?: "",
                                emptyList(),
                                article.contentHtml ?: "",
                                article.ctaText ?: "",
                                article.url ?: "",
                                article.startDatetime!!,
                                article.startDatetime,
                                article.endDatetime!!,
                                null,
                                article.ctaOutletId ?: "",
                            )
                        },
                    )
                }
                // sortedBy is ascending and stable. With a promotion starting at 5 and an article
                // at 3, the article comes first, while equal starts keep the promotion ahead. It
                // returns a new list and leaves items in its original order.
                items
                    .sortedBy(PromotionOrArticle::startDatetime)
                    .map {
                        // Formatting runs after sorting, so the order comes from the raw values;
                        // publishDate still holds the unformatted start.
                        it.copy(
                            startDatetime = mapper.formatDateTime(it.startDatetime),
                            endDatetime = mapper.formatDateTime(it.endDatetime),
                        )
                    }
            }
        }
}
