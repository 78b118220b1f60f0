/*
 * Holds the loaded promotion or article and a loading flag for PromotionDetailsFragment. Its
 * repositories and analytics are public, so loaders outside the class can reach them through the
 * view model.
 */
package com.zenretix.customer.feature.happening.details

import app.common.SharedServices
import androidx.lifecycle.MutableLiveData
import com.zenretix.domain.type.models.promotion.Article
import com.zenretix.domain.type.models.promotion.Promotion
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repository.AppointmentRepository
import app.repository.OutletRepositoryImpl
import app.ui.BaseEventViewModel

@HiltViewModel
class PromotionDetailsViewModel @Inject constructor(
    val promotionRepository: AppointmentRepository,
    val firebaseRepository: OutletRepositoryImpl,
    val analytics: SharedServices,
) : BaseEventViewModel() {

    @JvmField var promotion: Promotion? = null
    var article: Article? = null

    /**
     * The fragment's loading dialog observes this.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Drops the cached promotion and article when the view model is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        promotion = null
        article = null
    }
}
