package com.zenretix.customer.feature.account.card.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.card.CardAddFailure
import app.account.card.CardAddResult
import app.account.card.CardAdded3DS
import app.account.card.CardDeletedSuccess
import app.account.card.CardUpdatedSuccess
import app.analytics.EventLogger
import repository.AccountRepository
import app.router.PaymentSheetController
import app.ui.BaseEventViewModel
import com.zenretix.customer.R
import com.zenretix.domain.type.models.account.result.PaymentMethod
import kotlinx.coroutines.launch

/**
 * Each operation posts Loading first and then at most one result on resultLiveData. The fragment
 * both shows progress and handles events from that stream.
 */
class AddCardViewModel(
    private val accountRepository: AccountRepository,
    private val cardRepository: EventLogger,
    private val resourceProvider: PaymentSheetController,
) : BaseEventViewModel() {
    val resultLiveData: MutableLiveData<CardAddResult> = MutableLiveData()

    /**
     * Set by the fragment from its navigation arguments before the view is created.
     */
    internal var paymentMethod: PaymentMethod? = null

    fun addCreditCard(
        name: String?,
        cardNumber: String?,
        cvv: String?,
        cvcWalletToken: String?,
        expiryMonth: String?,
        expiryYear: String,
        isDefault: Boolean?,
    ) {
        viewModelScope.launch {
            resultLiveData.value = Loading
            // With a null or blank card number, Loading is posted and no result follows.
            if (cardNumber?.isNotBlank() == true) {
                when (
                    val result =
                        cardRepository.addCreditCard(
                            name!!,
                            cardNumber.replace(" ", ""),
                            cvv,
                            expiryMonth,
                            expiryYear,
                            isDefault = isDefault ?: false,
                        )
                ) {
                    is Success -> {
                        // A successful add always goes on to the 3DS redirect. The fragment throws
                        // if the URL is null.
                        resultLiveData.value = CardAdded3DS(result.data.redirectUrl)
                    }

                    is Error -> {
                        // The repository's error message is shown as is, and is empty when it has
                        // none.
                        resultLiveData.value = CardAddFailure("Error", result.error.message ?: "")
                    }
                }
            }
        }
    }

    fun deleteNetsCard() {
        viewModelScope.launch {
            resultLiveData.value = Loading
            when (val result = accountRepository.deleteNetsCard()) {
                is Success -> {
                    resultLiveData.value = CardDeletedSuccess(result.data.message ?: "")
                }

                is Error -> {
                    // Delete and update failures all show the same generic message. The repository
                    // error is dropped.
                    resultLiveData.value =
                        CardAddFailure("Error", getString(R.string.global_unknown_error))
                }
            }
        }
    }

    fun deleteCreditCard(creditCardId: String) {
        viewModelScope.launch {
            resultLiveData.value = Loading
            when (val result = cardRepository.deleteCreditCard(creditCardId)) {
                is Success -> {
                    resultLiveData.value = CardDeletedSuccess(result.data.message ?: "")
                }

                is Error -> {
                    resultLiveData.value =
                        CardAddFailure(
                            message = getString(R.string.global_unknown_error),
                            title = "Error",
                        )
                }
            }
        }
    }

    fun updateCreditCard(params: PaymentMethod) {
        viewModelScope.launch {
            resultLiveData.value = Loading
            when (val result = cardRepository.updateCreditCard(params)) {
                is Success -> {
                    resultLiveData.value =
                        CardUpdatedSuccess(getString(R.string.card_updated))
                }

                is Error -> {
                    resultLiveData.value =
                        CardAddFailure(
                            message = getString(R.string.global_unknown_error),
                            title = "Error",
                        )
                }
            }
        }
    }

    fun updateDefault(params: PaymentMethod) {
        viewModelScope.launch {
            resultLiveData.value = Loading
            // Setting the default reports the same "card updated" message as an edit.
            when (val result = cardRepository.updateDefaultCreditCard(params)) {
                is Success -> {
                    resultLiveData.value =
                        CardUpdatedSuccess(getString(R.string.card_updated))
                }

                is Error -> {
                    resultLiveData.value =
                        CardAddFailure(
                            message = getString(R.string.global_unknown_error),
                            title = "Error",
                        )
                }
            }
        }
    }
}
