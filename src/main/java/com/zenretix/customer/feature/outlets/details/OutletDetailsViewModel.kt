package com.zenretix.customer.feature.outlets.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventLogger
import com.zenretix.domain.type.models.outlet.Outlet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import repository.OutletRepository
import app.outlet.details.OutletDetailsUiState
import app.repository.AppointmentRepository
import app.repository.CustomerDataSource
import app.repository.OutletRepositoryImpl
import app.ui.BaseEventViewModel

@HiltViewModel
class OutletDetailsViewModel @Inject constructor(
    private val outletRepository: OutletRepository,
    private val promotionRepository: AppointmentRepository,
    private val firebaseRepository: OutletRepositoryImpl,
    private val brivaTroRepository: CustomerDataSource,
    private val dataSource: LoadingState,
    private val analytics: EventLogger,
    savedStateHandle: SavedStateHandle
) : BaseEventViewModel(){

    /**
     * checkNotNull throws if the "outletId" argument is absent, so this view model cannot be built
     * without an outlet.
     */
    val outletId = checkNotNull(savedStateHandle.get<String>("outletId"))
    var outlet : Outlet? = null
    val loading = MutableLiveData<Boolean>()
    private val cachedItems = mutableListOf<Any>()
    private val uiState = MutableStateFlow(OutletDetailsUiState(null, null, null, 0, false))
    val uiStateFlow = uiState.asStateFlow()

    init {
        loading.value = true
        // Each fetch runs in its own coroutine, so one slow collection never delays another; all
        // are cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            outletRepository.fetchOutletData(outletId).collect { }
        }
        viewModelScope.launch {
            // dataFlow.value is read once here, so later changes to it do not restart this fetch.
            promotionRepository.fetchActiveAppointments(dataSource.dataFlow.value).collect { }
        }
        // The three remaining fetches collect on Dispatchers.IO, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.fetchOutletDocumentInfo().collect { }
        }
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.fetchOutletDataQuery().collect { }
        }
        viewModelScope.launch(Dispatchers.IO) {
            brivaTroRepository.fetchBrivaTroAlt(outletId).collect { }
        }

    }

    override fun onCleared() {
        super.onCleared()
        cachedItems.clear()
        outlet = null
    }
}
