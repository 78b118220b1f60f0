package luckydraw.info

import account.LoadLuckyDrawsCall
import account.PaymentResultCoroutine
import account.ResponseMapper2
import app.repository.NofAccountRepository
import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel

suspend fun LuckyDrawInfoLoadCoroutine(viewModel: LuckyDrawInformationViewModel) {
    // Nothing to load once the lucky draw is known.
    if (viewModel.luckyDraw != null) return
    // This cast throws if the repository is not a NofAccountRepository.
    val accountRepository = (viewModel.accountRepository as NofAccountRepository).accountRemote
    // Three calls are combined into one result, so a single fold handles their shared outcome.
    val result = combineResults(
        LoadLuckyDrawsCall(accountRepository, null),
        PaymentResultCoroutine(accountRepository, null, 2),
        ResponseMapper2(accountRepository, 0),
    )
    result.foldSuspend(
        ErrorMessageCollector(viewModel, null),
        LuckyDrawLoadCollector(viewModel, null),
    )
}
