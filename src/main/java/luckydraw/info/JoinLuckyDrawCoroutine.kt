/*
 * Joins the loaded lucky draw. It sets eventLiveData to true, then sends the draw's id and the
 * three inputs through the account repository, cast to NofAccountRepository. It folds the result,
 * sending an AppException to LoadFailureCollector and a success string to ConfirmCollector.
 */
package luckydraw.info

import app.error.AppException
import app.repository.NofAccountRepository
import app.result.foldSuspend
import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel
import com.zenretix.domain.type.models.account.JoinLuckyDrawPayload

suspend fun JoinLuckyDrawCoroutine(
    viewModel: LuckyDrawInformationViewModel,
    input1: String,
    input2: String,
    input3: String,
) {
    viewModel.eventLiveData.value = true
    // The !! throws if joining starts before the draw has loaded. The three inputs are passed on
    // unchanged.
    val result = (viewModel.accountRepository as NofAccountRepository).joinLuckyDraw(
        JoinLuckyDrawPayload(
            viewModel.luckyDraw!!.id,
            input1,
            input2,
            input3,
        ),
    )
    result.foldSuspend(
        LoadFailureCollector(viewModel, null) as suspend (AppException) -> Unit,
        ConfirmCollector(viewModel, null) as suspend (String) -> Unit,
    )
}
