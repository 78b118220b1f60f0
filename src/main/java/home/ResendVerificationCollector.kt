package home

import com.zenretix.customer.feature.home.HomeViewModel
import app.repository.AuthRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import mapping.ResponseTransform
import network.safeApiCall
import remote.AuthErrorMapper
import remote.AuthRemoteDataSource
import remote.ResendVerificationRequest

internal class ResendVerificationCollector(private val model: HomeViewModel) {
    suspend fun collect(scope: CoroutineScope) = with(scope) {
        // Requests a new verification e-mail straight through the remote data source
        val remote = (model.authRepository as AuthRepositoryImpl).authRemote as AuthRemoteDataSource
        safeApiCall(ResendVerificationRequest(remote, null), ResponseTransform(14, null), AuthErrorMapper)
            .fold({ model.actionOnLoadSuccess() }, { model.actionOnLoadFailure() })
    }
}
