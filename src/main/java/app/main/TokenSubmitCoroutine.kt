package app.main

import app.repository.NotificationRepositoryImpl
import com.zenretix.customer.entry.main.MainViewModel

/**
 * Throws ClassCastException unless notificationRepository is a NotificationRepositoryImpl, because
 * only that type exposes api.
 */
suspend fun MainViewModel.tokenSubmitCoroutine(token: String) {
    val api = (notificationRepository as NotificationRepositoryImpl).api
    api.updateToken(token)
        .foldSuspend(
            SaveTokenAction(this, null),
            FetchTokenAction(this, token, null))
}
