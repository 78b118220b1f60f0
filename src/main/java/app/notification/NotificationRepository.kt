package app.notification

import app.result.ApiResult
import com.zenretix.domain.type.models.DataState
import com.zenretix.domain.type.models.notification.Notification
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's notifications as the screens see them: the last fetched list kept in [state], and
 * the calls that fetch, open and delete notifications.
 */
interface NotificationRepository {

    /** The kept list (deleted ones left out) with its loading flag. */
    val state: StateFlow<DataState<List<Notification>>>

    suspend fun fetchNotifications(): ApiResult<List<Notification>>

    /** Deletes the notifications with these ids and drops them from the kept list. */
    suspend fun markAsRead(ids: List<String?>): ApiResult<List<Notification>>

    suspend fun getNotificationDetails(id: String): ApiResult<Notification>
}
