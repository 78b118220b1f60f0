package app.notification2

import com.zenretix.data.model.request.notification.UpdateTokenRequest

suspend fun runUpdateToken(
    staffRepository: StaffRepository,
    token: String
): KcutsApiResponse<Unit> {
    // The platform is always sent as "Android" alongside the token.
    return staffRepository.notificationApi.updateNotificationToken(
        UpdateTokenRequest("Android", token)
    )
}
