/*
 * Suspends to fetch one one-for-one promotion by key through the owner's api.
 */
package app.promotion

/**
 * Wraps a promotion lookup as a suspend lambda that returns the untyped result.
 */
class PromotionFetchContinuation(
    private val owner: PromotionRepository,
    private val key: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.api.getOneForOnePromotion(key)
}
