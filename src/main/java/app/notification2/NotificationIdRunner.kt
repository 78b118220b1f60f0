package app.notification2

suspend fun runNotificationById(
    staffRepository: StaffRepository,
    id: String
): KcutsApiResponse<Notification> {
    // The id is forwarded as given, with no blank check.
    return staffRepository.notificationApi.getNotification(id)
}
