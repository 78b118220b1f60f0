package app.login.changemobile

import app.auth.ChangePhoneNumberCall
import app.auth.ResponseMapper
import app.repository.AuthRepositoryImpl
import com.zenretix.customer.feature.login.change_mobile.ChangeMobileViewModel
import com.zenretix.domain.type.models.PhoneNumberChangePayload
import account.LoginFlowCoroutine
import either.Either
import util.PriceFormatter

suspend fun PhoneNumberChangeCoroutine(
    model: ChangeMobileViewModel,
    payload: PhoneNumberChangePayload,
) {
    // The cast assumes the repository is AuthRepositoryImpl; any other implementation throws
    // ClassCastException here.
    val authApi = (model.authRepository as AuthRepositoryImpl).authRemote
    val mappingCall = ChangePhoneNumberCall(authApi, payload, null)
    val result = PriceFormatter.execute(
        mappingCall,
        LoginFlowCoroutine(13, null),
        ResponseMapper.MESSAGE_MAPPER,
    ) as Either<Throwable, String>

    // The Throwable goes to the left handler, the String result to the right one.
    result.foldSuspend(
        PhoneChangeLeftHandler(model, null),
        PhoneChangeRightHandler(model, null),
    )
}
