package app.notification2

import app.result.ApiResult
import com.zenretix.domain.type.models.notification.Notification

/**
 * The notification remote source: the user's notification list, one notification's details,
 * deleting notifications and the push token, each as an ApiResult.
 */
interface NotificationRemote {

    /** All notifications of the signed-in user, newest first. */
    suspend fun fetchNotifications(): ApiResult<List<Notification>>

    /** One notification by id; the backend marks it read. */
    suspend fun getNotification(id: String): ApiResult<Notification>

    /** Deletes the notifications with these ids (null ids are left out) and gives the ones left. */
    suspend fun markAsRead(ids: List<String?>): ApiResult<List<Notification>>

    /** Sends the device's push token. */
    suspend fun updateToken(token: String): ApiResult<Unit>
}
