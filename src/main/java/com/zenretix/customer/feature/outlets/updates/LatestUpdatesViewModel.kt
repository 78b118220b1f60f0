/*
 * Holds the LiveData that LatestUpdatesFragment observes and the flag that limits loading to the
 * first resume; the class itself holds no loading steps.
 */
package com.zenretix.customer.feature.outlets.updates

import app.common.SharedServices
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import latestupdates.ActiveBelviVia
import latestupdates.Promotions
import app.format.DisplayFormatter
import app.repository.AppointmentRepository
import app.repository.CustomerDataSource
import app.repository.OutletRepositoryImpl
import app.ui.BaseEventViewModel

@HiltViewModel
class LatestUpdatesViewModel @Inject constructor(
    val promotionRepository: AppointmentRepository,
    val brivaTroRepository: CustomerDataSource,
    firebaseRepository: OutletRepositoryImpl,
    private val dataSource: DisplayFormatter,
    @JvmField val analytics: SharedServices
) : BaseEventViewModel() {

    /**
     * Set true by the fragment before loading and false when loadUpdates calls back.
     */
    @JvmField val loading = MutableLiveData<Boolean>()
    /**
     * slides and promotions start with empty lists, so a new observer first gets an empty update
     * rather than nothing.
     */
    @JvmField val slides: MutableLiveData<ActiveBelviVia> =
        MutableLiveData(ActiveBelviVia(emptyList<Any>()))
    @JvmField val promotions: MutableLiveData<Promotions> =
        MutableLiveData(Promotions(emptyList<Any>()))
    /**
     * Set to false by the fragment on its first resume and never set back in this class.
     */
    var isFirstLoad = true
}
