/*
 * Suspends to fetch one article by key through the owner's api.
 */
package app.promotion

/**
 * Wraps an article lookup as a suspend lambda that returns the untyped result.
 */
class ArticleFetchContinuation(
    private val owner: PromotionRepository,
    private val key: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.api.getArticle(key)
}
