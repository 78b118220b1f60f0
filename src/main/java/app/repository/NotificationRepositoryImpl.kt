package app.repository

import app.coroutine.PreferenceStorage
import app.notification.NotificationRepository
import app.notification2.NotificationRemote
import app.result.ApiResult
import app.result.data
import app.result.successOrNull
import com.zenretix.domain.type.models.DataState
import com.zenretix.domain.type.models.notification.Notification
import com.zenretix.domain.type.models.notification.NotificationStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NotificationRepositoryImpl(
    private val notificationRemote: NotificationRemote,
    private val preferenceStorage: PreferenceStorage
) : NotificationRepository {

    /**
     * Filled by fetchNotifications. markAsRead removes from this same list instance that is passed
     * into the state.
     */
    private val _state = MutableStateFlow(DataState<List<Notification>>())
    private val notifications = ArrayList<Notification>()

    override val state: StateFlow<DataState<List<Notification>>> = _state.asStateFlow()

    /** The remote source; the push token is sent through it. */
    val api: NotificationRemote get() = notificationRemote

    override suspend fun fetchNotifications(): ApiResult<List<Notification>> {
        _state.update { it.copy(isLoading = true) }
        return notificationRemote.fetchNotifications()
            .also { states ->
                states.successOrNull()?.data?.let { list ->
                    notifications.clear()
                    // Deleted entries are dropped before they reach the state or the unread check.
                    notifications.addAll(list.filter { !it.isDeleted })
                    _state.update {
                        it.copy(
                            isLoading = false,
                            data = notifications
                        )
                    }
                    // Runs only after a successful fetch, so the saved status reflects the
                    // filtered list.
                    updateUnreadStatus()

                }
            }
    }

    override suspend fun markAsRead(ids: List<String?>): ApiResult<List<Notification>> {
        _state.update { it.copy(isLoading = true) }
        // On success, the marked notifications are removed from the local list. Ids with no
        // matching notification are skipped by mapNotNull.
        return notificationRemote.markAsRead(ids).also { result ->
            if (result.successOrNull()?.data != null) {
                // For each id, only the first notification carrying it is picked for removal.
                notifications.removeAll(
                    ids.mapNotNull { id ->
                        notifications.firstOrNull { notification -> notification.id == id }
                    }
                )
                _state.update { it.copy(isLoading = false, data = notifications) }
            }
        }
    }

    override suspend fun getNotificationDetails(id: String): ApiResult<Notification> =
        notificationRemote.getNotification(id).also { result ->
            // The backend marks an opened notification read: the kept list and the saved unread
            // flag follow.
            result.successOrNull()?.data?.let { opened ->
                val index = notifications.indexOfFirst { it.id == opened.id }
                if (index >= 0) {
                    notifications[index] = opened
                    _state.update { it.copy(data = ArrayList(notifications)) }
                    updateUnreadStatus()
                }
            }
        }

    private fun updateUnreadStatus() {
        // True when any kept notification has isRead false, e.g. [true, false] gives true and an
        // empty list gives false.
        val unreadStatus = notifications
            .map { it.isRead }
            .firstOrNull { !it } != null
        preferenceStorage.saveNotificationStatus(NotificationStatus(true, unreadStatus))
    }
}
