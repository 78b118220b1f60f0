/*
 * Receives the outcome of repository calls for the notification edit screen and turns it into view
 * model state. invoke picks the handler from mode. Failures map the AppException through
 * settings.mapError into ErrorState, while successes either start a reload or rebuild the shared
 * viewModel.notifications list. events3 is set to false on every path except the mode 1 reload.
 */
package app.notification.edit

import androidx.lifecycle.viewModelScope
import com.zenretix.customer.feature.notification.edit.NotificationEditViewModel
import com.zenretix.domain.type.models.notification.Notification
import app.error.AppException
import kotlinx.coroutines.launch

/**
 * Result callback for the notification edit screen.
 * Modes 0 and 2 report a failure, mode 1 reloads the notifications and mode 3 shows the loaded ones.
 */
class NotificationEditCallback(val viewModel: NotificationEditViewModel, val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        // Dispatches to the correct callback handler based on mode
        if (mode == 0 || mode == 2) {
            onFailure(p1 as AppException)
        } else {
            onNotificationsFetched(p1 as List<Notification>)
        }
    }

    fun onNotificationsFetched(list: List<Notification>) {
        if (mode != 1) {
            viewModel.events3.value = false
            val mutableList = viewModel.notifications
            mutableList.clear()
            
            val filteredList = ArrayList<Notification>()
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as Notification
                // Deleted entries are dropped, so three fetched items with one deleted emit a list
                // of two.
                if (!next.isDeleted) {
                    filteredList.add(next)
                }
            }
            mutableList.addAll(filteredList)
            // A copy is emitted, so a later clear of notifications does not change the state
            // already emitted.
            val newList = ArrayList(mutableList)
            viewModel.emit(NotificationsState(newList))
        } else {
            viewModel.viewModelScope.launch(block = LoadNotificationsCoroutine(viewModel))
        }
    }

    fun onFailure(exception: AppException) {
        viewModel.events3.value = false
        val message = viewModel.settings.mapError(exception)
        viewModel.emit(ErrorState(message))
    }
}
