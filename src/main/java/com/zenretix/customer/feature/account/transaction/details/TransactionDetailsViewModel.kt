/*
 * Holds only the loading flag. The details fragment calls `accountRepository` and sets `isLoading`
 * itself, and it emits results through this view model.
 */
package com.zenretix.customer.feature.account.transaction.details

import repository.AccountRepository
import androidx.lifecycle.MutableLiveData
import app.common.SharedServices
import app.ui.BaseEventViewModel

class TransactionDetailsViewModel(
    val accountRepository: AccountRepository,
    @JvmField val dataRepository: SharedServices,
) : BaseEventViewModel() {
    @JvmField val isLoading = MutableLiveData<Boolean>()
}
