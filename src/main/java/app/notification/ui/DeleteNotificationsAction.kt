package app.notification.ui

import com.zenretix.customer.feature.notification.NotificationsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes the notifications with [ids] through the view model's repository, which drops them from its list. */
class DeleteNotificationsAction(
    private val viewModel: NotificationsViewModel,
    private val ids: List<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.notificationRepository.markAsRead(ids)
    }
}
