package app.editprofile

import app.auth.AuthRepository
import app.repository.AuthRepositoryImpl
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel

suspend fun loadProfile(model: EditProfileViewModel) {
    // Both casts throw ClassCastException if the repository or its remote is a different
    // implementation than expected.
    val authRemote =
        (model.authRepository as AuthRepositoryImpl).authRemote as AuthRepository
    safeCall(
        call = DeleteAccountCall(authRemote, null),
        mapper = LoginFlowCoroutine(14, null),
        mapResult = ResponseMapper.DEFAULT_MAPPER,
    ).foldSuspend(
        onError = ErrorCollector(model, null),
        onSuccess = ResendVerificationCollector(model, null),
    )
}
