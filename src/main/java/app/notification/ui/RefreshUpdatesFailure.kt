package app.notification.ui

import com.zenretix.customer.feature.notification.NotificationsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the notification [id] on the backend (which marks it read) as its details screen is entered. */
class RefreshUpdatesFailure(
    private val viewModel: NotificationsViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.notificationRepository.getNotificationDetails(id)
    }
}
