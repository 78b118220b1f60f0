package app.notification2

import app.api.NotificationApi
import app.belvivia.store.ResponseMapper
import app.result.ApiResult
import com.zenretix.domain.type.models.notification.Notification
import retrofit2.Retrofit

/**
 * The notification remote source: each call goes through its runner, which sends the request to
 * [notificationApi] by the safe call and maps the data with [responseMapper].
 */
class StaffRepository(
    val retrofit: Retrofit,
    val notificationApi: NotificationApi,
    val responseMapper: ResponseMapper,
) : NotificationRemote {

    override suspend fun fetchNotifications(): ApiResult<List<Notification>> = runNotifications(this)

    override suspend fun getNotification(id: String): ApiResult<Notification> = runNotificationById(this, id)

    override suspend fun markAsRead(ids: List<String?>): ApiResult<List<Notification>> =
        runDeleteNotifications(this, ids.filterNotNull())

    override suspend fun updateToken(token: String): ApiResult<Unit> = runUpdateToken(this, token)
}
