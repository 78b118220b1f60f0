/*
 * Sends the token through safeApiCall, using a request, mapper and parser built on the login API.
 * A failure goes to ResetSessionHandler and a success to LoginResultHandler.
 */
package app.main

import app.login.LoginRequest
import app.login.LoginResponseMapper
import app.login.LoginResponseParser
import app.network.safeApiCall
import app.repository.LoginRepositoryImpl
import com.zenretix.customer.entry.main.MainViewModel

suspend fun MainViewModel.loginCoroutine(token: String) {
         // Throws ClassCastException unless loginRepository is a LoginRepositoryImpl.
         val api = (loginRepository as LoginRepositoryImpl).api
         safeApiCall(LoginRequest(api, token, null), LoginResponseMapper(api, null, 0), LoginResponseParser.INSTANCE)
            .foldSuspend(
                ResetSessionHandler(this, null),
                LoginResultHandler(this, null))
}
