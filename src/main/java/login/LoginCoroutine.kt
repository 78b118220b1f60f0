/*
 * Logs in with a phone number: shows loading, waits one second, then folds the result into
 * LoginResultHandler with index 0 for failure and 1 for success.
 */
package login

import com.zenretix.customer.feature.login.LoginViewModel
import kotlinx.coroutines.delay

suspend fun loginCoroutine(viewModel: LoginViewModel, phoneNumber: String) {
    viewModel.loadingIndicator.postValue(true)
    delay(1000)
    viewModel.authRepository.login(phoneNumber).fold(
        LoginResultHandler(viewModel, 0),
        LoginResultHandler(viewModel, 1)
    )
}
