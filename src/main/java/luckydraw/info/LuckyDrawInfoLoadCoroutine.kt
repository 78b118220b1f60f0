package luckydraw.info

import app.error.AppException
import app.repository.NofAccountRepository
import app.result.foldSuspend
import com.zenretix.domain.type.models.account.result.LuckyDraw
import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel

suspend fun LuckyDrawInfoLoadCoroutine(viewModel: LuckyDrawInformationViewModel) {
    // Nothing to load once the lucky draw is known.
    if (viewModel.luckyDraw != null) return
    // This cast throws if the repository is not a NofAccountRepository.
    val accountRepository = (viewModel.accountRepository as NofAccountRepository).accountRemote
    // GET v1/luckyDraw; a single fold handles the outcome.
    val result = accountRepository.getLuckyDraw()
    result.foldSuspend(
        ErrorMessageCollector(viewModel, null) as suspend (AppException) -> Unit,
        LuckyDrawLoadCollector(viewModel, null) as suspend (LuckyDraw) -> Unit,
    )
}
