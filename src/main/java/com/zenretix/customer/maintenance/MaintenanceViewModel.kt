package com.zenretix.customer.maintenance

import androidx.lifecycle.MutableLiveData
import app.repository.OutletRepositoryImpl
import app.ui.BaseEventViewModel

class MaintenanceViewModel(
    private val firebaseRepository: OutletRepositoryImpl
) : BaseEventViewModel() {


    /**
     * Makes a MutableLiveData once, when the view model is constructed.
     */
    init {
        MutableLiveData<Any>()
    }


}
