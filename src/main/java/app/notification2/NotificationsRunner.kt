/*
 * Fetches the whole notification list and maps it to domain notifications, with safeApiCall
 * wrapping the request in an ApiResult.
 */
package app.notification2

import app.network.safeApiCall
import app.result.ApiResult as KcutsApiResponse
import com.zenretix.data.model.response.notification.NotificationListData
import com.zenretix.domain.type.models.notification.Notification

suspend fun runNotifications(staffRepository: StaffRepository): KcutsApiResponse<List<Notification>> {
    // A null response body reaches mapNotifications as a null list.
    val mapper: suspend (NotificationListData?, String?, Int?) -> List<Notification> =
        { data, _, _ -> staffRepository.responseMapper.mapNotifications(data?.notifications) }
    return safeApiCall(suspend { staffRepository.notificationApi.getNotifications() }, mapper)
}
