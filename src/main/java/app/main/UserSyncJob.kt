package app.main

import com.zenretix.customer.entry.main.MainViewModel

/**
 * Brings the stored user up to date with the server's profile (GET v1/profile) when the app
 * starts with a signed-in user; the result is only stored.
 */
class UserSyncJob(private val viewModel: MainViewModel) {

    suspend fun run() {
        viewModel.accountRepository.refreshProfile()
    }
}
