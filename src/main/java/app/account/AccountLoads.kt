package app.account

import com.zenretix.customer.feature.account.AccountViewModel

/** Emits the stored profile to the account tab (LoadUserProfile). */
@Suppress("UNCHECKED_CAST")
suspend fun AccountViewModel.loadUserProfile() {
    (LoadUserProfile(this, null) as suspend (Any?) -> Any?)(null)
}

/** Emits whether the user has unread notifications (LoadUnreadNotificationStatus). */
@Suppress("UNCHECKED_CAST")
suspend fun AccountViewModel.loadUnreadNotificationStatus() {
    (LoadUnreadNotificationStatus(this, null) as suspend (Any?) -> Any?)(null)
}
