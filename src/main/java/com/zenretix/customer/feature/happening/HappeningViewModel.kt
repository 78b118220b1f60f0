/*
 * Loads promotions and then active flash deals when the view model is created, and publishes them
 * as LiveData for the happening screen. init turns isLoading on and fetches promotions. A failure
 * goes to ShowErrorCoroutine, and a success goes to ShowPromotionsCoroutine, which is handed
 * loadBelviVia. loadBelviVia fetches active deals. It passes failures to RefreshErrorCoroutine and
 * successes to ShowBelviViaCoroutine, which is the only handler given onLoaded.
 */
package com.zenretix.customer.feature.happening

import app.common.SharedServices as EventLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.happening.ActiveBelviVia
import app.happening.Promotions
import kotlinx.coroutines.launch
import app.error.AppException
import app.happening.RefreshErrorCoroutine
import app.happening.ShowBelviViaCoroutine
import app.happening.ShowErrorCoroutine
import app.happening.ShowPromotionsCoroutine
import app.result.foldSuspend
import com.zenretix.domain.type.models.brivatro.BrivaTro
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import app.repository.OutletRepositoryImpl as FirebaseRepository
import app.repository.CustomerDataSource as BrivaTroRepository
import app.repository.AppointmentRepository as PromotionRepository
import app.format.DisplayFormatter as LoadingState
import app.ui.BaseEventViewModel
import javax.inject.Inject

@HiltViewModel
class HappeningViewModel @Inject constructor(
    private val promotionRepository: PromotionRepository,
    private val brivaTroRepository: BrivaTroRepository,
    firebaseRepository: FirebaseRepository,
    private val loadingState: LoadingState,
    @JvmField val eventLogger: EventLogger
) : BaseEventViewModel() {

    /**
     * Observed by the fragment's progressHelper to show or hide the loading dialog.
     */
    @JvmField val isLoading = MutableLiveData<Boolean>()
    /**
     * Both states start with empty lists, so observers get an event at once. An empty
     * ActiveBelviVia hides the slider until real data arrives.
     */
    @JvmField val boardingState = MutableLiveData(ActiveBelviVia(emptyList<Any>()))
    @JvmField val promotionsState = MutableLiveData(Promotions(emptyList<Any>()))

    init {
        // Set before any request starts, so the first observer already sees loading as true.
        isLoading.value = true

        // Only the deal-loading success handler receives this, so neither error handler is given a
        // way to clear isLoading here.
        val onLoaded = { isLoading.value = false }
        // Only defines the deal request and does not run it. Each call starts a new coroutine in
        // viewModelScope.
        val loadBelviVia = {
            viewModelScope.launch {
                // foldSuspend takes the failure handler first and the success handler second. The
                // casts give each handler its suspend function type.
                brivaTroRepository.getActiveBelviVia().foldSuspend(
                    RefreshErrorCoroutine(this@HappeningViewModel, null) as suspend (AppException) -> Unit,
                    ShowBelviViaCoroutine(this@HappeningViewModel, onLoaded, null) as suspend (List<BrivaTro>) -> Unit
                )
            }
        }
        // viewModelScope cancels this request if the view model is cleared before it finishes.
        viewModelScope.launch {
            promotionRepository.getPromotions().foldSuspend(
                ShowErrorCoroutine(this@HappeningViewModel, null) as suspend (AppException) -> Unit,
                ShowPromotionsCoroutine(this@HappeningViewModel, loadBelviVia, null) as suspend (List<PromotionOrArticle>) -> Unit
            )
        }
    }
}
