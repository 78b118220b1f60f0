/*
 * Fetches one notification by id through the repository's notification API and maps the response
 * data to a domain notification inside safeApiCall.
 */
package app.notification2

import app.network.safeApiCall
import app.result.ApiResult as KcutsApiResponse
import com.zenretix.data.model.response.notification.NotificationData
import com.zenretix.domain.type.models.notification.Notification

suspend fun runNotificationById(
    staffRepository: StaffRepository,
    id: String
): KcutsApiResponse<Notification> {
    // Only the data argument is used; the message and code are dropped.
    val mapper: suspend (NotificationData?, String?, Int?) -> Notification =
        { data, _, _ -> staffRepository.responseMapper.mapNotification(data) }
    return safeApiCall(suspend { staffRepository.notificationApi.getNotification(id) }, mapper)
}
