package com.zenretix.customer.feature.account.transaction

import repository.AccountRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.account.result.Transaction
import kotlinx.coroutines.launch
import logging.EventLogger
import app.transactions.ErrorMessage
import app.ui.BaseEventViewModel

class TransactionHistoryViewModel(
    private val accountRepository: AccountRepository,
    private val dataRepository: EventLogger,
) : BaseEventViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val transactions = MutableLiveData<List<Transaction>>()

    /**
     * The load runs once per ViewModel, so recreating the view after rotation reuses the same
     * result instead of refetching.
     */
    init {
        isLoading.value = true
        viewModelScope.launch {
            try {
                transactions.postValue(accountRepository.getTransactionHistory())
            } catch (ex: Throwable) {
                // Every failure becomes one ErrorMessage. The title is the exception's simple
                // class name, and a null message becomes an empty string.
                postEvent(
                    ErrorMessage(
                        ex.javaClass.simpleName,
                        ex.message.orEmpty(),
                    ),
                )
            } finally {
                // Loading is cleared on both success and failure.
                isLoading.postValue(false)
            }
        }
    }
}
