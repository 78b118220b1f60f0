/*
 * Handles both outcomes of card tokenization for the add-card screen in one callback class, whose
 * i field picks the branch. With i of 0 it receives token details and, in the view model's scope,
 * sends the token to the payment API, routing the result to a failure or a success coroutine. Any
 * other i receives an error message and shows it in a dialog.
 */
package app.account.card

import account.LoginFlowCoroutine
import account.AddPaymentMethodCall
import account.PaymentRepository
import androidx.lifecycle.viewModelScope
import app.repository.NofAccountRepository
import sync.SyncFlags
import app.error.AppException
import app.network.safeApiCall
import app.result.foldSuspend
import api.client.DispatchersHolder
import com.checkout.tokenization.model.TokenDetails
import com.zenretix.customer.R
import com.zenretix.customer.feature.account.card.add.AddCardFragment
import com.zenretix.domain.type.models.account.payment.PaymentMethodPayload
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class AddCardFragmentCallback(val fragment: AddCardFragment, val i: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The argument's type depends on i: TokenDetails for 0, String otherwise; a mismatched pair
     * throws ClassCastException at the cast.
     */
    override fun invoke(tokenDetailsOrString: Any?) {
        when (i) {
            0 -> {
                val tokenDetails = tokenDetailsOrString as TokenDetails
                val model = fragment.viewModel
                val tokenDetailsString = tokenDetails.token
                val isPayByAdding = fragment.defaultCard
                model.viewModelScope.launch {
                    // Writes only when the value is not already true, since LiveData notifies
                    // observers on every set, even with an equal value.
                    if (model.resultLiveData.value != true) {
                        model.resultLiveData.value = true
                    }
                    // The payload carries the literal provider name, the token, and the fragment's
                    // defaultCard flag.
                    val paymentMethodPayload = PaymentMethodPayload("checkout", tokenDetailsString, isPayByAdding)
                    val nofRepository = model.accountRepository as NofAccountRepository
                    SyncFlags.isSyncing = true
                    val remote = nofRepository.accountRemote as PaymentRepository
                    // foldSuspend gets a failure handler typed on AppException and a success
                    // handler typed on String.
                    safeApiCall<String>(
                        suspend { AddPaymentMethodCall(remote, paymentMethodPayload)() },
                        LoginFlowCoroutine(0, null),
                        DispatchersHolder.dispatcher
                    ).foldSuspend(
                        CardSaveFailureRetryCoroutine(model, null) as suspend (AppException) -> Unit,
                        Card3DSSuccessCoroutine(model, null) as suspend (String) -> Unit
                    )
                }
            }
            else -> {
                val errorMessage = tokenDetailsOrString as String
                fragment.viewModel.resultLiveData.value = false
                val okActionText = fragment.getString(R.string.action_okay)
                // The OK button's action is DISMISS_INSTANCE, whose invoke does no work itself.
                val okActionHolder = UnitLambda.DISMISS_INSTANCE
                fragment.showDialog("Error", errorMessage, Pair(okActionText, okActionHolder), null)
                    .show(fragment.childFragmentManager, "ErrorDialog")
            }
        }
    }
}
