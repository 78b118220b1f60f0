/*
 * Reads the stored notification status first. If it is marked updated, its unread flag goes
 * straight into uiState with no network call. Otherwise notifications are fetched: a failure goes
 * to TicketToastCollector and the list to UnreadStatusCollector.
 */
package home

import com.zenretix.customer.feature.home.HomeViewModel
import kotlinx.coroutines.flow.update
import app.coroutine.PreferenceStorageImpl
import app.repository.NotificationRepositoryImpl
import app.error.AppException
import app.result.foldSuspend
import com.zenretix.domain.type.models.notification.Notification

internal suspend fun notificationStatusLoader(model: HomeViewModel) {
    val storage = model.preferenceStorage as PreferenceStorageImpl
    val status = storage.getNotificationStatus()
    // A null status, or an isUpdatedStatus of false or null, takes the fetch branch.
    if (status?.isUpdatedStatus == true) {
        model.uiState.update { it.copy(unreadNotiLiveData = status.existUnreadNotification) }
    } else {
        (model.notificationRepository as NotificationRepositoryImpl).fetchNotifications()
            .foldSuspend(
                { (TicketToastCollector(model, null) as suspend (AppException) -> Unit)(it) },
                { (UnreadStatusCollector(model, null) as suspend (List<Notification>) -> Unit)(it) }
            )
    }
}
