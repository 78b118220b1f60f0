/*
 * Sends a delete request for the given notification ids through the repository's notification API,
 * and safeApiCall maps the returned list data into domain notifications.
 */
package app.notification2

import app.network.safeApiCall
import app.result.ApiResult as KcutsApiResponse
import com.zenretix.data.model.request.notification.NotificationDeleteRequest
import com.zenretix.data.model.response.notification.NotificationListData
import com.zenretix.domain.type.models.notification.Notification

suspend fun runDeleteNotifications(
    staffRepository: StaffRepository,
    ids: List<String>
): KcutsApiResponse<List<Notification>> {
    // The message and code arguments are ignored, and a null body reaches mapNotifications as a
    // null list.
    val mapper: suspend (NotificationListData?, String?, Int?) -> List<Notification> =
        { data, _, _ -> staffRepository.responseMapper.mapNotifications(data?.notifications) }
    return safeApiCall(suspend { staffRepository.notificationApi.deleteNotifications(NotificationDeleteRequest(ids)) }, mapper)
}
