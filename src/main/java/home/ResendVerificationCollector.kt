package home

import account.LoginFlowCoroutine
import app.auth.AuthRepository
import app.auth.DeleteAccountCall
import app.network.safeApiCall
import com.zenretix.customer.feature.home.HomeViewModel
import app.repository.AuthRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import app.error.AppException
import app.result.foldSuspend

internal class ResendVerificationCollector(private val model: HomeViewModel) {
    suspend fun collect(scope: CoroutineScope) = with(scope) {
        // Requests a new verification e-mail straight through the remote data source (POST
        // v1/profile/resendEmailVerification); the server's message is the result.
        val remote = (model.authRepository as AuthRepositoryImpl).authRemote as AuthRepository
        safeApiCall<String>(suspend { DeleteAccountCall(remote)() }, LoginFlowCoroutine(14, null))
            .foldSuspend(TicketDialogCollector(model, null) as suspend (AppException) -> Unit, LuckDrawNavCollector(model, null) as suspend (String) -> Unit)
    }
}
