package app.notification.edit

import com.zenretix.customer.feature.notification.edit.NotificationEditViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the ids of the selected notifications to the repository and hands the result
 * to [NotificationEditCallback].
 */
class DeleteNotificationsCoroutine(val viewModel: NotificationEditViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // With nothing selected, no request is made and the busy flag stays unset.
        if (viewModel.selected.isEmpty()) {
            return
        }
        viewModel.events3.value = true
        
        val selectedList = viewModel.selected
        val idList = selectedList.map { it.id }
        
        val result = viewModel.notificationRepository.markAsRead(idList)
        // Mode 0 reports the failure. Mode 1 handles success by reloading the list.
        result.fold(NotificationEditCallback(viewModel, 0), NotificationEditCallback(viewModel, 1))
    }
}
