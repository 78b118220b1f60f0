package app.notification.edit

import com.zenretix.customer.feature.notification.edit.NotificationEditViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the notifications from the repository and hands the result to [NotificationEditCallback].
 */
class LoadNotificationsCoroutine(val viewModel: NotificationEditViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val result = viewModel.notificationRepository.fetchNotifications()
        // Mode 2 reports the error. Mode 3 replaces the list with the non-deleted notifications.
        result.fold(NotificationEditCallback(viewModel, 2), NotificationEditCallback(viewModel, 3))
    }
}
