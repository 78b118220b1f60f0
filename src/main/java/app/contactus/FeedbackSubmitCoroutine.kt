/*
 * Submits contact-us feedback by flagging status true, waiting one second and mapping the chosen
 * outlet name to its ID. It then sends the payload through accountRemote and hands failure or
 * success to the matching handler.
 */
package app.contactus

import app.error.AppException
import app.result.foldSuspend
import app.repository.NofAccountRepository
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.feature.more.contactus.ContactUsViewModel
import com.zenretix.domain.type.models.account.FeedbackPayload
import kotlinx.coroutines.delay

suspend fun submitFeedbackCoroutine(viewModel: ContactUsViewModel, feedbackText: String) {
    viewModel.statusLiveData.value = true
    delay(1000)

    val accountRepository = viewModel.accountRepository
    val master = (viewModel.preferenceStorage as PreferenceStorageImpl).getMasterData()
    val outlets = master?.outlets ?: ArrayList()

    val selectedOutlet = outlets.firstOrNull { it.name == viewModel.draftContent }
    // Throws NullPointerException when no outlet name equals draftContent, and with duplicate
    // names the first one wins.
    val outletId = selectedOutlet?.id!!

    // A null draftSubject also throws NullPointerException before anything is sent.
    val category = viewModel.draftSubject!!

    val payload = FeedbackPayload(
        outlet_id = outletId,
        subject = category,
        content = feedbackText,
    )

    val accountRemote = (accountRepository as NofAccountRepository).accountRemote
    val response = accountRemote.submitFeedback(payload)

    response.foldSuspend(
        ErrorHandlerCoroutine(viewModel, null) as suspend (AppException) -> Unit,
        SuccessHandlerCoroutine(viewModel, null) as suspend (String) -> Unit,
    )
}
