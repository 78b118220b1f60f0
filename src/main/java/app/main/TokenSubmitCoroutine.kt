package app.main

import app.notification2.ResponseMapper
import app.network.safeApiCall
import app.notification.UpdateTokenParser
import app.notification.UpdateTokenRequest
import app.repository.NotificationRepositoryImpl
import com.zenretix.customer.entry.main.MainViewModel

/**
 * Throws ClassCastException unless notificationRepository is a NotificationRepositoryImpl, because
 * only that type exposes api.
 */
suspend fun MainViewModel.tokenSubmitCoroutine(token: String) {
    val api = (notificationRepository as NotificationRepositoryImpl).api
    safeApiCall(UpdateTokenRequest(api, token, null), ResponseMapper(15, null), UpdateTokenParser.INSTANCE)
        .foldSuspend(
            SaveTokenAction(this, null),
            FetchTokenAction(this, token, null))
}
