/*
 * Sends the device token to the notification API tagged with the platform name "Android"; the
 * mapper discards the response data, so a success carries Unit.
 */
package app.notification2

import app.network.safeApiCall
import app.result.ApiResult as KcutsApiResponse
import com.zenretix.data.model.request.notification.UpdateTokenRequest

suspend fun runUpdateToken(
    staffRepository: StaffRepository,
    token: String
): KcutsApiResponse<Unit> {
    val mapper: suspend (Any?, String?, Int?) -> Unit = { _, _, _ -> }
    return safeApiCall(suspend { staffRepository.notificationApi.updateNotificationToken(
        UpdateTokenRequest("Android", token)
    ) }, mapper)
}
