package lambdas

import com.zenretix.customer.feature.account.editprofile.EditProfileFragment
import com.zenretix.domain.type.models.account.UpdateProfilePayload

/**
 * The edit profile form's save, given whether the mobile changed while a NETS card is registered
 * and that card's last four digits (kind 10): the profile is saved with [payload].
 */
class IndexedCallback(
    private val kind: Int,
    private val fragment: EditProfileFragment,
    private val payload: UpdateProfilePayload,
) : (Boolean, String) -> Unit {
    override fun invoke(mobileChanged: Boolean, last4Digits: String) {
        fragment.viewModel.saveProfile(payload)
    }
}
