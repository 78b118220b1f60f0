/*
 * Sends the given token through updateToken on the notification API. A failure goes to
 * FetchTokenAction, and a success goes to SaveTokenAction, which also receives the token.
 */
package app.main

import app.error.AppException
import app.repository.NotificationRepositoryImpl
import app.result.foldSuspend
import com.zenretix.customer.entry.main.MainViewModel

suspend fun MainViewModel.tokenSubmitCoroutine(token: String) {
    // Throws ClassCastException unless notificationRepository is a NotificationRepositoryImpl.
    val api = (notificationRepository as NotificationRepositoryImpl).api
    api.updateToken(token)
        .foldSuspend(
            FetchTokenAction(this, null) as suspend (AppException) -> Unit,
            SaveTokenAction(this, token, null) as suspend (Unit) -> Unit)
}
