package com.zenretix.customer.maintenance

import androidx.lifecycle.MutableLiveData
import app.repository.OutletRepositoryImpl
import app.ui.BaseEventViewModel

class MaintenanceViewModel(
    private val firebaseRepository: OutletRepositoryImpl
) : BaseEventViewModel() {


    /**
     * Runs f0_2 once, when the view model is constructed.
     */
    init {
        MutableLiveData<Any>()
    }


}
