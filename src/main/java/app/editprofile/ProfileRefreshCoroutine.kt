/*
 * Asks the account repository to refresh the profile; it throws ClassCastException unless the
 * repository is a NofAccountRepository.
 */
package app.editprofile

import app.repository.NofAccountRepository
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel

suspend fun refreshProfile(model: EditProfileViewModel) {
    (model.accountRepository as NofAccountRepository).refreshProfile()
}
