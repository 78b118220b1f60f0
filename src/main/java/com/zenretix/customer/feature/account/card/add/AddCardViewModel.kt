/*
 * Runs each card operation in viewModelScope: it sets resultLiveData to true, calls
 * AccountRepository, then clears the flag and emits a CardAddResult event for the fragment.
 * Success and failure results come back as the either type's Right and Left, imported here as
 * Success and Error. The fragment must set checkoutApiService before addCreditCard is called, and
 * can set paymentMethod. Most user-facing messages come from string resources read through the
 * context of the preference storage held by resourceProvider.
 */
package com.zenretix.customer.feature.account.card.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.card.CardAddFailure
import app.account.card.CardAddResult
import app.account.card.CardAdded3DS
import app.account.card.CardDeletedSuccess
import app.account.card.CardUpdatedSuccess
import app.common.SharedServices as EventLogger
import app.coroutine.PreferenceStorage
import app.coroutine.PreferenceStorageImpl
import app.result.data
import app.result.error
import either.Left as Error
import either.Right as Success
import repository.AccountRepository
import app.router.PaymentSheetController
import app.ui.BaseEventViewModel
import com.checkout.api.CheckoutApiService
import com.zenretix.customer.R
import com.zenretix.domain.type.models.account.result.PaymentMethod
import kotlinx.coroutines.launch

/** The value resultLiveData takes while an operation runs. */
private const val Loading = true

class AddCardViewModel(
    internal val accountRepository: AccountRepository,
    @JvmField val cardRepository: EventLogger,
    private val resourceProvider: PaymentSheetController,
) : BaseEventViewModel() {
    /**
     * Observed by the fragment's loading dialog: true while a call is in flight, false after it
     * ends.
     */
    @JvmField val resultLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set by the fragment's onCreate from the navigation argument when one is given.
     */
    internal var paymentMethod: PaymentMethod? = null

    /** The Checkout.com service the fragment creates, which tokenises a new card. */
    internal var checkoutApiService: CheckoutApiService? = null

    /**
     * Ends the loading state, then sends the result as an event, the order the outcome handlers in
     * app/account/card keep.
     */
    private fun post(result: CardAddResult) {
        resultLiveData.value = false
        emit(result)
    }

    /** A string resource, read with the context of the preference store resourceProvider holds. */
    private fun getString(id: Int): String =
        ((resourceProvider.holder as PreferenceStorage) as PreferenceStorageImpl).context.getString(id)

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
            // With a null or blank card number, loading ends and no result follows.
            if (cardNumber?.isNotBlank() == true) {
                when (
                    val result =
                        accountRepository.addCreditCard(
                            checkoutApiService!!,
                            name!!,
                            cardNumber.replace(" ", ""),
                            cvv,
                            expiryMonth,
                            expiryYear,
                            isDefault = isDefault ?: false,
                        )
                ) {
                    is Success -> {
                        // The success data becomes the redirect URL the fragment opens for 3DS
                        // verification.
                        post(CardAdded3DS(result.data))
                    }

                    is Error -> {
                        // Passes on the repository error's own message, or an empty one if it has
                        // none.
                        post(CardAddFailure(result.error.message ?: ""))
                    }
                }
            } else {
                resultLiveData.value = false
            }
        }
    }

    fun deleteNetsCard() {
        viewModelScope.launch {
            resultLiveData.value = Loading
            // Removing a Nets card goes through syncNofRegistration, and its success data is cast
            // to String and shown as the message.
            when (val result = accountRepository.syncNofRegistration()) {
                is Success -> {
                    post(CardDeletedSuccess(result.data as String))
                }

                is Error -> {
                    post(
                        CardAddFailure(getString(R.string.global_unknown_error)))
                }
            }
        }
    }

    fun deleteCreditCard(creditCardId: String) {
        viewModelScope.launch {
            resultLiveData.value = Loading
            when (val result = accountRepository.deleteCreditCard(creditCardId)) {
                is Success -> {
                    // The repository's success data is used as the message of the removal alert.
                    post(CardDeletedSuccess(result.data))
                }

                is Error -> {
                    post(
                        CardAddFailure(
                            getString(R.string.global_unknown_error),
                        )
                    )
                }
            }
        }
    }

    fun updateCreditCard(params: PaymentMethod) {
        viewModelScope.launch {
            resultLiveData.value = Loading
            // Any failure here is shown as the generic unknown-error text, not the repository's
            // message.
            when (val result = accountRepository.updateCreditCard(params)) {
                is Success -> {
                    post(
                        CardUpdatedSuccess(getString(R.string.card_updated))
                    )
                }

                is Error -> {
                    post(
                        CardAddFailure(
                            getString(R.string.global_unknown_error),
                        )
                    )
                }
            }
        }
    }

    fun updateDefault(params: PaymentMethod) {
        viewModelScope.launch {
            resultLiveData.value = Loading
            // Reports success with the same card_updated text as updateCreditCard.
            when (val result = accountRepository.updateDefaultCreditCard(params)) {
                is Success -> {
                    post(
                        CardUpdatedSuccess(getString(R.string.card_updated))
                    )
                }

                is Error -> {
                    post(
                        CardAddFailure(
                            getString(R.string.global_unknown_error),
                        )
                    )
                }
            }
        }
    }
}
