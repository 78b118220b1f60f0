package app.notification2

suspend fun runNotifications(staffRepository: StaffRepository): KcutsApiResponse<List<Notification>> {
    // Fetches the whole list in one call, without paging parameters.
    return staffRepository.notificationApi.getNotifications()
}
