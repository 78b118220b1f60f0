/*
 * Makes the setup call through safeApiCall and folds its outcome: a failure is emitted to the view
 * model as an ErrorState, and a success goes to ArgOnFailure variant 26 together with the view
 * model and the cipher.
 */
package app.biometric


import com.zenretix.customer.feature.login.biometric.BiometricSetupViewModel

import javax.crypto.Cipher

import app.repository.AuthRepositoryImpl
import app.callbacks.ArgOnFailure
import account.LoginFlowCoroutine
import app.network.safeApiCall
import app.auth.AuthRepository
import app.auth.RefreshSessionCall
import app.error.AppException

import kotlinx.coroutines.CoroutineScope

class BiometricSetupCipherJob(private val viewModel: BiometricSetupViewModel, private val cipher: Cipher) {

    suspend fun run(coroutineScope: CoroutineScope) {

        // Both casts throw ClassCastException unless authRepository is an AuthRepositoryImpl whose
        // authRemote is an AuthRepository.
        val repository = (viewModel.authRepository as AuthRepositoryImpl).authRemote as AuthRepository
        // POST v1/biometrics/setup (RefreshSessionCall's body), its token mapped by variant 11. The
        // cipher reaches only the second fold branch, the success.
        safeApiCall<String>(suspend { RefreshSessionCall(repository)() }, LoginFlowCoroutine(11, null)).fold(
            { error: Any? -> viewModel.emit(ErrorState(error as AppException)) },
            ArgOnFailure(26, viewModel, cipher)
        )
    }
}
