/*
 * Loads the transaction list as soon as the view model is created and exposes it through LiveData,
 * together with a loading flag. The repository result goes through `foldSuspend` to either an
 * error collector or a list collector, and both are given this view model. Any thrown exception is
 * turned into an `ErrorMessage` event. The loading flag is cleared on every path.
 */
package com.zenretix.customer.feature.account.transaction

import repository.AccountRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.account.result.Transaction
import kotlinx.coroutines.launch
import app.common.SharedServices
import app.transactions.ErrorMessage
import app.transactions.TransactionHistoryErrorCollector
import app.transactions.TransactionListCollector
import app.error.AppException
import app.result.foldSuspend
import app.ui.BaseEventViewModel

class TransactionHistoryViewModel(
    private val accountRepository: AccountRepository,
    @JvmField val dataRepository: SharedServices,
) : BaseEventViewModel() {
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val transactions = MutableLiveData<List<Transaction>>()

    init {
        // Runs once per view model instance. Configuration changes that keep the view model
        // therefore do not fetch again.
        loadTransactions()
    }

    /** Loads the transactions (GET v1/profile/transactions); pull-to-refresh loads them again. */
    fun loadTransactions() {
        // This uses `setValue`, so `loadTransactions` must be called on the main thread.
        isLoading.value = true
        viewModelScope.launch {
            try {
                // `foldSuspend` is given an error handler and then a success handler. The casts
                // give the two collector objects the suspend function types it takes.
                accountRepository.getTransactions().foldSuspend(
                    TransactionHistoryErrorCollector(this@TransactionHistoryViewModel, null) as suspend (AppException) -> Unit,
                    TransactionListCollector(this@TransactionHistoryViewModel, null) as suspend (List<Transaction>) -> Unit,
                )
            } catch (ex: Throwable) {
                // Every failure becomes one ErrorMessage, titled "Error"; a null message becomes an
                // empty string.
                emit(
                    ErrorMessage(
                        ex.message.orEmpty(),
                    ),
                )
            } finally {
                // It sits in `finally` and is not a suspend call, so it still runs when the
                // coroutine is cancelled. `postValue` works from any thread.
                isLoading.postValue(false)
            }
        }
    }
}
