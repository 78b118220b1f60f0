/*
 * Loads a promotion for outletId with the same cache check, loading flag, 300 ms delay and
 * safeApiCall steps as loadArticle. After emitting PromotionOneForOne it also passes the
 * promotion's own outletId to onOutletId. Failure goes to PromotionEventHandler type 0, which
 * clears loading and emits ShowError.
 */
package app.happening.nav

import api.client.DispatchersHolder
import app.promotion.PromotionFetchContinuation
import app.promotion.PromotionMappingLambda
import app.promotion.PromotionRepository
import app.network.safeApiCall
import app.result.foldSuspend
import com.zenretix.domain.type.models.promotion.Promotion
import com.zenretix.customer.feature.happening.details.PromotionDetailsViewModel
import kotlinx.coroutines.delay

suspend fun loadPromotionOutlet(
    viewModel: PromotionDetailsViewModel,
    outletId: String,
    onOutletId: (String) -> Unit
) {
    val promotion = viewModel.promotion
    if (promotion != null) {
        viewModel.emit(PromotionOneForOne(promotion))
        onOutletId(viewModel.promotion!!.outletId)
        return
    }
    viewModel.loadingState.value = true
    delay(300)
    val repository = viewModel.promotionRepository.dataSource as PromotionRepository
    // Success is handled inline rather than by the handler: the promotion is cached first so a
    // later call takes the early return, then loading is cleared before the emit and the callback.
    safeApiCall<Promotion>(
        PromotionFetchContinuation(repository, outletId),
        PromotionMappingLambda(repository, 1),
        DispatchersHolder.dispatcher
    )
        .foldSuspend(
            onSuccess = {
                viewModel.promotion = it
                viewModel.loadingState.value = false
                viewModel.emit(PromotionOneForOne(it))
                onOutletId(it.outletId)
            },
            onError = { PromotionEventHandler(viewModel, 0)(it) }
        )
}
