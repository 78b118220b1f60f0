/*
 * Suspends to fetch the combined promotions-and-articles response, passing a key that may be null.
 */
package app.promotion

/**
 * Wraps the combined lookup as a suspend lambda that returns the untyped result.
 */
class PromotionOrArticleFetchContinuation(
    private val owner: PromotionRepository,
    private val key: String?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.api.getPromotions(key)
}
