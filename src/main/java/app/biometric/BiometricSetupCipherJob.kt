package app.biometric

import androidx.compose.ui.platform.o0_2

import com.zenretix.customer.feature.login.biometric.BiometricSetupViewModel

import javax.crypto.Cipher

import app.repository.AuthRepositoryImpl
import app.callbacks.ArgOnFailure
import app.auth.ResponseMapper
import app.network.executeRequest
import app.remote.AuthRemoteDataSource
import app.auth.RefreshSessionCall
import app.remote.RequestFallback

import kotlinx.coroutines.CoroutineScope

class BiometricSetupCipherJob(private val viewModel: BiometricSetupViewModel, private val cipher: Cipher) {

    suspend fun run(coroutineScope: CoroutineScope) {

        // These casts throw ClassCastException if the repository or its remote source has another
        // type.
        val repository = (viewModel.authRepository as AuthRepositoryImpl).authRemote as AuthRemoteDataSource
        // The session is refreshed with no extra argument. The cipher reaches only the second fold
        // branch.
        executeRequest(RefreshSessionCall(repository, null), ResponseMapper(11, null), RequestFallback.INSTANCE).fold(
            o0_2(viewModel, 18),
            ArgOnFailure(26, viewModel, cipher)
        )
    }
}
