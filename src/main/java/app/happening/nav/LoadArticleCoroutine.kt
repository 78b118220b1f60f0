/*
 * Loads the article for a promotion details screen: a cached viewModel.article is emitted at once
 * as PromotionArticle. Otherwise the loading flag is raised, 300 ms pass, and the repository fetch
 * for outletId runs through safeApiCall. Success goes to PromotionEventHandler type 2, which
 * caches and emits the article, and failure goes to type 1, which emits ShowError.
 */
package app.happening.nav

import api.client.DispatchersHolder
import app.promotion.ArticleFetchContinuation
import app.promotion.PromotionMappingLambda
import app.promotion.PromotionRepository
import app.network.safeApiCall
import app.result.foldSuspend
import com.zenretix.domain.type.models.promotion.Article
import com.zenretix.customer.feature.happening.details.PromotionDetailsViewModel
import kotlinx.coroutines.delay

suspend fun loadArticle(viewModel: PromotionDetailsViewModel, outletId: String) {
    val article = viewModel.article
    if (article != null) {
        viewModel.emit(PromotionArticle(article))
        return
    }
    viewModel.loadingState.value = true
    delay(300)
    val repository = viewModel.promotionRepository.dataSource as PromotionRepository
    safeApiCall<Article>(
        ArticleFetchContinuation(repository, outletId),
        PromotionMappingLambda(repository, 0),
        DispatchersHolder.dispatcher
    )
        .foldSuspend(
            onSuccess = { PromotionEventHandler(viewModel, 2)(it) },
            onError = { PromotionEventHandler(viewModel, 1)(it) }
        )
}
