package app.notification2

import com.zenretix.data.model.request.notification.NotificationDeleteRequest

suspend fun runDeleteNotifications(
    staffRepository: StaffRepository,
    ids: List<String>
): KcutsApiResponse<Unit> {
    // All ids go in one request; an empty list is still sent.
    return staffRepository.notificationApi.deleteNotifications(NotificationDeleteRequest(ids))
}
