package com.zenretix.customer.feature.account.transaction.details

import repository.AccountRepository
import androidx.lifecycle.MutableLiveData
import logging.EventLogger
import app.ui.BaseEventViewModel

class TransactionDetailsViewModel(
    val accountRepository: AccountRepository,
    private val dataRepository: EventLogger,
) : BaseEventViewModel() {
    /**
     * The fragment writes this around its own fetch.
     */
    val isLoading = MutableLiveData<Boolean>()
}
