/*
 * Routes one result into the details view model, chosen by type: 0 and 1 treat the argument as an
 * AppException, 2 as a loaded Article, and any other value as an outlet id whose Firebase outlet
 * stream is collected in viewModelScope. A wrong argument type fails the cast with
 * ClassCastException.
 */
package app.happening.nav

import app.collect.ViewModelCollector
import app.error.AppException
import androidx.lifecycle.viewModelScope
import com.zenretix.customer.feature.happening.details.PromotionDetailsViewModel
import com.zenretix.domain.type.models.promotion.Article
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class PromotionEventHandler(
    val viewModel: PromotionDetailsViewModel,
    val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    fun onError(error: AppException) {
        viewModel.loadingState.value = false
        // A null message is sent as an empty string.
        viewModel.emit(ShowError(error.message.orEmpty()))
    }

    override fun invoke(p1: Any?) {
        when (type) {
            0, 1 -> onError(p1 as AppException)
            2 -> {
                val p1 = p1 as Article
                viewModel.article = p1
                viewModel.loadingState.value = false
                viewModel.emit(PromotionArticle(p1))
            }
            else -> {
                val outletId = p1 as String
                viewModel.viewModelScope.launch {
                    viewModel.firebaseRepository.observeOutlet(
                        outletId
                    ).collect(ViewModelCollector(viewModel, 4))
                }
            }
        }
    }
}
